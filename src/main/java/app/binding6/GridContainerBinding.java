/*
 * Declares the view references shared by bindings of the grid-container layout, a GridLayout and a
 * ConstraintLayout, along with the static factories for that layout. The inflate overloads build a
 * new tree from LayoutIds.gridContainer, and the bind overloads wrap an existing one. Every path
 * ends in the data binding library, which constructs the concrete subclass for the layout;
 * overloads without a component pass DataBindingUtil's default component.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class GridContainerBinding extends ViewDataBinding {

    @NonNull
    public final GridLayout gridLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The concrete subclass supplies both views after mapping them from the tree; they are stored
     * once in final fields and never replaced.
     */
    public GridContainerBinding(Object component, View root, int localFieldCount,
                                GridLayout gridLayout, ConstraintLayout contentLayout) {
        super(component, root, localFieldCount);
        this.gridLayout = gridLayout;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static GridContainerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GridContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no container layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GridContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // LayoutIds.gridContainer picks the binding class through the library; component may be
        // null.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.gridContainer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GridContainerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and no attachment.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.gridContainer, null, false, component);
    }

    public static GridContainerBinding bind(@NonNull View view) {
        // Wraps an already inflated tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GridContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root inflated from LayoutIds.gridContainer, since that id selects
        // the binding class before the cast.
        return (GridContainerBinding) ViewDataBinding.bind(component, view, LayoutIds.gridContainer);
    }
}
