/*
 * Concrete data binding for the recycler-list layout, filling the RecyclerListBinding fields from
 * a four-slot array that mapBindings builds through sViewsWithIds. It has no variables or observed
 * fields, so its only state is mDirtyFlags, which invalidateAll sets and executeBindings clears
 * under the instance lock.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListPanelBinding extends RecyclerListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    // Maps each view id to its index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.IconResources.panelBottomList, 1);
        sViewsWithIds.put(app.res.IconResources.panelTopList, 2);
        sViewsWithIds.put(app.res.IconResources.panelDivider, 3);
    }

    public long mDirtyFlags = -1L;

    public ListPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ListPanelBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Arguments follow the superclass order, not slot order: slot 2 (panelTopList) becomes
        // topList and slot 1 (panelBottomList) becomes bottomList.
        super(
                bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[2],
                (RecyclerView) bindings[1],
                (View) bindings[3]
        );

        // rootLayout is the superclass field, filled from slot 0 by the super call, so it can only
        // be used after that call.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id even though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
