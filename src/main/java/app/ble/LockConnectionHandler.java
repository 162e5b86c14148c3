/*
 * Drives the opening handshake with a lock over Bluetooth LE until a handler for the lock's
 * protocol version can take over. handleIntent turns broadcast GATT intents into session events,
 * and the state machine built in createStateMachine and configured in configureTransitions reacts
 * to them in order: services discovered, app-protocol record written, protocol-info characteristic
 * read, version checked and a handler created by BleHandlerFactory. Each handshake step can fire
 * disconnect, whose handler uses the stored session error to decide whether to relaunch. The
 * session, adapter, timeout handler and key store are inherited from BaseConnectionHandler.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.common.base.Optional;
import com.saltosystems.justinmobile.sdk.ble.JustinBleService;

import ble.errors.LockException;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static app.ble.SessionEvent.connectedWithServices;
import static app.ble.SessionEvent.disconnect;
import static app.ble.SessionEvent.readProtocolInfo;
import static app.ble.SessionEvent.receivedProtocolInfo;
import static app.ble.SessionEvent.unexpectedResponse;
import static app.ble.SessionEvent.writeAppProtocol;
import static app.ble.StateMachineBuilder.transition;

/**
 * This class is in charge of changing SDK states when events occur
 */
public class LockConnectionHandler extends BaseConnectionHandler {

    private final Logger log = LoggerFactory.getLogger(LockConnectionHandler.class);

    public LockConnectionHandler(Context context, JustinBleService bleService, Advertisement peripheral) {
        super(context, bleService, peripheral);
    }

    @Override
    public void handleIntent(Intent intent) {
        String action = intent.getAction();

        // Intents without an action carry nothing to route, so they are ignored.
        if (action == null) {
            return;
        }

        // Only the five action strings below are handled; any other action falls through the
        // switch with no effect.
        switch (action) {
            case "com.saltosystems.bluetooth.ACTION_GATT_CONNECTED":
                // Passing null removes every pending callback and message on the timeout handler,
                // so nothing queued on it runs once the link is up.
                timeoutHandler.removeCallbacksAndMessages(null);

                adapter.setConnected(true);
                break;
            case "com.saltosystems.bluetooth.ACTION_GATT_DISCONNECTED":
                adapter.setConnected(false);

                // Only a session that has left IDLE reports the drop, so a disconnect arriving
                // after the session is already back in IDLE is not handled twice. Code 406 makes
                // the disconnect handler relaunch only while bleHandler reports connected.
                if (session.getState() != SessionState.IDLE) {
                    log.info("ACTION_GATT_DISCONNECTED received");
                    session.error = new LockException(406);
                    session.fire(SessionEvent.disconnect);
                }
                break;
            case "com.saltosystems.bluetooth.ACTION_GATT_SERVICES_DISCOVERED":
                // Discovery is acted on only for a running adapter already flagged connected by
                // ACTION_GATT_CONNECTED; otherwise it is just logged and no event fires.
                if (adapter.isRunning() && adapter.isConnected()) {
                    log.info("Triggering connectedWithServices when: " + session.getState().name());
                    session.fire(SessionEvent.connectedWithServices);
                } else {
                    log.debug("Triggered connectedWithServices when running: " + adapter.isRunning() + " and connected: " + adapter.isConnected());
                }
                break;
            case "com.saltosystems.bluetooth.ACTION_DATA_AVAILABLE":
                // This action receives the response when reading characteristics
                String data = intent.getStringExtra("com.saltosystems.bluetooth.EXTRA_DATA");

                log.info("Received data: " + data);

                // The reply is parsed only while the machine waits in READ_PROTOCOL_INFO; data
                // arriving in any other state is logged and dropped.
                if (session.getState() == SessionState.READ_PROTOCOL_INFO) {
                    // Example: "010203" gives type "01" and version "0203"; characters after the
                    // sixth are ignored, and fewer than six fire unexpectedResponse.
                    if (data == null || data.length() < 6) {
                        // Received missing or too short data
                        session.fire(unexpectedResponse);
                    } else {
                        // Receives a string with two parts. The first one indicates the protocol type, the second one the version
                        String type = data.substring(0, 2);
                        String version = data.substring(2, 6);

                        // Only type "01" is acted on; for any other type no event fires and the
                        // state stays READ_PROTOCOL_INFO.
                        if (type.compareTo("01") == 0) {
                            byte[] versionBytes = HexCodec.decode(version);

                            // Store version, as we have to check it in State HandleProtocolVersion
                            ProtocolInfoStore.save(versionBytes);
                            // protocolVersion holds the decoded bytes rendered back as hex, and
                            // this is the value HANDLE_PROTOCOL_VERSION validates and passes to
                            // BleHandlerFactory.
                            session.protocolVersion = ByteUtils.bytesToHex(versionBytes);

                            session.fire(receivedProtocolInfo);
                        }
                    }
                }
                break;
            case "com.saltosystems.bluetooth.ACTION_DATA_WRITE_FINISHED":
                // The write confirmation of the app-protocol record is what moves the handshake on
                // to the read; confirmations in any other state are ignored.
                if (session.getState() == SessionState.WRITE_APP_PROTOCOL) {
                    session.fire(readProtocolInfo);
                }
                break;
        }
    }

