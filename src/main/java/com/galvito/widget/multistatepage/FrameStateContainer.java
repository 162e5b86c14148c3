package com.galvito.widget.multistatepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.multistate.MultiStateController;
import app.multistate.MultiStateHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A frame that holds a page's content view (given, or its children from a layout) and can cover it with a state
 * view; {@link #f()} shows the content (putting the given view in once its old parent let it go). The states are
 * switched by a {@link MultiStateHost} over this frame.
 */
public class FrameStateContainer extends FrameLayout implements MultiStateController {
    public final int errorResId;
    private View content;
    private MultiStateHost host;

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

    private MultiStateHost host() {
        if (host == null) {
            host = new MultiStateHost(null, null, this, errorResId == 0 ? null : errorResId);
        }
        return host;
    }

    @Override
    public <T extends MultiState> void show(Class<T> clazz, Integer stateResId, Integer errorResId,
                                            Function0<Unit> retry, Function1<? super MultiState, Unit> afterShown) {
        host().show(clazz, stateResId, errorResId, retry, afterShown);
    }

    @Override
    public void showError(Integer resId, Function1<? super MultiState, Unit> afterShown, Function0<Unit> retry) {
        host().showError(resId, afterShown, retry);
    }

    @Override
    public void showSkeleton(int resId, int count) {
        host().showSkeleton(resId, count);
    }

    @Override
    public void showEmpty(Integer resId, Function1<? super MultiState, Unit> afterShown) {
        host().showEmpty(resId, afterShown);
    }

    @Override
    public void showSuccess(Integer resId, Function1<? super MultiState, Unit> afterShown) {
        host().showSuccess(resId, afterShown);
    }
}
