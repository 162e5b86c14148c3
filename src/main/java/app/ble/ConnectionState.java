/*
 * Holds two thread-safe flags, connected and running; each setter logs the new value before
 * storing it, and the AtomicBoolean fields let reads from any thread see the latest value set.
 */
package app.ble;

import java.util.concurrent.atomic.AtomicBoolean;

public class ConnectionState {
    public final Logger logger = LoggerFactory.getLogger(ConnectionState.class);

    public final AtomicBoolean connected = new AtomicBoolean();
    public final AtomicBoolean running = new AtomicBoolean();

    public void setConnected(boolean value) {
        logger.info("SetConnected: " + value);
        connected.set(value);
    }

    public boolean isConnected() {
        return connected.get();
    }

    public void setRunning(boolean value) {
        logger.info("SetRunning: " + value);
        running.set(value);
    }

    public boolean isRunning() {
        return running.get();
    }
}
