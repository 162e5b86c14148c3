/*
 * Binds a PaymentMethodBean to a payment method item, where the only bound effect is a visibility
 * call on valueView that depends on the bean's default flag. setBean records the bean and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings consumes both bits and calls
 * VisibilityAdapters.setGone on valueView.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.VisibilityAdapters;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;

public class PaymentMethodBinding extends PaymentMethodItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are views found by id. Slots 0 and 1 are the tagged views handled in the
        // constructor.
        sViewsWithIds.put(app.constants.ViewIds.icon, 2);
        sViewsWithIds.put(app.constants.ViewIds.tag, 3);
        sViewsWithIds.put(app.constants.ViewIds.name, 4);
        sViewsWithIds.put(app.constants.ViewIds.divider, 5);
    }

    public PaymentMethodBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 6 slots cover indexes 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (ImageView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
        );

        // Clears the tags that mapBindings used to find the bound views, registers this binding on
        // the root, and then forces a first pass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = false;
        // Only BR.model is accepted, so this returns false for every other variable id.
        if (app.constants.BR.model == variableId) {
            setBean((PaymentMethodBean) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setBean(@Nullable final PaymentMethodBean paymentMethod) {
        this.paymentMethod = paymentMethod;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.constants.BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        PaymentMethodBean paymentMethodBean = paymentMethod;
        boolean cast = false;
        // Mask 3 covers both a new bean (0x1) and a full invalidation (0x2), so either one leads
        // to the visibility update.
        long dirtyBean = mDirtyFlags & 3L;
        if (dirtyBean != 0L) {
            // A null bean or a null default flag unboxes to false, which makes cast true. For
            // example, getDefaultMethod returning true gives cast false, while false or null gives
            // cast true; that flag is what setGone receives.
            cast = !ViewDataBinding.safeUnbox(paymentMethodBean != null ? paymentMethodBean.getDefaultMethod() : null);
        }

        if (dirtyBean != 0L) {
            VisibilityAdapters.setGone(this.valueView, cast);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        final boolean result;
        synchronized (this) {
            result = this.mDirtyFlags != 0;
        }
        return result;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces all pending bits; 2 alone still passes the mask 3 check.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;
}
