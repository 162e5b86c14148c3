/*
 * Immutable value holding the fetch and verbose flags, with value-based equals, hashCode and
 * toString.
 */
package app.eventbus;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EventBusOrder {

  public final boolean fetch;
  public final boolean verbose;

  public EventBusOrder(boolean fetch, boolean verbose) {
    this.fetch = fetch;
    this.verbose = verbose;
  }

  public final boolean getVerbose() {
    return this.verbose;
  }

  public final boolean getFetch() {
    return this.fetch;
  }

  /**
   * Each set bit in mask replaces an argument with its default: bit 1 forces fetch to true, and
   * bit 2 forces verbose to false.
   */
  public EventBusOrder(boolean fetch, boolean verbose, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? true : fetch, (mask & 2) != 0 ? false : verbose);
  }

  public EventBusOrder() {
    // Mask 3 sets both bits, so the no-argument instance has fetch=true and verbose=false.
    this(false, false, 3, (DefaultConstructorMarker) null);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof EventBusOrder)) {
      return false;
    }
    EventBusOrder orderVar = (EventBusOrder) obj;
    if (this.fetch != orderVar.fetch) {
      return false;
    }
    return this.verbose == orderVar.verbose;
  }

  @Override
  public int hashCode() {
    int fetchHash = this.fetch ? 1 : 0;
    // Weights fetch by 31, so (true,false) gives 31 and (false,true) gives 1, and all four
    // combinations hash differently.
    int i = fetchHash * 31 + (this.verbose ? 1 : 0);
    return i;
  }

  @Override
  public String toString() {
    return "EventBusOrder(isFetch=" + this.fetch + ", verbose=" + this.verbose + ')';
  }
}
