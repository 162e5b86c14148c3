package app.eventbus;

public final class Defaults {

  public static final Defaults instance = new Defaults();

  /** Posts the value to the app's event bus under the key. */
  public static void post(String key, Object value) {
    com.jeremyliao.liveeventbus.LiveEventBus.get(key).post(value);
  }
}
