/*
 * Read-only view of one frame: FIN and RSV1 flags, one of six Opcode constants, and the payload
 * buffer.
 */
package websocket;

import java.nio.ByteBuffer;

public interface FrameData {
    boolean isFin();

    Opcode getOpcode();

    boolean isRsv1();

    ByteBuffer getPayload();

    enum Opcode {
        CONTINUOUS,
        TEXT,
        BINARY,
        PING,
        PONG,
        CLOSING
    }

}
