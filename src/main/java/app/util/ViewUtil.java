/*
 * Changes a view's width, height or both within its current layout params and reapplies them so
 * the new size takes effect.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtil {

    public static final ViewUtil INSTANCE = new ViewUtil();

    public static final void setSize(View view, Integer width, Integer height) {
        ViewGroup.LayoutParams layoutParams = view != null ? view.getLayoutParams() : null;
        // A null view, or a view that has no layout params yet, is left unchanged.
        if (layoutParams == null) {
            return;
        }
        if (width != null) {
            layoutParams.width = width;
        }
        if (height != null) {
            layoutParams.height = height;
        }
        // The params are set again because changing their fields alone does not request a new
        // layout.
        view.setLayoutParams(layoutParams);
    }
}
