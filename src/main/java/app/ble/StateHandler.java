package app.ble;

/**
 * Handler called on state transitions.
 */
public interface StateHandler<C extends Job> extends TransitionCallback {

    /**
     * Interface called between states, the logic between them has as first parameter the event that
     * triggered the transition, afterwards the states and then the {@link Job}.
     *
     * @param event the event that caused the transition
     * @param from  the source of the transition
     * @param to    the destination of the transition
     * @param state the {@link Job} that operated the transition
     * @throws Exception if handling the transition fails.
     */
    void onTransition(Encodable event, Named from, Named to, C state) throws Exception;
}
