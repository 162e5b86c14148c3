/*
 * Declares the data binding base for the toolbar edit layout. It holds the action button,
 * clearable input, navigation toolbar, label and the bound UpdateEmailViewModel, and leaves
 * setViewModel to a subclass such as EditFormBinding. The static inflate and bind overloads fill
 * in the default binding component when none is given and route through ViewDataBinding to create
 * the binding for LayoutIds.layoutToolbarEdit, cast to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import visit.viewmodel.UpdateEmailViewModel;
import app.resources.LayoutIds;

public abstract class ToolbarEditBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton actionButton;
    public final com.galvito.widget.edit.ClearEditText inputEdit;
    public final com.galvito.widget.toolbar.NavToolBar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    /**
     * Written by the subclass's setViewModel, which also marks it dirty and requests a rebind.
     */
    public UpdateEmailViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
     * the btnAction parameter is stored as actionButton.
     */
    public ToolbarEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnAction
        , com.galvito.widget.edit.ClearEditText inputEdit
        , com.galvito.widget.toolbar.NavToolBar toolbar
        , androidx.appcompat.widget.AppCompatTextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = btnAction;
        this.inputEdit = inputEdit;
        this.toolbar = toolbar;
        this.labelText = labelText;
    }

    public abstract void setViewModel(@Nullable UpdateEmailViewModel viewModel);

    @NonNull
    public static ToolbarEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarEditBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarEditBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding the data binding library
        // maps to it; the cast throws ClassCastException if that is not a ToolbarEditBinding.
        return (ToolbarEditBinding) ViewDataBinding.inflateInternal(inflater
            , LayoutIds.layoutToolbarEdit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ToolbarEditBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        return (ToolbarEditBinding) ViewDataBinding.inflateInternal(inflater
            , LayoutIds.layoutToolbarEdit, null, false, bindingComponent);
    }
    @NonNull
    public static ToolbarEditBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarEditBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of the toolbar edit layout to its binding; the view must
        // come from that layout.
        return (ToolbarEditBinding)bind(bindingComponent, view, LayoutIds.layoutToolbarEdit);
    }
}
