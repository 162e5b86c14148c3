/*
 * Runs submitted tasks one at a time, in submission order, on a single background thread.
 */
package app.ble;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SerialExecutor2 implements Executor {

    public Executor delegate;

    public SerialExecutor2() {
        // Each instance creates its own thread, and nothing here ever shuts it down.
        delegate = Executors.newSingleThreadExecutor();
    }

    @Override
    public void execute(Runnable r) {
        delegate.execute(r);
    }
}
