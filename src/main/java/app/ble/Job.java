package app.ble;

/**
 * One run of a {@link StateMachine}: the state it is in; the events it fires go to the machine it was started in.
 */
public class Job {

    public Named state;

    public StateMachine<?> machine;

    public Named getState() {
        return state;
    }

    public void setState(Named state) {
        this.state = state;
    }

    /**
     * Hands the event to the machine; an event fired while another is handled is handled after it.
     */
    public void fire(Encodable event) {
        if (machine != null) {
            machine.fire(this, event);
        }
    }
}
