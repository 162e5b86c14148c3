/*
 * Concrete data binding for the card layout: the root ConstraintLayout holds a MaterialCardView
 * that includes item_map_space, whose ProductCardBinding becomes mapSpace. Setting a SpaceModel
 * raises a dirty bit and requests a rebind. executeBindings then pushes the model into
 * mapSpace.setItem and runs the included binding's own pending work. Invalidation, pending checks
 * and the lifecycle owner are forwarded to mapSpace so parent and child stay in step.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import app.data.SpaceModel;
import app.res.BindingVariables;
import app.res.LayoutIds;

public class MapCardBinding extends BaseCardItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; the card at slot 1 includes item_map_space, whose binding fills
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1,
            new String[] {"item_map_space"},
            new int[] {2},
            new int[] {LayoutIds.itemMapSpace});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final MaterialCardView card;

    public MapCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MapCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the single local field id 0, which onFieldChange maps to
        // mapSpace.
        super(bindingComponent, root, 1
            , (ProductCardBinding) bindings[2]
            );
        this.content = (ConstraintLayout) bindings[0];
        this.content.setTag(null);
        this.card = (MaterialCardView) bindings[1];
        this.card.setTag(null);
        // Links mapSpace to this binding so its rebind requests are routed through this one.
        setContainedBinding(mapSpace);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapSpace
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind; 0x2 is raised by setViewModel and 0x1 by a
                // whole-binding change in mapSpace.
                mDirtyFlags = 0x4L;
        }
        mapSpace.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mapSpace.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BindingVariables.viewModel == variableId) {
                // The cast fails with ClassCastException if the value is not a SpaceModel.
                setViewModel((SpaceModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mapSpace.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMapSpace((ProductCardBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeMapSpace(ProductCardBinding MapSpace, int fieldId) {
        // Only a whole-binding change of mapSpace sets 0x1, and that bit alone does not pass the
        // 0x6 test in executeBindings.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SpaceModel viewModel) {
        this.mModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
                SpaceModel viewModel = this.mModel;
        // 0x6 covers a new model (0x2) and a full invalidate (0x4); e.g. after setViewModel the
        // flags are 0x2, so the model is forwarded even if it is null.
        if ((dirtyFlags & 0x6L) != 0) {
                this.mapSpace.setItem(viewModel);
        }
        // Runs mapSpace's bindings after its item is set, so it renders the new model in the same
        // pass.
        executeBindingsOn(mapSpace);
    }
}
