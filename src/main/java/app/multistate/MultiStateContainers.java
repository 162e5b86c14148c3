/*
 * Builds multi-state page wrappers. createContainer turns a ConstraintLayout into a MultiStateHost
 * with no error layout. wrapView puts a FrameStateContainer around a view and, when the view has a
 * ViewGroup parent, swaps the wrapper into the view's old slot. The static $default helpers give
 * defaults of null for the empty layout and 0 for the error layout.
 */
package app.multistate;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvito.widget.multistatepage.FrameStateContainer;

import kotlin.jvm.internal.Intrinsics;

/**
 * 统一对外暴露的多状态容器工厂
 */
public final class MultiStateContainers {
    /**
     * Shared instance through which callers and the $default helpers reach the methods.
     */
    public static final MultiStateContainers instance = new MultiStateContainers();

    /**
     * Mask bit 2 marks emptyResId as omitted and replaces it with null.
     */
    public static MultiStateHost createContainer$default(MultiStateContainers containers, ConstraintLayout container, Integer emptyResId, int i, Object obj) {
        return containers.createContainer(container, (i & 2) != 0 ? null : emptyResId);
    }

    /**
     * Mask bit 2 marks errorResId as omitted and replaces it with 0.
     */
    public static FrameStateContainer wrapView$default(MultiStateContainers containers, View targetView, int errorResId, int i, Object obj) {
        return containers.wrapView(targetView, (i & 2) != 0 ? 0 : errorResId);
    }

    /**
     * 为 ConstraintLayout 创建 MultiStateHost 实例
     */
    public final MultiStateHost createContainer(ConstraintLayout container, Integer emptyResId) {
        Intrinsics.checkNotNullParameter(container, "container");
        // Mask 12 sets bits 4 and 8, so the host gets no FrameLayout and a null error layout id.
        return new MultiStateHost(container, emptyResId, null, null, 12, null);
    }

    /**
     * 在现有页面中就地包裹任意 View，返回承载多状态切换的 FrameStateContainer
     */
    public final FrameStateContainer wrapView(View targetView, int errorResId) {
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        ViewParent parent = targetView.getParent();
        ViewGroup hostParent = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;

        FrameStateContainer container = new FrameStateContainer(
                targetView.getContext(),
                targetView,
                errorResId
        );

        // Without a ViewGroup parent the wrapper is returned but placed in no hierarchy.
        if (hostParent != null) {
            // 保持原有顺序：找到原 View 的位置并在该位置替换
            int index = 0;
            int count = hostParent.getChildCount();
            for (int i = 0; i < count; i++) {
                if (Intrinsics.areEqual(hostParent.getChildAt(i), targetView)) {
                    index = i;
                    break;
                }
            }
            // The view must leave its parent before the wrapper is added at its index; the wrapper
            // reuses the view's own layout params.
            hostParent.removeView(targetView);
            hostParent.addView(container, index, targetView.getLayoutParams());
        }

        container.f();
        return container;
    }
}
