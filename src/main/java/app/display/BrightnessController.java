/*
 * Sets brightness for one activity's window only, not the system setting.
 */
package app.display;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public final class BrightnessController {
   public static final BrightnessController INSTANCE = new BrightnessController();

   public final void setScreenBrightness(Activity activity, float brightness) {
      Window window = activity.getWindow();
      WindowManager.LayoutParams attributes = window.getAttributes();
      attributes.screenBrightness = brightness;
      // The attributes are written back because editing the returned params alone does not update
      // the window.
      window.setAttributes(attributes);
   }
}
