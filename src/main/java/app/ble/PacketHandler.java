package app.ble;

/**
 * Handles messages received from a peripheral device
 *
 * @param <C> The {@link Job} being executed
 */
public interface PacketHandler<C extends Job> extends Handler2 {

    /**
     * Called when a new message from a peripheral has been received
     *
     * @param from     The {@link Named} device who provided the message
     * @param context  The {@link Job} being executed
     */
    void handle(Named from, C context) throws Exception;
}
