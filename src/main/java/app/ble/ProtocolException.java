/*
 * Checked exception for protocol errors that carries only a message.
 */
package app.ble;

/**
 * A custom protocol exception.
 */
public class ProtocolException extends Exception {

    private static final long serialVersionUID = 904045792722645067L;

    public ProtocolException(String message) {
        super(message);
    }

}
