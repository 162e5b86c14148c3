/*
 * Declares the handles for a payment method row (its divider, icon, and name, value and tag texts)
 * and the static factories that bind or inflate LayoutIds.paymentMethodItem. The non-deprecated
 * factories delegate to the deprecated ones with DataBindingUtil's default component. No setter is
 * declared here, so the paymentMethod field holds whatever a subclass or caller writes into it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;

public abstract class PaymentMethodItemBinding extends ViewDataBinding {

    @Deprecated
    public static PaymentMethodItemBinding bindTo(View view, Object any) {
        // Binds a view that is already inflated and casts the library's result to this type.
        return (PaymentMethodItemBinding)ViewDataBinding.bind(any, view, LayoutIds.paymentMethodItem);
    }
    @Deprecated
    public static PaymentMethodItemBinding inflateTo(LayoutInflater inflater, ViewGroup group, boolean bool, Object any) {
        // bool is the attach-to-parent flag passed through to inflation.
        return (PaymentMethodItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.paymentMethodItem, group, bool, any);
    }
    @Deprecated
    public static PaymentMethodItemBinding inflateTo(LayoutInflater inflater, Object any) {
        // With no parent, the inflated root is not attached and gets no parent layout params.
        return (PaymentMethodItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.paymentMethodItem, null, false, any);
    }

    public static PaymentMethodItemBinding bind(View view) {
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }
    public static PaymentMethodItemBinding inflate(LayoutInflater inflater, ViewGroup group, boolean bool) {
        return inflateTo(inflater, group, bool, DataBindingUtil.getDefaultComponent());
    }
    public static PaymentMethodItemBinding inflate(LayoutInflater inflater) {
        return inflateTo(inflater, DataBindingUtil.getDefaultComponent());
    }

    // view
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    public final android.widget.ImageView icon;
    public final androidx.appcompat.widget.AppCompatTextView tagView;
    public final androidx.appcompat.widget.AppCompatTextView valueView;
    public final View divider;
    // var
    public PaymentMethodBean paymentMethod;

    /**
     * Parameter order is divider, icon, name, value, tag, which differs from the field declaration
     * order; callers must follow the parameters, not the fields.
     */
    public PaymentMethodItemBinding(Object any, View view, int i, View divider, ImageView icon, AppCompatTextView nameView, AppCompatTextView valueView, AppCompatTextView tagView) {
        super(any, view, i);
        this.divider = divider;
        this.icon = icon;
        this.nameView = nameView;
        this.valueView = valueView;
        this.tagView = tagView;
    }
}
