/*
 * Declares the abstract data-binding base for the phone-number entry screen: six final view
 * references set once in the constructor, a public LoginViewModel field, and static factories. The
 * inflate overloads that take no component fetch DataBindingUtil's default component and hand off
 * to the overload that takes one. That overload inflates LayoutIds.phoneInput through
 * ViewDataBinding.inflateInternal and casts the result to this type, and bind does the same for a
 * view that is already inflated. setViewModel and every view update are left to the subclass.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.edit.PhoneEditLayout;
import com.galvito.widget.toolbar.NavToolBar;

import app.constants.LayoutIds;
import login3.LoginViewModel;

public abstract class PhoneInputBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final PhoneEditLayout phoneLayout;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final NavToolBar toolBar;

    /**
     * setViewModel is the route that also schedules a rebind; assigning this field directly does
     * not.
     */
    public LoginViewModel mViewModel;

    /**
     * Argument order decides which layout view lands in which field; the subclass passes them from
     * its bindings array by index, so the two must change together.
     */
    public PhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView firstText, AppCompatTextView secondText, MaterialButton submitButton,
        PhoneEditLayout phoneLayout, AppCompatTextView hintText, NavToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.submitButton = submitButton;
        this.phoneLayout = phoneLayout;
        this.hintText = hintText;
        this.toolBar = toolBar;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @NonNull
    public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable Object component) {
        return (PhoneInputBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.phoneInput, null, false, component);
    }

    @NonNull
    public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root with attachToRoot false returns the inflated root detached, and the caller
        // must add it to a hierarchy itself.
        return (PhoneInputBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.phoneInput, root, attachToRoot, component);
    }

    @NonNull
    public static PhoneInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static PhoneInputBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is given LayoutIds.phoneInput, and the cast assumes the view was
        // inflated from that layout.
        return (PhoneInputBinding) ViewDataBinding.bind(component, view, LayoutIds.phoneInput);
    }
}
