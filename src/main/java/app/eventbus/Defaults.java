package app.eventbus;

public final class Defaults {

  public static final Defaults instance = new Defaults();
}
