package app.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import ble.errors.LockException;

import com.google.common.base.Optional;
import com.saltosystems.justinmobile.sdk.ble.JustinBleService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import model.AccessKey;

import response.KeyResponse;

public class SessionController extends BaseBleHandler {

    public final Logger logger = LoggerFactory.getLogger(SessionController.class);
    public final Callbacks errorCallback;
    public static StateMachine<SessionContext> stateMachine;

    public static SessionContext sessionState;

    public SessionController(Context context, JustinBleService bleService, Callbacks sessionListener,
                             ConnectionState listener) {
        super(context, bleService, listener);
        this.errorCallback = sessionListener;
        this.buildStateMachine();
        this.registerCallbacks();
        sessionState = new SessionContext();
    }

    public final void resetOnDisconnect() {
        if (sessionState.getState() != SessionState.IDLE) {
            sessionState.setState(SessionState.IDLE);

            this.unregisterReceiver();

            this.errorCallback.onStateChanged(new LockException(406),
                    this.isConnected());
        }
    }

    public final void buildStateMachine() {
        if (stateMachine != null) {
            return;
        }
        stateMachine = StateMachineBuilder.create(SessionState.IDLE)
                .build(StateMachineBuilder.transition(SessionEvent.enableIndication).thenTo(SessionState.ENABLE_INDICATION).chain(
                        StateMachineBuilder.transition(SessionEvent.writeIddAndAt).thenTo(SessionState.WRITE_IDD_AND_AT).chain(
                                StateMachineBuilder.transition(SessionEvent.writeIddAndAtAck).thenTo(SessionState.WRITE_SIGNED_RANDOM).chain(
                                        StateMachineBuilder.transition(SessionEvent.writeRandomSignedAck).thenTo(SessionState.PROCESS_OK).chain(
                                                StateMachineBuilder.transition(SessionEvent.disconnect).thenTo(SessionState.IDLE)
                                        ),
                                        StateMachineBuilder.transition(SessionEvent.unexpectedResponse).thenTo(SessionState.IDLE),
                                        StateMachineBuilder.transition(SessionEvent.disconnect).thenTo(SessionState.IDLE)
                                ),
                                StateMachineBuilder.transition(SessionEvent.disconnect).thenTo(SessionState.IDLE)
                        ),
                        StateMachineBuilder.transition(SessionEvent.disconnect).thenTo(SessionState.IDLE)
                ))
                .setExecutor(new SerialExecutor());
    }

