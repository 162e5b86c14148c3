/*
 * Places an SSP transport, built from the marker and session provider, beneath a security layer
 * and passes each encode call through that layer's processPacket.
 */
package app.ble;

public class ProtocolStack {
    public final Logger logger = LoggerFactory.getLogger(ProtocolStack.class);
    public final SspTransport transport;
    public final SspSecurityLayer encoder;

    public ProtocolStack(Marker marker, SessionProvider sessionProvider) {
        logger.info("Initializing JustinStack0100 layer");
        transport = new SspTransport(marker, sessionProvider);
        // The transport has to exist before this line because the security layer is built on top
        // of it.
        encoder = new SspSecurityLayer(transport);
        logger.info("JustinStack0100 layer initialized");
    }

    public byte[] encode(byte[] data) { return encoder.processPacket(data); }
}
