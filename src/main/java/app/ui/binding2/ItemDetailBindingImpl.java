/*
 * Maps the item_detail views by id into a five-slot array and passes them to ItemDetailBinding.
 * Slot 0 is the root container, and slots 1 to 4 come from sViewsWithIds. No variables are bound,
 * so executeBindings only clears the dirty flags that invalidateAll set. hasPendingBindings reads
 * those flags under the same lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ResId;

public class ItemDetailBindingImpl extends ItemDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it with 1; 0
     * means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    // Maps the child view ids to their binding indices.
    static {
        sViewsWithIds.put(ResId.itemImage, 1);
        sViewsWithIds.put(ResId.itemTitle, 2);
        sViewsWithIds.put(ResId.itemSubtitle, 3);
        sViewsWithIds.put(ResId.itemDetail, 4);
    }

    public ItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots: the root at index 0 and one slot for each of the four
        // mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (ConstraintLayout)bindings[0],
                (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2]);
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, ignores the value and still reports it as set.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
