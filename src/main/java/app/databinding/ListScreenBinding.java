/*
 * Abstract binding for the list screen that exposes its action button, scroll view, recycler view
 * and toolbar. It also holds the nested binding of the included item header and a bindable
 * InviteAttendeesViewModel. ListScreenBindingImpl supplies these views from its mapped bindings
 * array and implements setViewModel. The static factories bind an inflated view or inflate
 * LayoutIds.listScreen with or without a parent. Each public overload passes DataBindingUtil's
 * default component to its deprecated internal counterpart.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.toolbar.NavToolBar;

import app.resources.LayoutIds;
import visit.viewmodel.InviteAttendeesViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Built in ListScreenBindingImpl from the view mapped at index 4 of its bindings array.
     */
    @NonNull
    public final ItemHeaderBinding itemHeader;
    @NonNull
    public final NavToolBar toolbar;
    /**
     * Set through setViewModel; ListScreenBindingImpl reads it for the button's enabled state and
     * for click handling.
     */
    @Bindable
    public InviteAttendeesViewModel viewModel;

    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton,
        NestedScrollView scrollView, RecyclerView recyclerView, ItemHeaderBinding itemHeader,
        NavToolBar toolbar) {
        // The base constructor runs first with the observable-slot count; the view fields are
        // assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.itemHeader = itemHeader;
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the model, mark it dirty and schedule a rebind; null clears the model.
     */
    public abstract void setViewModel(@Nullable InviteAttendeesViewModel viewModel);

    @Deprecated
    @NonNull
    public static ListScreenBinding bindInternal(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the existing view tree of the list screen layout using the given component.
        return (ListScreenBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.listScreen);
    }

    @Deprecated
    @NonNull
    public static ListScreenBinding inflateInternal(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.listScreen, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ListScreenBinding inflateDetached(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false give a tree that is not attached to any parent.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.listScreen, null, false, bindingComponent);
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View view) {
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
