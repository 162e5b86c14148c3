package app.ui.binding2;

import android.view.View;

import op.r_2;

public final class VisibilityAdapters {
    public static final VisibilityAdapters instance = new VisibilityAdapters();

    public static final void setGone(View view, Boolean visible) {
        r_2.f(view, "view");
        if (r_2.b(visible, Boolean.TRUE)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static final void setInvisible(View view, Boolean visible) {
        r_2.f(view, "view");
        if (r_2.b(visible, Boolean.TRUE)) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
