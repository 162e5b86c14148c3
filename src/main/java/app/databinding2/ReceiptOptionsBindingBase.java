/*
 * Holds the image view and the ReceiveReceiptsOptionsModel for the receipt options layout, and
 * provides static bind and inflate factories for LayoutIds.receiptOptions. The non-deprecated
 * overloads pass DataBindingUtil's default component to the deprecated ones, which call the
 * ViewDataBinding helpers and cast the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.constants.LayoutIds;
import com.galvito.enterprise.model.ReceiveReceiptsOptionsModel;

public abstract class ReceiptOptionsBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * ReceiptOptionsBinding.setModel writes this field. Assigning it directly sets no dirty bit
     * and triggers no rebind, so the status text keeps its old value.
     */
    public ReceiveReceiptsOptionsModel mModel;

    public ReceiptOptionsBindingBase(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView imageView) {

        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @Deprecated
    @NonNull
    public static ReceiptOptionsBindingBase bindDeprecated(@NonNull View view,
            @Nullable java.lang.Object component) {
        // Throws ClassCastException if the binding for the view is of another type. component may
        // be null.
        return (ReceiptOptionsBindingBase)bind(component, view, LayoutIds.receiptOptions);
    }

    @Deprecated
    @NonNull
    public static ReceiptOptionsBindingBase inflateDeprecated(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ReceiptOptionsBindingBase)inflateInternal(inflater, LayoutIds.receiptOptions, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ReceiptOptionsBindingBase inflateDeprecated(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // gets no layout params from a parent.
        return (ReceiptOptionsBindingBase)inflateInternal(inflater, LayoutIds.receiptOptions, null, false, component);
    }

    @NonNull
    public static ReceiptOptionsBindingBase bind(@NonNull View view) {
        return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReceiptOptionsBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateDeprecated(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReceiptOptionsBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
    }
}
