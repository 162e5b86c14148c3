/*
 * Job state holding a protocol version; reset clears it and the error.
 */
package app.ble;

public final class ProtocolVersionState extends ErrorAwareState {

    public String protocolVersion;

    @Override
    public void reset() {
        protocolVersion = null;
        error = null;
    }

}
