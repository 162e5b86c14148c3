/*
 * Maps a page layout (a toolbar, texts, icons and an action button) onto ToolbarButtonBinding's
 * view handles, with no binding expressions. All ten views are found by view id into slots 1 to 10
 * and passed to the superclass constructor; the root sits in slot 0. Dirty state exists only so
 * the library's rebind cycle runs: invalidateAll sets a bit and requests a pass, and the pass just
 * clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarPageBindingImpl extends ToolbarButtonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a fixed slot that the constructor casts rely on, so adding a view means
        // adding an entry here and raising the slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.toolbar, 1);
        sViewsWithIds.put(app.databinding.ViewIds.hintText, 2);
        sViewsWithIds.put(app.databinding.ViewIds.backImage, 3);
        sViewsWithIds.put(app.databinding.ViewIds.titleText, 4);
        sViewsWithIds.put(app.databinding.ViewIds.leftIcon, 5);
        sViewsWithIds.put(app.databinding.ViewIds.subtitleText, 6);
        sViewsWithIds.put(app.databinding.ViewIds.centerIcon, 7);
        sViewsWithIds.put(app.databinding.ViewIds.valueText, 8);
        sViewsWithIds.put(app.databinding.ViewIds.rightIcon, 9);
        sViewsWithIds.put(app.databinding.ViewIds.actionButton, 10);
    }

    // views
    public final ConstraintLayout rootLayout;

    public ToolbarPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus the ten views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ToolbarPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call's parameter order, not the slot order, decides which view fills which
        // handle; for example slot 10, the action button, is passed first.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.galvito.widget.toolbar.NavToolBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 1 set, so hasPendingBindings reports true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only resets the flags.
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so any setVariable call is reported
        // as accepted.
        switch(variableId) {
            default:
                return true;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
