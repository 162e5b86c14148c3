/*
 * Static entry point that rejects a null view before delegating to ViewTagSetter, so that setter's
 * own null check is never reached from here.
 */
package app.analytics;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTags {
    public static final ViewTags instance = new ViewTags();

    public static final void setViewTag(View view, String tag) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewTagSetter.instance.setViewTag(view, tag);
    }
}
