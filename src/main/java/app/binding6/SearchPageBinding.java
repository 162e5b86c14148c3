/*
 * Concrete data binding for the search-bar layout. It maps the inflated tree into a seven-slot
 * array through sViewsWithIds, hands slots 1 to 6 to SearchBarBinding and keeps slot 0 as
 * rootLayout. setVariable routes the viewModel variable id to setViewModel, which only stores the
 * model. mDirtyFlags, guarded by the instance lock, is set by invalidateAll and cleared by
 * executeBindings.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.SearchViewModel;

import com.galvito.widget.edit.AutoFinishAndClearEditText;

public class SearchPageBinding extends SearchBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    // Maps each view id to its index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.IconResources.searchOverlay, 1);
        sViewsWithIds.put(app.res.IconResources.searchDivider, 2);
        sViewsWithIds.put(app.res.IconResources.searchClearIcon, 3);
        sViewsWithIds.put(app.res.IconResources.searchInput, 4);
        sViewsWithIds.put(app.res.IconResources.searchEmptyText, 5);
        sViewsWithIds.put(app.res.IconResources.searchRecyclerView, 6);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public SearchPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SearchPageBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots reach the superclass in its parameter order: 4 input, 3 clear icon, 2 divider, 6
        // list, 5 empty text, 1 overlay.
        super(
                bindingComponent, root, 0,
                (AutoFinishAndClearEditText) bindings[4],
                (AppCompatImageView) bindings[3],
                (View) bindings[2],
                (RecyclerView) bindings[6],
                (AppCompatTextView) bindings[5],
                (View) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only the viewModel id is handled; any other id returns false and changes nothing.
        if (app.res.BindingVariables.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(SearchViewModel viewModel) {
        // Only stores the reference; it neither touches mDirtyFlags nor requests a rebind, so this
        // call alone does not refresh the views.
        this.viewModel = viewModel;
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
            // hasPendingBindings treats any nonzero value as pending, so setting 2 here works the
            // same as setting 1 in the other bindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
