/*
 * Concrete binding for the seek bar panel layout, which has no binding expressions. The first
 * constructor has ViewDataBinding.mapBindings fill a six-slot array: slot 0 is the root, and slots
 * 1 to 5 hold the views listed in sViewsWithIds. The second constructor reads views from those
 * slots and passes them to SeekBarPanelBinding. The dirty flag only records that a bind pass is
 * pending, and executeBindings clears it without touching any view.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvito.widget.seekbar.DoubleHeadedDragonBar;

import app.res.IconResources;

public class SeekBarPanelBindingImpl extends SeekBarPanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The value for each id is its slot in the bindings array; the constructor's indices must
        // match these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IconResources.valueLabel, 1);
        sViewsWithIds.put(IconResources.seekBar, 2);
        sViewsWithIds.put(IconResources.endLabel, 3);
        sViewsWithIds.put(IconResources.startLabel, 4);
        sViewsWithIds.put(IconResources.recyclerView, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so a binding counts as pending even before invalidateAll sets it
     * to 0x1.
     */
    public long dirtyFlags = -1L;

    public SeekBarPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SeekBarPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bindings[5] is the view with IconResources.recyclerView and bindings[1] the one
        // with IconResources.valueLabel, as set in the static table.
        super(bindingComponent, root, 0, (RecyclerView) bindings[5], (DoubleHeadedDragonBar) bindings[2], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing; the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag under the lock, so hasPendingBindings reports false until
            // invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
