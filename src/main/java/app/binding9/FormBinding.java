/*
 * Abstract data-binding class for the LayoutIds.form layout, holding the views the generated
 * subclass binds and the FormViewModel it reads. The static factories either inflate the layout or
 * bind an existing view through ViewDataBinding. Overloads without a component pass
 * DataBindingUtil's default component. setViewModel is left to the concrete subclass, which stores
 * the model and schedules a rebind.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.edit.ClearEditText;
import com.galvito.widget.toolbar.NavToolBar;

import res.LayoutIds;

import viewmodel.FormViewModel;

public abstract class FormBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel; it stays null until a model is set.
     */
    public FormViewModel viewModel;
    public final AppCompatTextView openAlbumView;
    public final ClearEditText openCameraView;
    public final View cancelView;
    public final MaterialButton confirmButton;
    public final AppCompatTextView titleView;
    public final NavToolBar toolBar;

    /**
     * The view references come from the subclass, which pulls them out of the array that
     * mapBindings filled; _localFieldCount is the number of observable fields the subclass
     * registers.
     */
    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView openAlbumView, ClearEditText openCameraView, View cancelView, MaterialButton confirmButton, AppCompatTextView titleView, NavToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openAlbumView = openAlbumView;
        this.openCameraView = openCameraView;
        this.cancelView = cancelView;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
        this.toolBar = toolBar;
    }

    public abstract void setViewModel(FormViewModel viewModel);

    public static FormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the inflated layout is LayoutIds.form, which this call fixes.
        return (FormBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.form, root, attachToRoot, component);
    }

    public static FormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent the root is not attached, and no parent's layout params are applied to
        // it.
        return (FormBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.form, (ViewGroup) null, false, component);
    }

    public static FormBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormBinding bind(View view, Object component) {
        // Binds to a view that is already inflated; that view must be the root of the form layout.
        return (FormBinding) ViewDataBinding.bind(component, view, LayoutIds.form);
    }
}
