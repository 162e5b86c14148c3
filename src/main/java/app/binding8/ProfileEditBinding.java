/*
 * Typed view binding for the layout LayoutIds.PROFILE_EDIT. It holds a save button, two clearable
 * input fields, a toolbar and five text labels, plus an EditNameViewModel slot. A concrete
 * subclass supplies the nine views through the constructor and implements setViewModel. The static
 * factories turn a view or an inflater into a binding by passing that layout id to
 * ViewDataBinding.bind or inflateInternal, with DataBindingUtil's default component unless a
 * component is given.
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

import app.me.edit.EditNameViewModel;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public final ClearEditText emailInput;

    public final AppCompatTextView emailLabel;

    public final AppCompatTextView nameLabel;

    public final ClearEditText passwordInput;

    public final AppCompatTextView phoneLabel;

    public final AppCompatTextView addressLabel;

    public final AppCompatTextView noteLabel;
    public final MaterialButton saveButton;

    public final NavToolBar toolbar;

    /**
     * Holds the EditNameViewModel the layout binds to; it is null until assigned.
     */
    public EditNameViewModel viewModel;

    /**
     * The views arrive in the parameter order given here, which differs from the field order;
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MaterialButton saveButton, ClearEditText emailInput, ClearEditText passwordInput,
                                  NavToolBar toolbar, AppCompatTextView nameLabel, AppCompatTextView phoneLabel,
                                  AppCompatTextView emailLabel, AppCompatTextView addressLabel, AppCompatTextView noteLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.toolbar = toolbar;
        this.nameLabel = nameLabel;
        this.phoneLabel = phoneLabel;
        this.emailLabel = emailLabel;
        this.addressLabel = addressLabel;
        this.noteLabel = noteLabel;
    }

    /**
     * The view is expected to be the root of a layout inflated from LayoutIds.PROFILE_EDIT, so
     * that the base class can resolve it to this binding type.
     */
    public static ProfileEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileEditBinding bind(View view, Object bindingComponent) {
        return (ProfileEditBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.PROFILE_EDIT);
    }

    /**
     * attachToRoot decides whether the inflated root is added to root; with false, root only
     * supplies layout params.
     */
    public static ProfileEditBinding inflate(LayoutInflater inflater, ViewGroup root,
                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller has to attach the returned
     * root itself.
     */
    public static ProfileEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileEditBinding inflate(LayoutInflater inflater, ViewGroup root,
                                             boolean attachToRoot, Object bindingComponent) {
        // Every inflate overload ends either here or in the next method, and both call
        // inflateInternal with LayoutIds.PROFILE_EDIT.
        return (ProfileEditBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.PROFILE_EDIT,
                root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ProfileEditBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ProfileEditBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.PROFILE_EDIT, null, false, bindingComponent);
    }

    public abstract void setViewModel(EditNameViewModel viewModel);
}
