/*
 * Supplies the concrete tab pager binding for a layout with no binding expressions. Each of the
 * six child views is located by id and handed to TabPagerBinding's constructor. The dirty-flag
 * methods only keep the library's bookkeeping consistent. executeBindings just clears the single
 * flag, so after the first pass hasPendingBindings reports false until invalidateAll runs again.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class TabPagerBindingImpl extends TabPagerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are looked up by id. Slot 0 is the root view itself, stored below as
        // containerLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.content_layout, 2);
        sViewsWithIds.put(ViewIds.top_spacer, 3);
        sViewsWithIds.put(ViewIds.bottom_spacer, 4);
        sViewsWithIds.put(ViewIds.tab_layout, 5);
        sViewsWithIds.put(ViewIds.view_pager, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.galvito.widget.layout.ScrollTabLayout) bindings[5]
            , (com.galvito.widget.toolbar.NavToolBar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once mapBindings has used it to build the slot array.
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, which only clears the flag.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // The only flag is the full-rebind bit, because there is no variable to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // There are no variables, so the id is ignored, nothing is stored, and true is
            // returned.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
