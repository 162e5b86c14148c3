/*
 * Abstract binding for the payment detail screen that holds its toolbar, dividers and a
 * ConstraintLayout Group. It also holds the PaymentDetailView and SupportView components, thirteen
 * AppCompatTextView fields and a bindable PaymentDetailViewModel. Every view field is final and
 * assigned once, in order, from the constructor's arguments. Many of these arguments share a type,
 * so a subclass that passes two of them in the wrong order still compiles but binds the wrong
 * views. The static factories bind or inflate LayoutIds.paymentScreen, and each public overload
 * passes DataBindingUtil's default component to its deprecated internal counterpart.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.appkit.component.paymentdetail.PaymentDetailView;
import com.galvito.appkit.component.support.SupportView;
import com.galvito.widget.toolbar.NavToolBar;

import payment.viewmodel.PaymentDetailViewModel;
import app.resources.LayoutIds;

public abstract class PaymentScreenBinding extends ViewDataBinding {
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final PaymentDetailView paymentDetail;
    @NonNull
    public final View divider;
    /**
     * As a ConstraintLayout Group, this sets the visibility of all the views it references at
     * once.
     */
    @NonNull
    public final Group detailGroup;
    @NonNull
    public final View separator;
    @NonNull
    public final SupportView support;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final NavToolBar toolbar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView payerText;
    @NonNull
    public final AppCompatTextView payeeText;
    @NonNull
    public final AppCompatTextView methodText;
    @NonNull
    public final AppCompatTextView feeText;
    @NonNull
    public final AppCompatTextView totalText;
    @NonNull
    public final AppCompatTextView noteText;
    @NonNull
    public final AppCompatTextView referenceText;
    @NonNull
    public final AppCompatTextView createdText;
    @NonNull
    public final AppCompatTextView updatedText;
    /**
     * Holds the model most recently given to a subclass's setViewModel.
     */
    @Bindable
    public PaymentDetailViewModel viewModel;

    /**
     * Arguments are stored positionally. For example, the tenth view argument becomes titleText
     * and the thirteenth becomes statusText, regardless of the variable names the caller uses.
     */
    public PaymentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerTop, View dividerBottom, PaymentDetailView paymentDetail, View divider,
        Group detailGroup, View separator, SupportView support, View footerDivider,
        NavToolBar toolbar, AppCompatTextView titleText, AppCompatTextView amountText,
        AppCompatTextView dateText, AppCompatTextView statusText, AppCompatTextView payerText,
        AppCompatTextView payeeText, AppCompatTextView methodText, AppCompatTextView feeText,
        AppCompatTextView totalText, AppCompatTextView noteText, AppCompatTextView referenceText,
        AppCompatTextView createdText, AppCompatTextView updatedText) {
        // The base constructor must run first; the observable-slot count it receives bounds how
        // many LiveData or nested bindings a subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.paymentDetail = paymentDetail;
        this.divider = divider;
        this.detailGroup = detailGroup;
        this.separator = separator;
        this.support = support;
        this.footerDivider = footerDivider;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.payerText = payerText;
        this.payeeText = payeeText;
        this.methodText = methodText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.referenceText = referenceText;
        this.createdText = createdText;
        this.updatedText = updatedText;
    }
    /**
     * Implementations are expected to store the model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable PaymentDetailViewModel viewModel);

    @Deprecated
    @NonNull
    public static PaymentScreenBinding bindInternal(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds the existing view tree of the payment screen layout using the given component.
        return (PaymentScreenBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.paymentScreen);
    }

    @Deprecated
    @NonNull
    public static PaymentScreenBinding inflateInternal(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.paymentScreen, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PaymentScreenBinding inflateDetached(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false give a tree that is not attached to any parent.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.paymentScreen, null, false, bindingComponent);
    }

    @NonNull
    public static PaymentScreenBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component in place of an explicit one.
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the internal overload, but with the default component.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached tree built with the default component.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
