/*
 * Holds the three text views and the PaymentDetail slot for the payment detail layout, with an
 * abstract setPaymentDetail that the implementation supplies. It also has factories that inflate
 * res.LayoutId.paymentDetail or bind an existing view. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking variants. Those
 * variants cast the result of ViewDataBinding's inflateInternal or bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.appkit.component.paymentdetail.PaymentDetail;

public abstract class PaymentDetailBinding extends ViewDataBinding {
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;
    public PaymentDetail paymentDetail;
    public PaymentDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView descriptionView,
        AppCompatTextView titleView,
        AppCompatTextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
    /**
     * Lets callers set the model through this abstract type. The implementation stores it, marks
     * it dirty and requests a rebind.
     */
    public abstract void setPaymentDetail(PaymentDetail paymentDetail);
    @Deprecated
    public static PaymentDetailBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent,
        Object dataBindingComponent) {
        return (PaymentDetailBinding)ViewDataBinding.<PaymentDetailBinding>inflateInternal(inflater, res.LayoutId.paymentDetail, parent, attachToParent, dataBindingComponent);
    }
    @Deprecated
    public static PaymentDetailBinding inflate(LayoutInflater inflater,
        Object dataBindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached for
        // the caller to place.
        return (PaymentDetailBinding)ViewDataBinding.<PaymentDetailBinding>inflateInternal(inflater, res.LayoutId.paymentDetail, null, false, dataBindingComponent);
    }
    public static PaymentDetailBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return PaymentDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PaymentDetailBinding inflate(LayoutInflater inflater) {
        return PaymentDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PaymentDetailBinding bind(View view) {
        return PaymentDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PaymentDetailBinding bind(View view,
        Object dataBindingComponent) {
        // Creates the binding for a view that already came from the payment detail layout.
        return (PaymentDetailBinding)ViewDataBinding.<PaymentDetailBinding>bind(dataBindingComponent, view, res.LayoutId.paymentDetail);
    }
}
