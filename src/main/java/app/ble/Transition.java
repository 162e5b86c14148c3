package app.ble;

import java.util.ArrayList;
import java.util.List;

/**
 * An event together with the state it leaves from and the state it leads to.
 * <p>
 * Every created transition is collected in a thread-local list until it is taken
 * with {@link #takePending()}.
 */
public final class Transition {
  public static ThreadLocal<List<Transition>> pending = new ThreadLocal<List<Transition>>();

  public Named stateFrom;
  public Encodable event;
  public Named stateTo;
  public boolean internal;

  public Transition(Encodable event, Named stateTo, boolean internal) {
    this.event = event;
    this.stateTo = stateTo;
    this.internal = internal;
    addPending(this);
  }

  public static List<Transition> takePending() {
    List<Transition> result = pending.get();
    pending.remove();
    return result;
  }

  public static void addPending(Transition transition) {
    List<Transition> list = pending.get();
    if (list == null) {
      list = new ArrayList<Transition>();
      pending.set(list);
    }
    list.add(transition);
  }

  /**
   * Returns the current event in the state/event pair.
   */
  public Encodable getEvent() {
    return event;
  }

  /**
   * Returns the current state in the state/event pair.
   */
  public Named getStateFrom() {
    return stateFrom;
  }

  /**
   * Used to chain states: each given transition starts from this transition's target state.
   */
  public Transition chain(Transition... subsequent) {
    for (Transition transition : subsequent) {
      transition.setStateFrom(stateTo);
    }

    return this;
  }

  public void setStateFrom(Named stateFrom) {
    this.stateFrom = stateFrom;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Transition that = (Transition) o;
    if (!event.equals(that.event)) return false;

    return stateFrom.equals(that.stateFrom);
  }

  public boolean isInternal() {
    return internal;
  }

  public Named getStateTo() {
    return stateTo;
  }

  @Override
  public int hashCode() {
    int result = event.hashCode();
    result = 31 * result + stateFrom.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "Transition{" +
            "event=" + event +
            ", stateFrom=" + stateFrom +
            ", stateTo=" + stateTo +
            '}';
  }

}
