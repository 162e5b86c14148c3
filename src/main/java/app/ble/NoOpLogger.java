package app.ble;

public class NoOpLogger implements Logger {
    @Override
    public void trace(String message) {
       // do nothing
    }

    @Override
    public void debug(String message) {
        // do nothing
    }

    @Override
    public void info(String message) {
        // do nothing
    }

    @Override
    public void warn(String message) {
        // do nothing
    }

    @Override
    public void warnWithCause(String message, Throwable cause) {
        // do nothing
    }

    @Override
    public void errorWithCause(String message, Throwable cause) {
        // do nothing
    }

}
