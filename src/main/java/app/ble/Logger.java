package app.ble;

/**
 * Simple interface to abstract logging calls.
 */
public interface Logger {
    void info(String msg);
    void warn(String msg);
    void debug(String msg);
    void trace(String msg);
    void errorWithCause(String msg, Throwable cause);
    void warnWithCause(String msg, Throwable cause);
}
