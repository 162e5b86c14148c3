/*
 * Binds a layout whose root is a ConstraintLayout holding one Space view, and it has no variables
 * to apply. The two-argument constructor maps the inflated tree into a two-slot array and hands it
 * to the three-argument constructor. In that array, slot 0 is the root and slot 1 is the view
 * found under ViewIds.space. Binding state is one dirty flag: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class ConstraintSpaceBinding extends BindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The value 1 is the array index where mapBindings stores this view; the second
        // constructor reads it back as bindings[1].
        viewsWithIds.put(ViewIds.space, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout constraintLayout;

    public ConstraintSpaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 covers the root at index 0 plus the one view found by id at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    public ConstraintSpaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Space) bindings[1]
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag drops the marker used to find it during mapping, and setRootTag
        // then ties this binding to the root view.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing collapses any earlier flags into the single full-rebind
            // bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound in this layout, only the pending flags are cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
