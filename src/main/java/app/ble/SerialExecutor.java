package app.ble;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Runs tasks serially, but avoiding the interruption of the current task to give way to a new task.
 */
public class SerialExecutor implements Executor {
    public ArrayList<Runnable> pending;
    public boolean running;

    public SerialExecutor() {
        super();
        this.pending = new ArrayList<>();
        this.running = false;
    }

    @Override
    public void execute(Runnable target) {
        this.pending.add(target);
        if (!this.running) {
            while (!pending.isEmpty()) {
                final Runnable r = pending.remove(0);
                this.running = true;
                try {
                    r.run();
                } finally {
                    this.running = false;
                }
            }
        }
    }
}
