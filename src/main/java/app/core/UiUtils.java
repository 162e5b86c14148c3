/*
 * Static display helpers that convert dp to pixels and average two colors.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;

public class UiUtils {

  public static float dpToPx(float dp, Context context) {
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    // 160 dpi is the baseline, so at 480 dpi 10 dp becomes 30 px.
    return dp * (displayMetrics.densityDpi / 160f);
  }

  public static int blendColors(int firstColor, int secondColor) {
    // Each channel is halved before adding, so 255 and 255 give 254; the result is always opaque.
    return Color.rgb(
        (Color.red(firstColor) / 2 + Color.red(secondColor) / 2),
        (Color.green(firstColor) / 2 + Color.green(secondColor) / 2),
        (Color.blue(firstColor) / 2 + Color.blue(secondColor) / 2));
  }
}
