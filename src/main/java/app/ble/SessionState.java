package app.ble;

/**
 * States that define the current Key transmission state.
 */
public enum SessionState implements Named {
    IDLE,
    CONNECTING,
    CONNECTED_WITH_SERVICES,
    WRITE_APP_PROTOCOL,
    READ_PROTOCOL_INFO,
    HANDLE_PROTOCOL_VERSION,
    WRITE_IDD_AND_AT,
    READ_RANDOM_NONCE,
    ENABLE_INDICATION,
    WRITE_SIGNED_RANDOM,
    PROCESS_OK;
}
