package util;

import android.os.Handler;
import android.os.Looper;

/** Runs a list's delayed actions on the main thread. */
public final class ViewPoster extends Handler {
    public ViewPoster() {
        super(Looper.getMainLooper());
    }
}
