/*
 * Data-binding implementation of the voucher card layout that shows a country entry's image and
 * label. The constructor maps the layout's views into a seven-slot array, passes them to the base
 * class and schedules a first full rebind. setStampItem or setVariable stores the entry and marks
 * it dirty. executeBindings later takes and clears the dirty flags under the object lock and, if
 * either flag is set, loads the image URL into imageView and writes the label to priceText.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.ImageLoader;
import resources.BindingVariables;
import resources.IdRes;

public class StampCardBinding extends VoucherCardBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views without binding expressions are located by id into slots 3 to 6; slots 0 to 2 come
        // from the views the layout tags for binding, which is why those three tags are cleared in
        // the constructor.
        sViewsWithIds.put(IdRes.tagGroupId, 3);
        sViewsWithIds.put(IdRes.categoryGroupId, 4);
        sViewsWithIds.put(IdRes.cardTitleId, 5);
        sViewsWithIds.put(IdRes.actionButtonId, 6);
    }

    /**
     * Bit 0x1 marks a new entry and bit 0x2 a full rebind; the starting value is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public StampCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public StampCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.google.android.material.chip.ChipGroup) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.google.android.material.chip.ChipGroup) bindings[4]
        );
        this.contentLayout.setTag(null);
        this.imageView.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false so the caller knows it
        // was not applied.
        if (BindingVariables.data == variableId) {
            setStampItem((voucher.CountryData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStampItem(@Nullable voucher.CountryData StampItem) {
        // Stored in the base class field mData, which executeBindings reads on the next pass.
        this.mData = StampItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under the same lock the setters use means a change
            // that arrives during binding sets a fresh flag and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        voucher.CountryData stampItem = this.mData;
        java.lang.String stampItemLabel = null;
        java.lang.String stampItemImageUrl = null;
        // A null entry leaves both values null, so the image is loaded with a null URL and the
        // label is set to null.
        if ((dirtyFlags & 0x3L) != 0 && stampItem != null) {
            stampItemLabel = stampItem.getLabel();
            stampItemImageUrl = stampItem.getImageUrl();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.load(this.imageView, stampItemImageUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.priceText, stampItemLabel);
        }
    }
}
