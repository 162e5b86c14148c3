package h.n.b.t;

import android.content.Context;

/** The upgrade's progress broadcasts go out under the app's package name. */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static String getAction(Context context) {
        return context.getPackageName();
    }
}
