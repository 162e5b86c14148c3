/*
 * Binds a layout that has no data variables: the constructor looks up its views, hands them to the
 * superclass and schedules one bind, and every later bind only clears the dirty flags.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock,
 * so a pending bind is simply a nonzero flag value.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res.IconResources;

public class CategoryFilterBinding extends app.binding6.CategoryScreenBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 1 to 6 are filled by id, while slot 0
     * holds the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(IconResources.topSpace, 1);
        sViewsWithIds.put(IconResources.headerText, 2);
        sViewsWithIds.put(IconResources.filterText, 3);
        sViewsWithIds.put(IconResources.categoryFilter, 4);
        sViewsWithIds.put(IconResources.fragmentContainer, 5);
        sViewsWithIds.put(IconResources.chip, 6);
    }

    public CategoryFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root at index 0 plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CategoryFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (com.galvito.space.widget.CategoryFilterView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.galvito.widget.textview.CommonShapeTextView) bindings[3]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Setting the flags to 0x1 marks the binding pending, so a first bind pass runs even
        // though there is nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as accepted and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags and writes no view, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
