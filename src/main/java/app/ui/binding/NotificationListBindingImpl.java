/*
 * Wraps a layout of four views: a toolbar, a notification view, a recycler view and the root
 * constraint layout, all located once and exposed through the base class. No variables are bound,
 * so a rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources2.Ids;

public class NotificationListBindingImpl extends NotificationListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views 1 to 3 are found by id and placed at those indices. The root at index 0 is found
        // by its tag, which is why only constraintLayout gets setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources2.Ids.toolBar, 1);
        sViewsWithIds.put(Ids.notificationView, 2);
        sViewsWithIds.put(Ids.notificationRecyclerView, 3);
    }

    public long dirtyFlags = -1L;
    public NotificationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public NotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvito.notification.widget.NotificationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (com.galvito.widget.toolbar.NavToolBar) bindings[1]
            );
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used here. It is set so hasPendingBindings reports true until
            // executeBindings clears it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
