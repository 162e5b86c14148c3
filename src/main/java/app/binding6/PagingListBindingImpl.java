/*
 * Concrete paging list binding that fills the five inherited fields from a five-slot array built
 * by mapBindings and keeps a single dirty bit. The binding has no expressions, so executeBindings
 * only clears the flags. The constructor ends with invalidateAll, which means a first pass is
 * always scheduled even though it changes no view.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.IconResources;
import com.galvito.widget.multistatepage.FrameStateContainer;
import com.galvito.widget.paging.BallPulseFooter;
import com.galvito.widget.paging.PagingRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PagingListBindingImpl extends PagingListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 4; slot 0 is the root SmartRefreshLayout, which gives the 5 slots
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IconResources.refresh_header, 1);
        sViewsWithIds.put(IconResources.state_container, 2);
        sViewsWithIds.put(IconResources.recycler_view, 3);
        sViewsWithIds.put(IconResources.load_more_footer, 4);
    }
    // bits of bindings that still have to be applied
    public long mDirtyFlags = -1L;

    public PagingListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PagingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The refresh layout is bindings[0], the root view itself, so refreshLayout and getRoot()
        // are the same view.
        super(bindingComponent, root, 0
            , (BallPulseFooter) bindings[4]
            , (FrameStateContainer) bindings[2]
            , (PagingRefreshHeader) bindings[1]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[0]
            );
        // Clears the root's tag after mapBindings has read it, before setRootTag ties root to this
        // binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here, so any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that invalidateAll and executeBindings also hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
}
