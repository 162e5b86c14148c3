/*
 * Hosts an included inventory layout inside a frame and hands one VisitInventory variable down to
 * that child binding. setInventory and invalidateAll set dirty bits under the instance lock and
 * then request a rebind. executeBindings takes the bits and resets them to zero. It pushes the
 * stored inventory to the child when bit 1 or bit 2 is set, and it always runs the child's own
 * pending bindings afterwards. The lifecycle owner and full invalidation are also passed to the
 * child, so both rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.visit2.VisitInventory;
import app.resources.BR;
import app.resources.LayoutIds;

public class InventoryHostBinding extends SectionContainerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = null;
    // Bit 0: included inventory binding, bit 1: inventory variable, bit 2: full rebind.
    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include in slot 1 sits inside the view in slot 0, so mapBindings is asked for two
        // slots, matching the casts in the constructor.
        sIncludes.setIncludes(0, new String[]{"layout_visit_inventory"}, new int[]{1}, new int[]{LayoutIds.visitInventory});
    }

    public InventoryHostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public InventoryHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: field 0 is the included inventory binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1, (FrameLayout) bindings[0], (InventoryBinding) bindings[1]);
        this.container.setTag(null);
        setContainedBinding(this.sectionBinding);
        setRootTag(root);
        // Leaves only the full-rebind bit (4) set, so the first executeBindings pushes the
        // inventory into the child.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the child has unapplied changes.
        if (this.sectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.inventory == variableId) {
            setInventory((VisitInventory) value);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.sectionBinding.setLifecycleOwner(lifecycleOwner);
    }

    public void setInventory(VisitInventory visitInventory) {
        this.viewModel = visitInventory;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.inventory);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.sectionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInventory((InventoryBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object notification (BR._all) marks bit 0 and asks for a rebind. Bit 0 is
     * outside mask 6 in executeBindings, so it only leads to the child's executeBindingsOn.
     */
    public final boolean onChangeInventory(InventoryBinding sectionBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VisitInventory visitInventory = this.viewModel;
        // Mask 6 means a new inventory (2) or a full rebind (4). For example, flags 4 after
        // invalidateAll push the value, while flags 1 alone do not.
        if ((dirtyFlags & 6) != 0) {
            this.sectionBinding.setViewModel(visitInventory);
        }
        executeBindingsOn(this.sectionBinding);
    }
}
