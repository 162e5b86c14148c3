/*
 * Runs runnables on the main thread through one shared Handler, with the scheduler object itself
 * as the message token. postDelayed turns a relative delay into an absolute uptime and passes it
 * to the implementation's postAtTime. The Defaults helpers give implementations a ready postAtTime
 * and a cancelAll that removes everything posted under that token.
 */
package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import kotlin.jvm.internal.Intrinsics;

public interface Scheduler {
    MainThread mainThread = MainThread.INSTANCE;
    /**
     * The second argument is an absolute SystemClock.uptimeMillis time, because postDelayed passes
     * uptime plus delay here.
     */
    boolean postAtTime(Runnable myRunnable, long interval);

    public final class Defaults {
        public static void cancelAll(Scheduler scheduler) {
            // Removes only callbacks and messages whose token is this scheduler, so other users of
            // the shared main Handler are left alone.
            mainThread.getHandler().removeCallbacksAndMessages(scheduler);
        }

        public static boolean postAtTime(Scheduler scheduler, Runnable myRunnable, final long delay){
            Intrinsics.checkNotNullParameter(myRunnable, "r");
            return mainThread.getHandler().postAtTime(myRunnable, scheduler, delay);
        }

        public static boolean postDelayed(Scheduler scheduler, Runnable runnable, long delay) {
            Intrinsics.checkNotNullParameter(runnable, "r");
            // A negative delay is clamped, so -50 ms becomes 0 and the runnable runs at the
            // current uptime, not at a time in the past.
            if (delay < 0) {
                delay = 0;
            }
            return scheduler.postAtTime(runnable, SystemClock.uptimeMillis() + delay);
        }
    }

    public static final class MainThread {
        public static final MainThread INSTANCE = new MainThread();

        public static final Handler mainHandler = new Handler(Looper.getMainLooper());

        public final Handler getHandler() {
            return mainHandler;
        }
    }
}
