package app.ble;

import android.app.Activity;
import android.os.Bundle;

/**
 * Told of the app's activities' lifecycle ({@link LifecycleHelper}).
 */
public interface LifecycleDelegate {
    void onActivityCreated(Activity activity, Bundle bundle);

    void onActivityDestroyed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle bundle);

    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);
}
