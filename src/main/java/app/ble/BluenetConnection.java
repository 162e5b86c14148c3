/*
 * Drives the opening phase of a lock session over BLE. GATT broadcast intents become session
 * events, and a state machine moves from IDLE through service discovery and a read of the
 * protocol-info characteristic to picking a protocol handler. handleIntent feeds events into
 * session, configureTransitions attaches an action to each state, and createStateMachine defines
 * which transitions are allowed. All three share session, adapter and bleHandler from the base
 * class. Any failure fires disconnect, whose handler turns the stored LockException code into a
 * connected flag before tearing down.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.saltosystems.justinmobile.sdk.ble.JustinBleService;

import ble.errors.LockException;

import com.google.common.base.Optional;

import java.util.List;
import java.util.UUID;

public class BluenetConnection extends BaseConnectionHandler {

    public final Logger log = LoggerFactory.getLogger(BluenetConnection.class);

    public BluenetConnection(Context context, JustinBleService bleService, Advertisement advertisement) {
        super(context, bleService, advertisement);
    }

    @Override
    public void handleIntent(Intent intent) {
        final String action = intent.getAction();
        // Intents without an action are ignored, because the switch below keys on the action
        // string.
        if (action == null) return;
        log.info("Action: " + action + " State: " + session.getState());


        switch (action) {
            case "com.saltosystems.bluetooth.ACTION_GATT_CONNECTED":
                // Once connected, pending callbacks on timeoutHandler are dropped before the
                // adapter is marked connected.
                timeoutHandler.removeCallbacksAndMessages(null);
                adapter.setConnected(true);
                break;

            case "com.saltosystems.bluetooth.ACTION_GATT_DISCONNECTED":
                adapter.setConnected(false);

                // A drop while IDLE needs no teardown. In any other state, error 406 is stored so
                // the disconnect handler can ask bleHandler whether a link is still up.
                if (session.getState() != SessionState.IDLE) {
                    log.info("ACTION_GATT_DISCONNECTED received");
                    session.error = new LockException(406);
                    session.fire(SessionEvent.disconnect);
                }
                break;

            case "com.saltosystems.bluetooth.ACTION_GATT_SERVICES_DISCOVERED":
                // Discovered services are acted on only while the adapter is both running and
                // connected; a discovery that arrives after a stop is only logged.
                if (adapter.isRunning() && adapter.isConnected()) {
                    log.info("Triggering connectedWithServices when: " + session.getState().name());
                    session.fire(SessionEvent.connectedWithServices);
                } else {
                    log.debug(String.format("Triggered connectedWithServices when running: %s and connected: %s", adapter.isRunning(), adapter.isConnected()));
                }
                break;

            case "com.saltosystems.bluetooth.ACTION_DATA_AVAILABLE":
                final String data = intent.getStringExtra("com.saltosystems.bluetooth.EXTRA_DATA");
                log.info("Received data: " + data + " " + BluenetConnection.class.getName());
                // A characteristic read counts as protocol info only in READ_PROTOCOL_INFO. The
                // hex string must be 6 characters: two for the major version and four for two
                // bytes of version data. For example, "010203" gives major "01" and bytes {0x02,
                // 0x03}, which are saved and turned back into hex for session.protocolVersion
                // before receivedProtocolInfo fires. Any other length fires unexpectedResponse.
                if (session.getState() == SessionState.READ_PROTOCOL_INFO) {
                    if (data.length() == 6) {
                        String version_major_b = data.substring(0, 2);

                        String dataValue = data.substring(2);

                        if (version_major_b.compareTo("01") == 0) {
                            // The values are received as a hex string and are converted to a byte[]
                            byte[] arr = HexCodec.decode(dataValue);
                            // Save the v1 version information
                            ProtocolInfoStore.save(arr);
                            // Initialise the session protocol version
                            session.protocolVersion = ByteUtils.bytesToHex(arr);
                            log.info("trigger receivedProtocolInfo");
                            session.fire(SessionEvent.receivedProtocolInfo);
                        }
                    } else {
                        session.fire(SessionEvent.unexpectedResponse);
                    }
                } else {
                    log.info("New data and not in READ_PROTOCOL_INFO");
                }
                break;
        }
    }

    @Override
    public void configureTransitions() {

        stateMachine
                .onState(SessionState.IDLE, new ItemHandler<ProtocolVersionState>() {
                    @Override
                    public void handle(ProtocolVersionState state) {
                    }
                })
                .onEvent(SessionEvent.disconnect, new ItemHandler<Job>() {
                    @Override
                    public void handle(Job job) {

                        if (session.error != null) {
                            int errorCode = session.error.getErrorCode();
                            boolean isConnected;
                            // Maps the error code to the connected flag passed to disconnectWith.
                            // 409 (wrong service count while the link is still up) counts as
                            // connected, 406 (GATT disconnect) asks bleHandler, and every other
                            // code counts as not connected.
                            switch (errorCode) {
                                case 409:
                                    isConnected = true;
                                    break;
                                case 406:
                                    isConnected = bleHandler != null && bleHandler.isConnected();
                                    break;
                                default:
                                    isConnected = false;
                                    break;
                            }
                            disconnectWith(session.error, true, isConnected);
                        } else {
                            // A disconnect with no stored error is reported as error 400.
                            handleError(new LockException(400), true);
                        }
                    }
                })
                .onLeave(SessionState.CONNECTING, new ItemHandler<ProtocolVersionState>() {
                    @Override
                    public void handle(ProtocolVersionState state) {
                    }
                })
                // services found: request the protocol info
                .onState(SessionState.CONNECTED_WITH_SERVICES, new ItemHandler<ProtocolVersionState>() {
                    @Override
                    public void handle(ProtocolVersionState state) throws Exception {
                        log.info("CONNECTED AND GOT SERVICES");
                        // Reaching this state advances straight to READ_PROTOCOL_INFO.
                        state.fire(SessionEvent.readProtocolInfo);
                    }
                })

                .onState(SessionState.READ_PROTOCOL_INFO, new ItemHandler<ProtocolVersionState>() {
                    @Override
                    public void handle(ProtocolVersionState state) {
                        log.info("READ_PROTOCOL_INFO");
                        Optional<List<BluetoothGattService>> jpServices = Optional.fromNullable(bleService.getGattServices());

                        // Exactly one GATT service is expected; none or several give error 409 and
                        // a disconnect.
                        if (!jpServices.isPresent() || jpServices.get().size() != 1) {
                            log.info("NO_SERVICES_FOUND_ERROR");
                            state.error = new LockException(409);
                            state.fire(SessionEvent.disconnect);
                        } else {
                            BluetoothGattCharacteristic c = jpServices.get().get(0).getCharacteristic(UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"));
                            // The value comes back later as ACTION_DATA_AVAILABLE in handleIntent.
                            // If the read cannot start, disconnect fires with no error set, so the
                            // disconnect handler reports 400.
                            if (!bleService.readCharacteristic(c)) {
                                state.fire(SessionEvent.disconnect);
                            } else {
                                log.info("VERSION INFO SUCCESSFULLY READ");
                            }
                        }

                    }
                })
                .onState(SessionState.HANDLE_PROTOCOL_VERSION, new ItemHandler<ProtocolVersionState>() {
                    @Override
                    public void handle(ProtocolVersionState state) {
                        boolean requestFinished = false;
                        log.info("HANDLE_PROTOCOL_VERSION");
                        log.info("lock version: " + session.protocolVersion);
                        // An empty or unsupported version ends the request with error 412.
                        // cancelTimeout runs before the branch in both cases.
                        if (TextUtils.isEmpty(session.protocolVersion) ||
                                !BleHandlerFactory.isSupported(session.protocolVersion)) {
                            requestFinished = true;
                            log.info("Error managing received version");
                        }
                        cancelTimeout();
                        if (requestFinished) {
                            state.error = new LockException(412);
                            log.debug(state.error.getMessage());
                            state.fire(SessionEvent.disconnect);
                        } else {
                            // For a supported version the factory builds the protocol handler. A
                            // null handler disconnects; otherwise the handler gets keyStore
                            // through onKey and carries the session on.
                            bleHandler = BleHandlerFactory.createHandler(session.protocolVersion, context, bleService, callbacks, adapter);
                            if (bleHandler == null) {
                                state.fire(SessionEvent.disconnect);
                            } else {
                                bleHandler.onKey(keyStore);
                            }
                        }
                    }
                });

    }

    @Override
    public void createStateMachine() {
        // The machine is built only once; later calls keep the existing machine and its current
        // state.
        if (stateMachine != null) return;

        // Nested chains make each connect step reachable only from the state before it. From IDLE,
        // connectedWithServices leads to CONNECTED_WITH_SERVICES, then readProtocolInfo to
        // READ_PROTOCOL_INFO, then receivedProtocolInfo to HANDLE_PROTOCOL_VERSION. Disconnect
        // returns to IDLE from each of those three states.
        stateMachine = StateMachineBuilder
                .create(SessionState.IDLE)
                .build(
                        StateMachineBuilder.transition(SessionEvent.connectedWithServices).thenTo(SessionState.CONNECTED_WITH_SERVICES)
                                .chain(
                                        StateMachineBuilder.transition(SessionEvent.readProtocolInfo).thenTo(SessionState.READ_PROTOCOL_INFO)
                                                .chain(
                                                        StateMachineBuilder.transition(SessionEvent.receivedProtocolInfo).thenTo(SessionState.HANDLE_PROTOCOL_VERSION)
                                                                .chain(
                                                                        StateMachineBuilder.transition(SessionEvent.disconnect).thenTo(SessionState.IDLE)
                                                                ),
                                                        StateMachineBuilder.transition(SessionEvent.disconnect).thenTo(SessionState.IDLE)
                                                ),
                                        StateMachineBuilder.transition(SessionEvent.disconnect).thenTo(SessionState.IDLE)
                                )
                ).setExecutor(new SerialExecutor());
    }
}
