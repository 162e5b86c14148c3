/*
 * Binds one Error item into the text views of a card layout whose view fields come from
 * SimpleCardBinding. setItem stores the item, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the flags under the object's lock and, when the item bit
 * or the full-invalidation bit is set, writes the item's message and title into two text views.
 * mDirtyFlags is the shared state: 0x1 means the item changed and 0x2 means everything must be
 * rebound.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.Error;
import app.res.BindingVariables;
import app.res.IconResources;

public class ItemInfoBinding extends SimpleCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps views located by resource id to their slots in the bindings array; the lower slots are
     * filled from views found by their binding tags.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(IconResources.iconImage, 3);
        sViewsWithIds.put(IconResources.labelText, 4);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, and the constructor below casts each slot to the
        // view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
        );
        // Clears the tags that mapBindings used to find these views once they are held in fields.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 falls inside the 0x3 mask,
            // so both texts are still rewritten on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            // A value that is not an Error throws ClassCastException; null is accepted and later
            // empties both texts.
            setItem((Error) variable);
        }
        else {
            // Any other id is reported as unhandled so the caller knows the variable does not
            // belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Error item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and resetting under the lock means a setItem arriving mid-pass sets its bit
            // in the fresh field and triggers its own pass.
            mDirtyFlags = 0;
        }

        String stringValueItemValues = null;
        Error item = this.mItem;

        String stringTitleItemValues = null;
        // Example: after construction and one setItem, the flags are 0x2 | 0x1 = 0x3, the mask is
        // nonzero and both texts are written; with the flags at 0, no view is touched.
        long dirtyFlatMask = dirtyFlags & 0x3L;

        if (dirtyFlatMask != 0) {
            // With a null item, both strings stay null, so both views are set to null text.
            if (item != null) {
                stringValueItemValues = item.getTitle();
                stringTitleItemValues = item.getMessage();
            }
        }
        if (dirtyFlatMask != 0) {
            // titleText receives getMessage and valueText receives getTitle, per the assignments
            // above.
            TextViewBindingAdapter.setText(this.titleText, stringTitleItemValues);
            TextViewBindingAdapter.setText(this.valueText, stringValueItemValues);
        }
    }
}
