/*
 * Shows the frequency name from a ReceiveReceiptsOptionsModel in one text view of the receipt
 * options layout. setModel stores the model and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings clears the bits under a lock and writes the text whenever either bit was
 * set. The image view is only looked up by id and is never bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.constants.ViewIds;
import com.galvito.enterprise.model.ReceiveReceiptsOptionsModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReceiptOptionsBinding extends ReceiptOptionsBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the image view found by id. Slot 0 is the root and slot 1 is the status text,
        // both tagged.
        sViewsWithIds.put(ViewIds.imageView, 2);
    }

    public ReceiptOptionsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 3 slots cover indexes 0 through 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ReceiptOptionsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {

        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // statusText is declared in this class rather than the base, so it is assigned after super
        // returns but before invalidateAll requests the first pass.
        this.statusText = (AppCompatTextView) bindings[1];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only BR.model is handled. A value of another type throws ClassCastException, and any
        // other id returns false.
        if (app.constants.BR.model == variableId) {
            setModel((ReceiveReceiptsOptionsModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setModel(@Nullable final ReceiveReceiptsOptionsModel model) {
        this.mModel = model;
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

        String modelFrequency = null;
        ReceiveReceiptsOptionsModel model = this.mModel;
        // Mask 3 is 0x1 | 0x2, so both setModel and invalidateAll cause the text to be rewritten.
        long dirtyModel = mDirtyFlags & 3L;

        // With a null model the frequency stays null, so the text is cleared rather than left from
        // an earlier model.
        if (dirtyModel != 0L && model != null) {
            modelFrequency = model.getFrequencyName();
        }
        if (dirtyModel != 0L) {
            TextViewBindingAdapter.setText(statusText, modelFrequency);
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
            // This assigns 0x2 and discards other pending bits; 0x2 alone still passes the mask 3
            // check.
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView statusText;
    /**
     * Starts at -1, so hasPendingBindings reports work until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

}
