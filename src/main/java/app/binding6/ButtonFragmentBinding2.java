/*
 * Gives data-binding access to a layout whose root ConstraintLayout holds a fragment container, an
 * image and a button, and which declares no binding variables. The two-argument constructor maps
 * the inflated tree into a four-slot array through sViewsWithIds. The three-argument constructor
 * then passes slots 1 to 3 to ButtonFragmentBinding and keeps slot 0 as the root. mDirtyFlags,
 * guarded by the instance lock, drives the cycle: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reports whether it is nonzero.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

public class ButtonFragmentBinding2 extends ButtonFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    // Maps each view id to its index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.IconResources.fragmentContainer, 1);
        sViewsWithIds.put(app.res.IconResources.fragmentImage, 2);
        sViewsWithIds.put(app.res.IconResources.fragmentButton, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public ButtonFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at index 0 plus the three ids mapped above at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ButtonFragmentBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent, root, 0,
                (MaterialButton) bindings[3],
                (ImageView) bindings[2],
                (FragmentContainerView) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Runs before setRootTag(root) so that, when slot 0 is the root itself, the tag set there
        // is not wiped afterwards.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