    public final void registerReceiver() {
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (!connectionState.isRunning()) {
                        errorCallback.onStateChanged(new LockException(407), false);
                        return;
                    }
                    final String action = intent.getAction();
                    if ("com.saltosystems.bluetooth.ACTION_GATT_CONNECTED".equals(action)) {
                        connectionState.setConnected(true);
                    } else if ("com.saltosystems.bluetooth.ACTION_GATT_DISCONNECTED".equals(action)) {
                        logger.info("ACTION_GATT_DISCONNECTED received");
                        connectionState.setConnected(false);
                        SessionController.this.connected = false;
                        resetOnDisconnect();
                    } else if ("com.saltosystems.bluetooth.ACTION_GATT_WROTE_DESCRIPTOR".equals(action)) {
                        logger.info("ACTION_GATT_WROTE_DESCRIPTOR received");
                        sessionState.fire(SessionEvent.writeIddAndAt);
                    } else if ("com.saltosystems.bluetooth.ACTION_DATA_AVAILABLE".equals(action)) {
                        final String data = intent.getStringExtra("com.saltosystems.bluetooth.EXTRA_DATA");
                        logger.info("ACTION_DATA_AVAILABLE: " + data);
                        if (sessionState.getState() == SessionState.WRITE_IDD_AND_AT) {
                            if (data.length() != 0x22 || data.substring(0, 2).compareTo("03") != 0) {
                                sessionState.fire(SessionEvent.unexpectedResponse);
                            } else {
                                sessionState.nonce = data.substring(2);
                                sessionState.fire(SessionEvent.writeIddAndAtAck);
                            }
                        } else if (sessionState.getState() == SessionState.WRITE_SIGNED_RANDOM) {

                            final String uid = sessionState.nonce;
                            sessionState.nonce = null;

                            // Automatically respond to an audit, if there is any.
                            if (data.length() < 4 || data.substring(0, 2).compareTo("05") != 0) {
                                sessionState.fire(SessionEvent.unexpectedResponse);
                                SessionController.this.unregisterReceiver();
                                errorCallback.onStateChanged(new LockException(400), false);
                                return;
                            }

                            final Byte status;
                            final String protocolVersionStr = data.substring(2, 4);
                            if (HexCodec.isHex(protocolVersionStr)) {
                                status = HexCodec.parseByte(protocolVersionStr);
                            } else {
                                status = null;
                            }
                            if (status == null) return;

                            byte[] encodedAudits = null;
                            try {
                                // Default value if there are no Audits.
                                if (data.length() < 6) {
                                    encodedAudits = null;
                                } else {

                                    final Iterable<Record> auditsItr =
                                            new TlvCodec().decodeAll(HexCodec.decode(data.substring(4)));

                                    List<Record> responseAudits = new ArrayList<Record>();
                                    for (final Record audit : auditsItr) {
                                        if ((audit.getTag() == 1L) && (uid.length() >= 26)) {
                                            if (audit.payloadLength() != 16) {
                                                continue;
                                            }
                                            Record serviceUID = new Record(2L,
                                                    HexCodec.decode(uid.substring(0, 26)));
                                            responseAudits.add(audit);
                                            responseAudits.add(serviceUID);

                                            encodedAudits = new TlvCodec().encodeAll(responseAudits);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                logger.warn("Error parsing audits: " +
                                        e.getLocalizedMessage());
                            }
                            sessionState.response = new AuditResponse(encodedAudits == null ? new byte[]{
                                    status
                            } : ByteUtils.prepend(status, encodedAudits));
                            sessionState.fire(SessionEvent.writeRandomSignedAck);
                        }
                    } else if ("com.saltosystems.bluetooth.ACTION_DATA_WRITE_FINISHED".equals(action)) {
                        SessionController.this.connected = false;
                        logger.info("ACTION_DATA_WRITE_FINISHED");
                    }
                }
            };
        }
        final IntentFilter filter = BleHandlerFactory.createIntentFilter();
        this.context.registerReceiver(receiver, filter);
    }

    @Override
    public void onKey(AccessKey key) {
        this.accessKey = key;
        this.connected = true;
        this.unregisterReceiver();
        this.registerReceiver();
        sessionState.reset();
        sessionState.setState(SessionState.IDLE);
        stateMachine.start(true, sessionState);
        sessionState.fire(SessionEvent.enableIndication);
    }

    @Override
    public void disconnect() {
        super.disconnect();
        sessionState.setState(SessionState.IDLE);
    }

