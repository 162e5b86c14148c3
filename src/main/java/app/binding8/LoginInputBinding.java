/*
 * Typed view binding for the layout LayoutIds.LOGIN_INPUT. It exposes a confirm button, a
 * clearable input field, a toolbar and two text views, plus an EditEmailViewModel slot. Each
 * static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with that
 * layout id, using DataBindingUtil's default component unless one is given. The concrete subclass
 * fills the view fields through the constructor and implements setViewModel.
 */
package app.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.constants2.LayoutIds;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.edit.ClearEditText;
import com.galvito.widget.toolbar.NavToolBar;

import app.me.edit.EditEmailViewModel;

public abstract class LoginInputBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;

    public final ClearEditText inputField;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    public final NavToolBar toolbar;

    /**
     * Written by the subclass's setViewModel and read by its click, text-change and
     * executeBindings code; null until set.
     */
    public EditEmailViewModel mViewModel;

    /**
     * The parameter order differs from the field order; the subclass passes views from its
     * bindings array in exactly this order.
     */
    public LoginInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                MaterialButton confirmButton, ClearEditText inputField, NavToolBar toolbar,
                                AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.inputField = inputField;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * The view is expected to be the root of a layout inflated from LayoutIds.LOGIN_INPUT, so that
     * the base class can resolve it to this binding type.
     */
    public static LoginInputBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginInputBinding bind(View view, Object bindingComponent) {
        return (LoginInputBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.LOGIN_INPUT);
    }

    public static LoginInputBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and has no
     * container layout params.
     */
    public static LoginInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginInputBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot, Object bindingComponent) {
        return (LoginInputBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.LOGIN_INPUT,
                root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static LoginInputBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (LoginInputBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.LOGIN_INPUT, null, false, bindingComponent);
    }

    public abstract void setViewModel(EditEmailViewModel viewModel);
}
