/*
 * Supplies the concrete price tag binding for a layout with no binding expressions. Each of the
 * five child views is found by id, and the dirty-flag methods only keep the library's bookkeeping
 * consistent. executeBindings has nothing to write and just clears the flag. After the first
 * pending bind runs, hasPendingBindings reports false until invalidateAll is called again.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class PriceTagBindingImpl extends PriceTagBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are looked up by id. Slot 0 is the root, which comes from the root view
        // itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.price_subtitle_text, 1);
        sViewsWithIds.put(ViewIds.price_badge_text, 2);
        sViewsWithIds.put(ViewIds.price_tag_layer, 3);
        sViewsWithIds.put(ViewIds.price_title_text, 4);
        sViewsWithIds.put(ViewIds.price_value_text, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PriceTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PriceTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