    public final void registerCallbacks() {
        stateMachine.onState(SessionState.ENABLE_INDICATION, new ItemHandler<SessionContext>() {
            @Override
            @TargetApi(18)
            public void handle(SessionContext item) throws Exception {
                logger.info(String.format("CALLBACK RANDOM NONCE READ: %s", item
                        .nonce));
                final Optional<List<BluetoothGattService>> gattServices = Optional.fromNullable(
                        service.getGattServices());
                if (!gattServices.isPresent() || gattServices.get().size() != 1) {
                    logger.info(
                            "GATT services not found, disconnecting...");
                    item.fire(SessionEvent.disconnect);
                    return;
                }

                BluetoothGattCharacteristic characteristic = gattServices.get().get(0).getCharacteristic(
                        UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"));
                boolean result = service.setCharacteristicIndication(characteristic,
                        true);
                if (result) {
                    logger.info("NOTIFICATION SUCCESSFULLY ENABLED");
                } else {
                    logger.info(
                            "Impossible to enable indications, disconnecting...");
                    item.fire(SessionEvent.disconnect);
                }
            }
        }).onState(SessionState.WRITE_IDD_AND_AT, new ItemHandler<SessionContext>() {
            @Override
            @TargetApi(18)
            public void handle(SessionContext item) throws Exception {
                final Optional<List<BluetoothGattService>> gattServices = Optional.fromNullable(
                        service.getGattServices());
                final ByteValue key = new ByteValue(ByteValue.oneTag);
                final app.ble.KeyResponse entry = SessionController.this.accessKey.getEntry(key);
                if (!gattServices.isPresent() || gattServices.get().size() != 1 || entry == null) {
                    item.fire(SessionEvent.disconnect);
                    return;
                }
                BluetoothGattCharacteristic characteristic = gattServices.get().get(0).getCharacteristic(
                        UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"));
                characteristic.setValue(ByteUtils.prepend(HexCodec.parseByte("02"), entry.getData()));

                boolean result = service.writeCharacteristic(characteristic);
                if (!result) {
                    item.fire(SessionEvent.disconnect);
                }
                logger.info("WROTE IDD AND AT: " + item.getState().name());
            }
        }).onState(SessionState.READ_RANDOM_NONCE, new ItemHandler<SessionContext>() {
            @Override
            public void handle(SessionContext item) throws Exception {
                item.fire(SessionEvent.writeRandomSigned);
            }
        }).onState(SessionState.WRITE_SIGNED_RANDOM, new ItemHandler<SessionContext>() {
            @Override
            @TargetApi(18)
            public void handle(SessionContext item) throws Exception {
                logger.info("NOTIFICATION WROTE CALLBACK RECEIVED");
                final Optional<List<BluetoothGattService>> gattServices = Optional.fromNullable(
                        service.getGattServices());
                if (!gattServices.isPresent() || gattServices.get().size() != 1) {
                    item.fire(SessionEvent.disconnect);
                    return;
                }
                BluetoothGattCharacteristic characteristic = gattServices.get().get(0).getCharacteristic(
                        UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"));
                final ByteValue key = new ByteValue(ByteValue.twoTag);
                final app.ble.KeyResponse entry = SessionController.this.accessKey.getEntry(key);

                if (entry == null) {
                    item.fire(SessionEvent.disconnect);
                    return;
                }

                byte[] random = entry.getData();

                random = AesCipher.encrypt(HexCodec.decode(item.nonce), random,
                        AesCipher.defaultIv(), AesCipher.Mode.CBC);

                characteristic.setValue(ByteUtils.prepend(HexCodec.parseByte("04"), random));
                boolean result = service.writeCharacteristic(characteristic);
                if (!result) {
                    item.fire(SessionEvent.disconnect);
                }
                logger.info("ENCRYPTED RANDOM WROTE");
            }
        }).onState(SessionState.PROCESS_OK, new ItemHandler<SessionContext>() {
            @Override
            public void handle(SessionContext item) throws Exception {
                logger.info("ENTER PROCESS_OK");

                KeyResponse.ResponseStatus responseStatus =
                        KeyResponse.fromCode(item.response.getStatus().byteValue());
                if (responseStatus == KeyResponse.ResponseStatus.ACCEPTED
                        || responseStatus == KeyResponse.ResponseStatus.REJECTED) {
                    errorCallback.onError(
                            item.response);
                } else {
                    switch (item.response.getStatus()) {
                        case 1:
                            errorCallback.onStateChanged(new LockException(
                                    414), false);
                            break;
                        case 5:
                            errorCallback.onStateChanged(new LockException(
                                    402), false);
                            break;
                        default: // Unknown result
                            errorCallback.onStateChanged(new LockException(
                                    400), false);
                            break;
                    }
                }
                SessionController.this.unregisterReceiver();
                connectionState.setRunning(false);
                sessionState.setState(SessionState.IDLE);
                SessionController.this.accessKey = null;
            }
        }).onEvent(SessionEvent.disconnect, new ItemHandler<SessionContext>() {
            @Override
            public void handle(SessionContext item) throws Exception {
                resetOnDisconnect();
                SessionController.this.accessKey = null;
            }
        });
    }
}
