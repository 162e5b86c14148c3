package websocket;

import frameerrors.InvalidPayloadException;

import java.nio.ByteBuffer;

/**
 * Companion interface to {@link FrameData} which enables setting the data of a frame.
 */
public interface FrameSender extends FrameData {

    /**
     * Sets the opcode on this frame.
     */
    void setOpcode(FrameData.Opcode opcode);

    /**
     * Setter for payload data.
     *
     * @param payload the payload data for the frame
     */
    void sendPayload(ByteBuffer payload) throws InvalidPayloadException;

    /**
     * Setter for the FIN flag.
     *
     * @param fin the FIN flag of the frame
     */
    void setFin(boolean fin);

}
