/*
 * Binds a card layout by mapping the root view's tagged children into typed view fields. The
 * public constructor resolves five views with mapBindings and the static id table, then delegates
 * to the array constructor. That constructor hands four views to the parent, keeps the root
 * LinearLayout and marks the binding dirty. No data variables exist: setVariable returns true for
 * any id, and executeBindings only clears the dirty flags.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IconResources;

public class CardItemBinding extends CardTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 4 here must match the array slots cast in the three-argument constructor,
        // because slot 0 is reserved for the root container.
        sViewsWithIds.put(IconResources.cardView, 1);
        sViewsWithIds.put(IconResources.primaryText, 2);
        sViewsWithIds.put(IconResources.secondaryText, 3);
        sViewsWithIds.put(IconResources.iconImage, 4);
    }
    // views
    @NonNull
    public final LinearLayout container;

    public CardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array: the root plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }
    /**
     * Starts with every bit set, and invalidateAll in the constructor narrows it to the single
     * flag 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are written, so clearing the flags is all that makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
