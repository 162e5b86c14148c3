package app.ble;

/**
 * An object that provides a meaningful {@link Named#name()}.
 */
public interface Named {

    String name();

}
