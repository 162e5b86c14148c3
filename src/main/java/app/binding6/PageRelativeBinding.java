/*
 * Concrete PageListBinding for a layout whose root is a RelativeLayout. It maps the root and two
 * id-located children into a three-slot array, passes the recycler view and footer to the parent
 * class, and keeps the root in container. Because it handles no binding variables, its dirty-flag
 * cycle only records that one pass is due and then clears that flag.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvito.widget.recyclerview.PageRecyclerView;

import app.res.IconResources;

public class PageRelativeBinding extends PageListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 and 2 are found by resource id; slot 0, the tagged root, is filled by mapBindings
     * from the layout's tags.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(IconResources.pageRecyclerView, 1);
        sViewsWithIds.put(IconResources.footer, 2);
    }

    @NonNull
    public final RelativeLayout container;

    /**
     * Every bit is set until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public PageRelativeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PageRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PageRecyclerView) bindings[1]
                , (View) bindings[2]
        );
        this.container = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to identify the root once it is held in container.
        this.container.setTag(null);
        setRootTag(root);
        // Marks a pass as pending immediately, so hasPendingBindings is true until executeBindings
        // first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since zero local fields were declared, so no change can ever
        // require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports every id as handled and stores nothing, so no value passed here reaches a view.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on data, so resetting the flags is the whole pass and makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
