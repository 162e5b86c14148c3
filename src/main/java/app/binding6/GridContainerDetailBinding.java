/*
 * Concrete binding for the grid-container layout: it locates the two views with mapBindings, hands
 * them to the base class and tracks one dirty flag. The layout has no variables or observed
 * fields, so executeBindings only clears the flag. hasPendingBindings reports whether
 * invalidateAll has run since the last execution.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IconResources;

public class GridContainerDetailBinding extends GridContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id IconResources.containerGrid is placed at index 1 of the bindings array,
        // which the constructor reads as the GridLayout.
        sViewsWithIds.put(IconResources.containerGrid, 1);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the value to 1.
     */
    public long dirtyFlags = -1L;

    public GridContainerDetailBinding(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // mapBindings walks the tree into a two-slot array: index 0 is the root and index 1 comes
        // from sViewsWithIds; no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public GridContainerDetailBinding(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {
        // Zero local fields means no observables are watched, which matches onFieldChange
        // returning false; the array indexes here must agree with sViewsWithIds.
        super(bindingComponent, root, 0
                , (GridLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the tag that mapBindings matched on the root layout.
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    /**
     * Executes the specific Binding to fill in the data and fire listeners.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; with no variables there is nothing to write to the views.
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Flag indicating that the values of any bound variable may be invalid. If so, a bind request
     * will be enqueued.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings return true until executeBindings resets the flag
            // to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    public boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        return false;
    }
}