    @Override
    public void configureTransitions() {
        // Entering IDLE or CONNECTING runs an empty handler, so nothing happens here on those
        // states.
        stateMachine.onState(SessionState.IDLE, new ItemHandler<ProtocolVersionState>() {
            @Override
            public void handle(ProtocolVersionState context) {
            }
        }).onEvent(SessionEvent.disconnect, new ItemHandler<Job>() {
            // Runs on every disconnect event. With an error stored, codes 406 and 409 may request
            // a relaunch and any other code closes without one; with no error stored, handleError
            // is called with code 400 instead.
            @Override
            public void handle(Job job) {
                if (session.error != null) {
                    boolean relaunch = false;

                    switch (session.error.getErrorCode()) {
                        case 406:
                            // Relaunch only while the protocol handler is still connected
                            relaunch = bleHandler != null && bleHandler.isConnected();
                            break;
                        case 409:
                            relaunch = true;
                            break;
                    }

                    disconnectWith(session.error, true, relaunch);
                } else {
                    handleError(new LockException(400), true);
                }
            }
        }).onState(SessionState.CONNECTING, new ItemHandler<ProtocolVersionState>() {
            @Override
            public void handle(ProtocolVersionState context) {
            }
        }).onState(SessionState.CONNECTED_WITH_SERVICES, new ItemHandler<ProtocolVersionState>() {
            @Override
            public void handle(ProtocolVersionState state) throws Exception {
                log.info("CONNECTED AND GOT SERVICES");
                // Entering CONNECTED_WITH_SERVICES moves straight on to the write, so this state
                // is only passed through.
                state.fire(writeAppProtocol);
            }
        }).onState(SessionState.WRITE_APP_PROTOCOL, new ItemHandler<ProtocolVersionState>() {
            @Override
            public void handle(ProtocolVersionState state) {
                Optional<List<BluetoothGattService>> listGattService = Optional.fromNullable(bleService.getGattServices());
                KeyResponse keyResponse = keyStore.getEntry(new ByteValue(ByteValue.oneTag));

                // Proceeds only with exactly one GATT service and a key store entry under
                // ByteValue.oneTag; otherwise disconnects with whatever error the session already
                // holds.
                if (listGattService.isPresent() && listGattService.get().size() == 1 && keyResponse != null) {
                    BluetoothGattCharacteristic bluetoothGattCharacteristic = listGattService.get().get(0).getCharacteristic(UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"));
                    // The payload is a single TLV record with tag 0 and the one value byte 0x01,
                    // encoded by TlvCodec.
                    Record record = new Record((long) 0x00, new byte[]{0x01});
                    TlvCodec codec = new TlvCodec();
                    byte[] encoded = codec.encodeAll(Collections.singletonList(record));
                    bluetoothGattCharacteristic.setValue(encoded);

                    // writeCharacteristic only starts the write; completion returns as
                    // ACTION_DATA_WRITE_FINISHED, which handleIntent turns into readProtocolInfo.
                    // A false return ends the handshake.
                    boolean success = bleService.writeCharacteristic(bluetoothGattCharacteristic);
                    if (!success) {
                        state.fire(disconnect);
                    }
                    log.info("WRITE_APP_PROTOCOL");
                } else {
                    state.fire(disconnect);
                }
            }
        }).onState(SessionState.READ_PROTOCOL_INFO, new ItemHandler<ProtocolVersionState>() {
            @Override
            public void handle(ProtocolVersionState state) {
                Optional<List<BluetoothGattService>> listGattService = Optional.fromNullable(bleService.getGattServices());
                if (listGattService.isPresent() && listGattService.get().size() == 1) {
                    // There should only be one service
                    BluetoothGattCharacteristic bluetoothGattCharacteristic = listGattService.get().get(0).getCharacteristic(UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"));
                    // The value read returns as ACTION_DATA_AVAILABLE and is parsed in
                    // handleIntent, which fires receivedProtocolInfo on a valid reply.
                    boolean success = bleService.readCharacteristic(bluetoothGattCharacteristic);
                    if (!success) {
                        state.fire(disconnect);
                    } else {
                        log.info("VERSION INFO SUCCESSFULLY READ");
                    }
                } else {
                    // When read back as the session error, code 409 is one the disconnect handler
                    // always relaunches for.
                    state.error = new LockException(409);
                    state.fire(disconnect);
                }
            }
        }).onState(SessionState.HANDLE_PROTOCOL_VERSION, new ItemHandler<ProtocolVersionState>() {
            @Override
            public void handle(ProtocolVersionState state) {
                // 0 means the version was accepted; 1 means it was missing or not supported by
                // BleHandlerFactory.
                int status = 0;

                log.info("HANDLE_PROTOCOL_VERSION");
                log.info("Lock version: " + session.protocolVersion);

                // Verify that received version is valid
                if (TextUtils.isEmpty(session.protocolVersion) || !BleHandlerFactory.isSupported(session.protocolVersion)) {
                    log.info("Error managing received version");
                    status = 1;
                }

                // Cancel timeout
                cancelTimeout();

                // The timeout is cancelled before either branch. A rejected version gets code 412,
                // which the disconnect handler closes without relaunching.
                if (status != 0) {
                    state.error = new LockException(412);
                    log.debug(state.error.getMessage());
                    state.fire(disconnect);
                } else {
                    // The created handler is kept in bleHandler, which the disconnect handler
                    // later checks for code 406. A null result disconnects without setting a new
                    // error.
                    bleHandler = BleHandlerFactory.createHandler(session.protocolVersion, context, bleService, callbacks, adapter);
                    if (bleHandler == null) {
                        state.fire(disconnect);
                        return;
                    }

                    // From here the protocol-specific handler continues the exchange using the key
                    // store.
                    bleHandler.onKey(keyStore);
                }
            }
        });
    }

    @Override
    public void createStateMachine() {
        // The machine is built only once; later calls keep the existing machine and the handlers
        // configured on it.
        if (stateMachine != null) return;

        StateMachineBuilder<ProtocolVersionState> b =
                StateMachineBuilder.create(SessionState.IDLE);

        // Transitions nest in handshake order, each event valid only from the state the previous
        // one reached; disconnect back to IDLE sits beside the next step under WRITE_APP_PROTOCOL
        // and READ_PROTOCOL_INFO, and alone under HANDLE_PROTOCOL_VERSION.
        stateMachine = b.build(
                transition(connectedWithServices).thenTo(SessionState.CONNECTED_WITH_SERVICES).chain(
                        transition(writeAppProtocol).thenTo(SessionState.WRITE_APP_PROTOCOL).chain(
                                transition(readProtocolInfo).thenTo(SessionState.READ_PROTOCOL_INFO).chain(
                                        transition(receivedProtocolInfo).thenTo(SessionState.HANDLE_PROTOCOL_VERSION).chain(
                                                transition(disconnect).thenTo(SessionState.IDLE)
                                        ), transition(disconnect).thenTo(SessionState.IDLE)
                                ), transition(disconnect).thenTo(SessionState.IDLE)
                        )
                )
        ).setExecutor(new SerialExecutor());
    }
}
