package app.ble;

/**
 * The protocol information that the last lock reported (its version bytes).
 */
public final class ProtocolInfoStore {

    public static volatile byte[] protocolInfo;

    private ProtocolInfoStore() {
    }

    public static void save(byte[] info) {
        protocolInfo = info == null ? null : info.clone();
    }
}
