/*
 * Reports screen sizes in pixels for a Context. Display metrics come from the context's own
 * display on newer platforms and from the window manager otherwise. The status bar height comes
 * from a system dimension resource. The height helpers subtract that bar from the full physical
 * height, and getContentHeight also subtracts 40 dp.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * Description: 分辨率工具类
 */

public final class ScreenUtil {

    public static final int getContentHeight(@NonNull Context context) {
        return ScreenUtil.getScreenHeight(context) - ScreenUtil.getStatusBarHeight(context) - ViewExtensionsKt.dpToPx(context, 40.0f);
    }

    public static final int getHeightWithoutStatusBar(@NonNull Context context) {
        return ScreenUtil.getScreenHeight(context) - ScreenUtil.getStatusBarHeight(context);
    }

    public static final Display getDefaultDisplay(Context context) {
        Display display;
        // A context without a display of its own (as the host gives activities under test) asks the window manager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && context.isUiContext()) {
            display = context.getDisplay();
        } else {
            Object service = context.getSystemService(Context.WINDOW_SERVICE);
            WindowManager windowManager = service instanceof WindowManager ? (WindowManager) service : null;
            // This is null if the service is missing or is not a WindowManager; the size getters
            // then report zero.
            display = windowManager != null ? windowManager.getDefaultDisplay() : null;
        }
        return display;
    }

    public static final DisplayMetrics getRealMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display defaultDisplay = getDefaultDisplay(context);
        if (defaultDisplay != null) {
            // Real metrics cover the whole physical display, system bars included. With no display
            // the fields stay 0, so getScreenHeight returns 0.
            defaultDisplay.getRealMetrics(displayMetrics);
        }
        return displayMetrics;
    }

    public static final int getScreenHeight(@NonNull Context context) {
        return getRealMetrics(context).heightPixels;
    }

    public static final int getScreenWidth(@NonNull Context context) {
        return getRealMetrics(context).widthPixels;
    }

    public static final int getStatusBarHeight(@NonNull Context context) {
        // getIdentifier returns 0 when no such system dimension exists, and
        // getDimensionPixelSize(0) then throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }
}
