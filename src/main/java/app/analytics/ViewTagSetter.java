/*
 * Stores an analytics label on an Android view under the ViewId.analyticsTag key, leaving its
 * plain tag alone. A null view is ignored.
 */
package app.analytics;

import android.view.View;

import app.base.ViewId;

public final class ViewTagSetter {
    public static final ViewTagSetter instance = new ViewTagSetter();

    public final void setViewTag(View view, String tag) {
        if (view != null) {
            view.setTag(ViewId.analyticsTag, tag);
        }
    }
}
