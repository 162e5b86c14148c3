/*
 * Binds a PaymentDetail to a three-text row. setPaymentDetail, or setVariable with the
 * paymentDetail id, stores the model and sets dirty bit 1. invalidateAll sets bit 2, and both
 * request a rebind. executeBindings then writes the description and amount into their views and
 * decides the description view's visibility.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.VisibilityAdapters;
import com.galvito.appkit.component.paymentdetail.PaymentDetail;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentDetailBindingImpl extends PaymentDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // titleView is found by id into slot 3 of four, and nothing in this class writes to it.
        sViewsWithIds.put(res.ViewId.titleView, 3);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public PaymentDetailBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public PaymentDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 2 is descriptionView, slot 3 titleView, slot 1 valueView and slot 0 the root
        // layout.
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[1]);
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        descriptionView.setTag(null);
        valueView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean result = false;
        if (app.res.BindingVariables.paymentDetail == i) {
            setPaymentDetail((PaymentDetail) obj);
            result = true;
        }
        return result;
    }

    @Override
    public void setPaymentDetail(PaymentDetail paymentDetail) {
        super.paymentDetail = paymentDetail;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(app.res.BindingVariables.paymentDetail);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PaymentDetail currentPaymentDetail = paymentDetail;
        long mask = 3L & dirtyFlags;

        String description = null;
        String value = null;
        boolean emptyDescription = false;
        if (mask != 0L) {

            if (currentPaymentDetail != null) {
                description = currentPaymentDetail.getDescription();
                // The amount string goes to valueView exactly as the getter returns it, with no
                // formatting here.
                value = currentPaymentDetail.getAmount();
            }

            // Only an exact empty string yields true. A null description, including the null-model
            // case, yields false, so setGone gets false while the text is set to null.
            emptyDescription = "".equals(description);
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
            VisibilityAdapters.setGone(this.descriptionView, emptyDescription);
            TextViewBindingAdapter.setText(this.valueView, value);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Zero local fields were registered, so no field change can arrive here.
        return false;
    }
}
