package app.ble;

/**
 * Loggers of the Bluetooth stack: each writes to the app's log under its class's name.
 */
public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static Logger getLogger(Class<?> type) {
        final String tag = type.getSimpleName();
        return new Logger() {
            @Override
            public void info(String msg) {
                logging.Logger.tag(tag).info(msg);
            }

            @Override
            public void warn(String msg) {
                logging.Logger.tag(tag).info(msg);
            }

            @Override
            public void debug(String msg) {
                logging.Logger.tag(tag).debug(msg);
            }

            @Override
            public void trace(String msg) {
                logging.Logger.tag(tag).debug(msg);
            }

            @Override
            public void errorWithCause(String msg, Throwable cause) {
                logging.Logger.tag(tag).error(msg, null, cause);
            }

            @Override
            public void warnWithCause(String msg, Throwable cause) {
                logging.Logger.tag(tag).error(msg, null, cause);
            }
        };
    }
}
