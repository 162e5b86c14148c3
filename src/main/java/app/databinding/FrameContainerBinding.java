/*
 * Abstract binding for the frame container layout, holding the root FrameLayout, the nested
 * InventoryRateBinding of the included visit section and a bindable OnGoingViewModel. Subclasses
 * must apply that model through setViewModel. All static factories resolve through ViewDataBinding
 * with LayoutIds.frameContainer: bind wraps an already inflated view, and the inflate overloads
 * build a new tree with or without a parent. Each public overload passes DataBindingUtil's default
 * component to its deprecated internal counterpart.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import visit.viewmodel.OnGoingViewModel;

public abstract class FrameContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final InventoryRateBinding visitSection;
    @Bindable
    public OnGoingViewModel viewModel;

    /**
     * _localFieldCount sets how many observable slots the base class tracks;
     * VisitContainerBinding, for example, passes 3.
     */
    public FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, InventoryRateBinding visitSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.visitSection = visitSection;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind; a null model is
     * accepted.
     */
    public abstract void setViewModel(@Nullable OnGoingViewModel viewModel);

    @Deprecated
    @NonNull
    public static FrameContainerBinding bindInternal(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds the existing view tree of the frame container layout using the given component.
        return (FrameContainerBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.frameContainer);
    }

    @Deprecated
    @NonNull
    public static FrameContainerBinding inflateInternal(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.frameContainer, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FrameContainerBinding inflateDetached(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false give a tree that is not attached to any parent.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.frameContainer, null, false, bindingComponent);
    }

    @NonNull
    public static FrameContainerBinding bind(@NonNull View view) {
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
