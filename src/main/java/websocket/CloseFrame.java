/*
 * Adds reason and close-code accessors to FrameData; each getter declares its own checked
 * exception.
 */
package websocket;

import frameerrors.InvalidCloseCodeException;
import frameerrors.InvalidPayloadException;

/**
 * Interface for a close frame
 */
public interface CloseFrame extends FrameData {

    String getReason() throws InvalidPayloadException;

    int getCloseCode() throws InvalidCloseCodeException;

}
