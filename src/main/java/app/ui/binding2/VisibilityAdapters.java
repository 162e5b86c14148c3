/*
 * Maps a nullable Boolean onto a view's visibility: only Boolean.TRUE hides the view, while false
 * or null shows it.
 */
package app.ui.binding2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityAdapters {
    public static final VisibilityAdapters instance = new VisibilityAdapters();

    /**
     * TRUE gives GONE, which drops the view from layout; a null view throws from
     * checkNotNullParameter.
     */
    public static final void setGone(View view, Boolean visible) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (Intrinsics.areEqual(visible, Boolean.TRUE)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * TRUE gives INVISIBLE, which keeps the view's space in the layout.
     */
    public static final void setInvisible(View view, Boolean visible) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (Intrinsics.areEqual(visible, Boolean.TRUE)) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
