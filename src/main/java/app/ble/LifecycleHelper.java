/*
 * Sends activity lifecycle events to a LifecycleDelegate. On API 14 and later it uses the platform
 * callbacks; on older devices it registers with the app's own Dispatcher.
 */
package app.ble;

import android.annotation.TargetApi;
import android.app.Application;
import android.os.Build;

public class LifecycleHelper {
  /**
   * Computed once at class load from the running device's API level.
   */
  public static final boolean useLegacy = Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH;

  /**
   * registerActivityLifecycleCallbacks only exists from API 14, so register() calls this only when
   * useLegacy is false.
   */
  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  public static void registerCallbacks(Application app, LifecycleDelegate listener) {
    app.registerActivityLifecycleCallbacks(new ActivityLifecycleForwarder(listener));
  }

  public static void registerLegacy(LifecycleDelegate listener) {
    Dispatcher.getInstance().register(listener);
  }

  public static void register(Application app, LifecycleDelegate listener) {
    if (useLegacy) {
      registerLegacy(listener);
    } else {
      registerCallbacks(app, listener);
    }
  }
}
