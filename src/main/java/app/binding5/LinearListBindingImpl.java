package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.ViewIds;

public class LinearListBindingImpl extends LinearListBinding {

    // This layout has no included layouts
    public static final ViewDataBinding.IncludedLayouts includes = null;

    // Sparse array to map view IDs to their binding indices
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // ConstraintLayout that serves as the root of this binding implementation
    public final ConstraintLayout rootLayout;

    // Static block to map view IDs to their binding indices
    static {
        viewsWithIds.put(ViewIds.linearListImage, 1);
        viewsWithIds.put(ViewIds.linearListThirdText, 2);
        viewsWithIds.put(ViewIds.itemsList, 3);
        viewsWithIds.put(ViewIds.listContainer, 4);
        viewsWithIds.put(ViewIds.linearListSecondText, 5);
        viewsWithIds.put(ViewIds.linearListFirstText, 6);
    }

    // Dirty flags to track which parts of the view need to be refreshed
    public long dirtyFlags = -1L;

    // Constructor that binds views to the layout using the bindingComponent
    public LinearListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Delegates to the second constructor passing the view IDs to be bound
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7,
                includes, viewsWithIds));
    }

    // Constructor to set up the views with the mapped bindings
    public LinearListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Calls the superclass constructor, passing the required views and their bindings
        super(bindingComponent, view, 0,
                (LinearLayout) bindings[4],       // LinearLayout for container
                (ImageView) bindings[1],          // ImageView for displaying images
                (RecyclerView) bindings[3],       // RecyclerView to display a list of items
                (AppCompatTextView) bindings[6],  // AppCompatTextView for first text view
                (AppCompatTextView) bindings[5],  // AppCompatTextView for second text view
                (AppCompatTextView) bindings[2]); // AppCompatTextView for third text view

        // Assigning the root layout (ConstraintLayout) and setting a null tag
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Tags the root view with this binding
        setRootTag(view);

        // Marks all bindings dirty so views are updated
        invalidateAll();
    }

    // Handles changes to fields being observed for updates
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No field is being observed, so this returns false (no updates needed)
        return false;
    }

    // No variables to set, but the method must be defined, so it returns true
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Always returns true because no variable binding is required here
        return true;
    }

    // Executes the bindings for the views when necessary
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset dirtyFlags to indicate bindings are handled
            dirtyFlags = 0L;
        }
        // No bindings are executed, as there are no data variables
    }

    // Checks if there are any pending bindings that need to be executed
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true if dirty flags are not equal to 0, meaning there are pending bindings
            return dirtyFlags != 0L;
        }
    }

    // Marks all bindings dirty and requests a rebind of the views
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets dirty flags to 1L to indicate that a rebind is needed
            dirtyFlags = 0x1L;
        }
        // Schedules the actual rebinding
        requestRebind();
    }
}
