/*
 * Declares the abstract data-binding base for the verification-code screen: seven final view
 * references set once by the constructor, a public view-model field, and static factories. The
 * inflate overloads that take no component fetch DataBindingUtil's default component and hand off
 * to the overload that takes one. That overload inflates LayoutIds.codeVerify through
 * ViewDataBinding.inflateInternal and casts the result to this type, and the bind overloads do the
 * same for a view that is already inflated. setViewModel and all view updates are left to a
 * subclass.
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
import com.galvito.widget.textview.SpannableTextView;
import com.galvito.widget.toolbar.NavToolBar;
import com.galvito.widget.verificationcodeview.VerificationCodeView;

import app.constants.LayoutIds;
import login.vercode.VerCodeViewModel;

public abstract class CodeVerifyBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final SpannableTextView spannableText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final VerificationCodeView codeView;
    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    public final NavToolBar toolBar;

    /**
     * Read by the subclass while binding and handling clicks; setViewModel is the route that also
     * schedules a rebind, and assigning this field directly does not do that by itself.
     */
    public VerCodeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register, and the view
     * arguments are taken in a fixed order that the subclass fills from its bindings array by
     * index, so both must change together.
     */
    public CodeVerifyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button, AppCompatTextView firstText, SpannableTextView spannableText,
        AppCompatTextView secondText, VerificationCodeView codeView, AppCompatTextView thirdText,
        NavToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstText = firstText;
        this.spannableText = spannableText;
        this.secondText = secondText;
        this.codeView = codeView;
        this.thirdText = thirdText;
        this.toolBar = toolBar;
    }

    public abstract void setViewModel(@Nullable VerCodeViewModel viewModel);

    @NonNull
    public static CodeVerifyBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CodeVerifyBaseBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view comes back detached, and the
        // caller must add it to a hierarchy itself.
        return (CodeVerifyBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.codeVerify, null, false, component);
    }

    @NonNull
    public static CodeVerifyBaseBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CodeVerifyBaseBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CodeVerifyBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.codeVerify, root, attachToRoot, component);
    }

    @NonNull
    public static CodeVerifyBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static CodeVerifyBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (CodeVerifyBaseBinding) ViewDataBinding.bind(component, view, LayoutIds.codeVerify);
    }
}
