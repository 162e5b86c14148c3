/*
 * Concrete binding for list_screen that only collects views; with no variables, executeBindings
 * just clears the dirty flags. The static block maps each view id to a slot, and mapBindings fills
 * a seven-element array from the root. The constructor casts those slots into the parent's fields,
 * and invalidateAll then schedules the first, empty bind pass.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resid.IdRes;

public class ListScreenBindingImpl extends ListScreenBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the indexes the constructor reads: 1 divider, 2 date text, 3 action
        // layout, 4 title, 5 subtitle, 6 recycler view. Slot 0 is the root.
        sViewsWithIds.put(IdRes.list_divider, 1);
        sViewsWithIds.put(IdRes.list_date_text, 2);
        sViewsWithIds.put(IdRes.action_layout, 3);
        sViewsWithIds.put(IdRes.list_title_text, 4);
        sViewsWithIds.put(IdRes.list_subtitle_text, 5);
        sViewsWithIds.put(IdRes.recycler_view, 6);
    }

    public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[3], (View) bindings[1]);
        // The -1 is overwritten at once by invalidateAll, which leaves bit 0x1 set until the first
        // executeBindings.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is all a pass does, so hasPendingBindings
            // returns false afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules the pass that will clear the flag set just above.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
