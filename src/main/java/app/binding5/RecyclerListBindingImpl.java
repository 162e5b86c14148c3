package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.ViewIds;

/**
 * RecyclerListBindingImpl is an implementation of the RecyclerListBinding class
 * that manages the UI components for displaying a list in a RecyclerView along with
 * a title text and an image view.
 */
public class RecyclerListBindingImpl extends RecyclerListBinding {

    // This layout has no included layouts.
    public static final ViewDataBinding.IncludedLayouts includes = null;
    // Sparse array mapping view IDs to their binding indices.
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // Reference to the root layout of the RecyclerListBindingImpl UI component.
    public final ConstraintLayout rootLayout;

    // Populates the viewsWithIds array with the view IDs and their binding indices.
    static {
        viewsWithIds.put(ViewIds.recyclerListImage, 1);
        viewsWithIds.put(ViewIds.recyclerListTitle, 2);
        viewsWithIds.put(ViewIds.itemsList, 3);
    }

    // Tracks changes to the UI component for efficient rebinding.
    // Initialized to -1 to indicate that all views need to be updated initially.
    public long dirtyFlags = -1L;

    /**
     * Constructor for RecyclerListBindingImpl that accepts a binding component and a view.
     * @param bindingComponent The binding component used for UI data binding.
     * @param view The root view associated with the RecyclerListBindingImpl layout.
     */
    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Calls the other constructor with mapped bindings and the processed view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4,
                includes, viewsWithIds));
    }

    /**
     * Initializes the RecyclerListBindingImpl with the mapped views.
     * @param bindingComponent The binding component used for UI data binding.
     * @param view The root view associated with the RecyclerListBindingImpl layout.
     * @param bindings The bindings for the views in the RecyclerListBindingImpl layout.
     */
    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Calls the superclass constructor with the provided bindings, setting up mappings for views.
        super(bindingComponent, view, 0,
                (AppCompatTextView) bindings[2],  // Title text view at index 2.
                (ImageView) bindings[1],           // Image view at index 1.
                (RecyclerView) bindings[3]         // Recycler view at index 3.
        );

        // Initializes the root layout of the RecyclerListBindingImpl UI component.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Tags the root view with this binding.
        setRootTag(view);
        // Requests rebinding to ensure the views are properly set up.
        invalidateAll();
    }

    // No onFieldChange handling needed in this implementation, but the method must be defined.
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;  // No change handling needed for fields.
    }

    // Method to set a view variable.
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean result = true;
        // In this implementation, no specific variables are set.
        return result;
    }

    // Executes any bindings that need to be performed.
    @Override
    public void executeBindings() {
        synchronized (this) {  // Synchronizes access to ensure thread safety.
            dirtyFlags = 0;      // Resets dirty flags.
        }
        // In this implementation, no binding operations need to be performed.
    }

    // Checks if there are pending bindings that need to be executed.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {  // Synchronizes access to ensure thread safety.
            // Returns true if there are any dirty flags indicating pending bindings.
            return dirtyFlags != 0;
        }
    }

    // Marks all bindings dirty and requests a rebinding of the UI component.
    @Override
    public void invalidateAll() {
        synchronized (this) {  // Synchronizes access to ensure thread safety.
            dirtyFlags = 0x1L;   // Sets a flag indicating a rebind is needed.
        }
        requestRebind();  // Schedules the rebinding process.
    }
}
