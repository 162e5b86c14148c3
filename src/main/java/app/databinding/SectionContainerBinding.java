/*
 * Abstract binding for the section container layout, holding a FrameLayout, the nested
 * SectionBinding of the included section and a bindable VisitInventory model. Unlike the other
 * container bindings in this package, it declares no abstract setViewModel, so assigning viewModel
 * is left to subclasses or to callers of the public field. The static factories bind or inflate
 * LayoutIds.sectionContainer. Each public overload passes DataBindingUtil's default component to
 * its deprecated internal counterpart.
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

import app.visit2.VisitInventory;
import app.resources.LayoutIds;

public abstract class SectionContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    /**
     * Binding of the included section layout, supplied already built by the subclass constructor.
     */
    @NonNull
    public final SectionBinding sectionBinding;
    @Bindable
    public VisitInventory viewModel;

    public SectionContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, SectionBinding sectionBinding) {
        // The base constructor runs before the fields are set; _localFieldCount sizes the base
        // class's observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.sectionBinding = sectionBinding;
    }

    @Deprecated
    @NonNull
    public static SectionContainerBinding bindInternal(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds the existing view tree of the section container layout using the given component.
        return (SectionContainerBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.sectionContainer);
    }

    @Deprecated
    @NonNull
    public static SectionContainerBinding inflateInternal(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.sectionContainer, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SectionContainerBinding inflateDetached(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false give a tree that is not attached to any parent.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.sectionContainer, null, false, bindingComponent);
    }

    @NonNull
    public static SectionContainerBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached tree built with the default component.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
