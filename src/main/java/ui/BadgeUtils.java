package ui;

import android.view.View;
import android.view.ViewGroup;

/** Finds the views that badges are placed against. */
public final class BadgeUtils {
    /** The child of a tab's view at the index (1: its title), whose width places the tab's badge. */
    public static View getBadgeView(View tabView, int index) {
        return ((ViewGroup) tabView).getChildAt(index);
    }
}
