package com.galvito.widget.multistatepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A frame that holds a page's content view (given, or its children from a layout) and can cover it with a state
 * view; {@link #f()} shows the content (putting the given view in once its old parent let it go).
 */
public class FrameStateContainer extends FrameLayout {
    public final int errorResId;
    private View content;

    public FrameStateContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.errorResId = 0;
    }

    public FrameStateContainer(Context context, View content, int errorResId) {
        super(context);
        this.errorResId = errorResId;
        this.content = content;
    }

    /** Shows the content. */
    public final void f() {
        if (content != null && content.getParent() == null) {
            addView(content, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
