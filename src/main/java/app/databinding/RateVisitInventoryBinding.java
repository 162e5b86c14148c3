/*
 * Binds the rate-visit screen variant that embeds the visit inventory section. setViewModel marks
 * bit 2. executeBindings then reads two LiveData from the view model and registers them as local
 * fields 0 and 1, so their changes come back through onFieldChange. It pushes the current
 * inventory into the included InventoryBinding, and it hides the spacer and detail layout while
 * the rating items list is null. The lifecycle owner that LiveData observation relies on is
 * forwarded to the included binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding2.VisibilityAdapters;
import com.google.android.material.button.MaterialButton;
import com.galvito.visit.widget.RateVisitView;
import com.galvito.widget.toolbar.NavToolBar;
import app.visit2.RateVisitItem;
import app.visit2.VisitInventory;
import app.resources.BR;
import app.resources.LayoutIds;
import resources.ViewIds;
import visit.viewmodel.RateVisitViewModel;

import java.util.List;

public class RateVisitInventoryBinding extends RateVisitBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout inventoryFrame;

    public final Space spacer;

    public final InventoryBinding inventoryBinding;

    // Bits 0-1: observed LiveData fields, bit 2: view model, bit 3: full rebind.
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The inventory layout is included at slot 4 inside the view at slot 1 (inventoryFrame).
        // The nine slots match the casts in the constructor.
        sIncludes.setIncludes(1, new String[]{"layout_visit_inventory"}, new int[]{4}, new int[]{LayoutIds.visitInventory});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rateToolbar, 5);
        sViewsWithIds.put(ViewIds.rateScrollView, 6);
        sViewsWithIds.put(ViewIds.rateVisitView, 7);
        // The toolbar, scroll view, rating view and button have ids but no expressions, so only
        // their slots are filled.
        sViewsWithIds.put(ViewIds.rateButton, 8);
    }

    public RateVisitInventoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public RateVisitInventoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the rating items LiveData and 1 for the order-info LiveData.
        super(bindingComponent, root, 2, (MaterialButton) bindings[8],
                (ConstraintLayout) bindings[0], (LinearLayout) bindings[3], (ScrollView) bindings[6],
                (NavToolBar) bindings[5], (RateVisitView) bindings[7]);
        this.inventoryFrame = (LinearLayout) bindings[1];
        this.inventoryFrame.setTag(null);
        this.inventoryBinding = (InventoryBinding) bindings[4];
        // Marks the included binding as contained, so its rebind requests go through this binding.
        setContainedBinding(this.inventoryBinding);

        this.spacer = (Space) bindings[2];
        this.spacer.setTag(null);
        this.rootLayout.setTag(null);
        this.detailLayout.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit (8) set, so the first pass registers both LiveData and
        // fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.inventoryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.viewModel == variableId) {
            setViewModel((RateVisitViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.inventoryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(RateVisitViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // The child is invalidated too, so its views are rebound in the next pass.
        this.inventoryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field ids match the indexes given to updateLiveDataRegistration in
                // executeBindings.
                return onChangeItems((MutableLiveData<List<RateVisitItem>>) object, fieldId);
            case 1:
                return onChangeInventory((MutableLiveData<VisitInventory>) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeItems(MutableLiveData<List<RateVisitItem>> mutableLiveData, int fieldId) {
        // Only a whole-value notification (BR._all) marks bit 0 and requests a rebind; other ids
        // return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeInventory(MutableLiveData<VisitInventory> mutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        LiveData<VisitInventory> orderInfoLiveData;
        LiveData<List<RateVisitItem>> categoriesLiveData;
        boolean isInventoryDisabled = false;
        VisitInventory inventory = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RateVisitViewModel viewModel = this.viewModel;
        // Mask 15 covers all four bits. The inner masks split the work, so an items change does
        // not re-read the inventory and vice versa.
        if ((dirtyFlags & 15L) != 0L) {
            // Mask 13 means items (1), view model (4) or full rebind (8). Registering a new
            // LiveData at field 0 replaces any one observed there before.
            if ((dirtyFlags & 13L) != 0L) {
                if (viewModel != null) {
                    categoriesLiveData = viewModel.getCategoriesLiveData();
                } else {
                    categoriesLiveData = null;
                }
                updateLiveDataRegistration(0, categoriesLiveData);
                List<RateVisitItem> rateVisitItems = categoriesLiveData != null ? categoriesLiveData.getValue() : null;
                // A null list marks the section disabled, including when the view model or
                // LiveData is null. An empty list does not.
                isInventoryDisabled = rateVisitItems == null;
            }
            // Mask 14 means inventory (2), view model (4) or full rebind (8).
            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    orderInfoLiveData = viewModel.getOrderInfoLiveData();
                } else {
                    orderInfoLiveData = null;
                }
                updateLiveDataRegistration(1, orderInfoLiveData);
                if (orderInfoLiveData != null) {
                    inventory = orderInfoLiveData.getValue();
                }
            }
        }
        // A null inventory is still pushed, which clears the child's model.
        if ((dirtyFlags & 14) != 0) {
            this.inventoryBinding.setViewModel(inventory);
        }
        if ((dirtyFlags & 13L) != 0L) {
            // When only bit 1 is dirty these writes are skipped, so the default false of
            // isInventoryDisabled is not applied.
            VisibilityAdapters.setGone(this.spacer, isInventoryDisabled);
            VisibilityAdapters.setGone(this.detailLayout, isInventoryDisabled);
        }
        // Always runs the child's pending bindings, even when nothing changed here.
        executeBindingsOn(this.inventoryBinding);
    }
}
