/*
 * Concrete binding for the grid-text layout that shows the model's name in the title view.
 * setVariable or setViewModel stores the model, sets bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock and writes the name when
 * either bit was set. For example, right after construction the flags are 0x2; calling
 * setViewModel makes them 0x3, and the next execution sets titleText to getName(), or clears it
 * for a null model.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.FilterContentModel;
import app.res.BindingVariables;
import app.res.IconResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GridTextDetailBinding extends GridTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id IconResources.textGrid is placed at index 2 of the bindings array,
        // which becomes the GridLayout.
        sViewsWithIds.put(IconResources.textGrid, 2);
    }

    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full invalidation; the starting value -1
     * has every bit set until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public GridTextDetailBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // A three-slot array: index 0 is the root layout, index 1 the tagged title view, and index
        // 2 the grid found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public GridTextDetailBinding(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The order of these casts must match the indexes that mapBindings filled; a mismatch
        // fails with ClassCastException.
        super(bindingComponent, root, 0
                , (GridLayout) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings matched on the two tagged views.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it later, then invalidates
        // so the first execution writes the title.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only BindingVariables.model is accepted; any other id is reported as not set, and the
        // value is ignored.
        if (BindingVariables.model == variableId) {
            setViewModel((FilterContentModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FilterContentModel viewModel) {
        // The model is stored first so that the rebind triggered below reads the new value.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of the model variable, then schedules executeBindings instead of
        // updating the view right away.
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    /**
     * Executes the specific Binding to fill in the data and fire listeners.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a change made during
            // execution sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterContentModel viewModel = this.viewModel;
        java.lang.String viewModelGetNameViewModel = null;
        // Mask 0x3 covers both a model change and invalidateAll; when neither bit is set, the text
        // is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.getName()
            viewModelGetNameViewModel = viewModel != null ? viewModel.getName() : null;
        }


        if ((dirtyFlags & 0x3L) != 0) {
            // A null model or a null name passes null and clears the text.
            TextViewBindingAdapter.setText(this.titleText, viewModelGetNameViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Flag indicating that the values of any bound variable may be invalid. If so, a bind request
     * will be enqueued.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 with 0x2; both lie in the 0x3 mask, so the title is still
            // refreshed.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        return false;
    }
}
