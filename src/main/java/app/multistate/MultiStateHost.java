/*
 * Switches a host ViewGroup between multi-state views and tracks which state is current. show asks
 * MultiStateHelper for a state instance of the requested class. It then detaches the previous
 * non-success state's view and attaches the new one, except for Success, for which nothing is
 * added. The empty and error layout ids set at construction are passed with every attach. The
 * shortcut methods route through MultiStateController's defaults back into show.
 */
package app.multistate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvito.widget.multistatepage.MultiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 多状态宿主，负责状态切换与容器管理
 */
public final class MultiStateHost implements MultiStateController {

    public final Integer emptyResId;
    public final Integer errorResId;

    /**
     * Null until the first show that finds a state; used to skip repeats and to find the view to
     * remove.
     */
    public MultiState currentState;
    public MultiStateHelper stateFactory;

    /**
     * Left null when both container arguments are null.
     */
    public ViewGroup container;

    public MultiStateHost(ConstraintLayout constraintLayoutContainer, Integer emptyResId, FrameLayout frameLayoutContainer, Integer errorResId) {
        this.emptyResId = emptyResId;
        this.errorResId = errorResId;
        this.stateFactory = new MultiStateHelper();
        if (constraintLayoutContainer != null) {
            // A ConstraintLayout takes precedence when both containers are given.
            this.container = constraintLayoutContainer;
        } else if (frameLayoutContainer != null) {
            this.container = frameLayoutContainer;
        }
    }

    @Override
    public <T extends MultiState> void show(
            Class<T> clazz,
            Integer layoutRedId,
            Integer errorResId,
            Function0<Unit> function0,
            Function1<? super MultiState, Unit> function1
    ) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // 相同状态不重复显示（Error 除外）
        if (Intrinsics.areEqual(currentState != null ? currentState.getClass() : null, clazz) && !Intrinsics.areEqual(clazz, MultiState.Error.class)) {
            return;
        }
        MultiState state = stateFactory.getOrCreateState(layoutRedId, clazz);
        // If the helper yields no state, the current view and currentState stay as they were.
        if (state == null) {
            return;
        }

        // Success adds no view of its own, so only a non-success current state has a view to tear
        // down; onFinished runs before removal.
        if (!(currentState instanceof MultiState.Success) && currentState != null) {
            View view = currentState.getMultiStateView();
            if (view != null) {
                if (currentState != null) {
                    currentState.onFinished(view);
                }
                container.removeView(view);
            }
        }

        if (!(state instanceof MultiState.Success)) {
            // Both the per-call and the host-level error ids go to attach, along with the host's
            // empty id and both callbacks.
            stateFactory.attach(state, container, errorResId, this.errorResId, this.emptyResId, function0, function1);
        }

        // Recorded last, so the early returns above leave the old state current.
        this.currentState = state;
    }

    @Override
    public void showError(Integer resId, Function1<? super MultiState, Unit> function1, Function0<Unit> retryCallback) {
        MultiStateControllerDefaults.showError(this, resId, function1, retryCallback);
    }

    @Override
    public void showSkeleton(int resId, int num) {
        MultiStateControllerDefaults.showSkeleton(this, resId, num);
    }

    @Override
    public void showEmpty(Integer resId, Function1<? super MultiState, Unit> function1) {
        MultiStateControllerDefaults.showEmpty(this, resId, function1);
    }

    @Override
    public void showSuccess(Integer resId, Function1<? super MultiState, Unit> function1) {
        MultiStateControllerDefaults.showSuccess(this, resId, function1);
    }

    public MultiStateHost(ConstraintLayout constraintLayoutContainer, Integer emptyResId, FrameLayout frameLayoutContainer, Integer errorResId, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4 and 8 null the ConstraintLayout, empty id, FrameLayout and error id
        // respectively; createContainer passes 12.
        this(
                (i & 1) != 0 ? null : constraintLayoutContainer,
                (i & 2) != 0 ? null : emptyResId,
                (i & 4) != 0 ? null : frameLayoutContainer,
                (i & 8) != 0 ? null : errorResId
        );
    }
}
