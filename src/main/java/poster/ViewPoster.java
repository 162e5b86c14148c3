package poster;

import android.os.Handler;
import android.os.Looper;

/** Runs work later on the main thread. */
public final class ViewPoster {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final boolean post(Runnable task) {
        return handler.post(task);
    }
}
