// Stand-in for androidx.viewbinding.ViewBindings (androidx.databinding:viewbinding is not served here).
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Lookups that generated view bindings use to find their views. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** Finds the view with this id below rootView (rootView itself excluded), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
