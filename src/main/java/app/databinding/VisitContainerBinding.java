/*
 * Concrete FrameContainerBinding that shows or hides the included visit section and passes it a
 * VisitModel, both taken from LiveData on an OnGoingViewModel. Visibility follows
 * getCheckoutEnabled, and the section stays gone unless that LiveData holds true. getPaymentState
 * supplies the value passed to visitSection.setViewModel. A five-bit dirty mask is set by
 * setViewModel, onFieldChange and invalidateAll. executeBindings clears that mask, updates only
 * the views that depend on the changed bits and then runs the nested binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to visitSection, which
 * keeps the parent and the included binding in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding2.VisibilityAdapters;
import app.visit2.VisitModel;
import app.resources.BR;
import app.resources.LayoutIds;
import visit.viewmodel.OnGoingViewModel;

public class VisitContainerBinding extends FrameContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    static {
        // An IncludedLayouts of size 2 matches the two-slot bindings array. The view at index 0
        // includes one layout, whose root is stored at index 1 and inflated from
        // LayoutIds.itemMyVisit.
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0, new String[] {"item_my_visit"}, new int[] {1}, new int[] {LayoutIds.itemMyVisit});
    }

    public VisitContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // viewsWithIds is null because the only non-root view comes from the include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    public VisitContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local slots match onFieldChange: 0 is the payment-state LiveData, 1 is the
        // checkout-enabled LiveData and 2 is the nested binding.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[0]
            , (InventoryRateBinding) bindings[1]
            );
        this.container.setTag(null);
        // This makes this binding the parent of visitSection, so the included binding's rebind
        // requests go through this one.
        setContainedBinding(this.visitSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 lies inside both 0x1a and 0x19, so the next pass re-reads both LiveData
            // values and updates visibility as well as the nested model.
            dirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its own views are fully rebound during
        // executeBindingsOn.
        visitSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, so pending work in the included binding also keeps
        // this binding pending.
        if (visitSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so that LiveData in the included layout is observed
        // under the same owner.
        visitSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OnGoingViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnGoingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 lies inside both 0x1a and 0x19, so a new model re-registers and re-reads
            // both LiveData values.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 1 :
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVisitBinding((InventoryRateBinding) object, fieldId);
            case 0 :
                return onChangeItems((MutableLiveData<VisitModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVisitBinding(InventoryRateBinding VisitBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 lies outside every mask tested in executeBindings, so its only
                    // effect is to make hasPendingBindings true.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(MutableLiveData<Boolean> viewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 1 is the checkout-enabled LiveData, so this bit drives the visibility
                    // update.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItems(MutableLiveData<VisitModel> viewModelPreview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 0 is the payment-state LiveData, so this bit drives the nested model
                    // update.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        OnGoingViewModel viewModel = this.viewModel;
        // the included visit view is gone while viewModel.visibility is not true
        boolean visitSectionGone = false;
        // viewModel.preview value
        VisitModel viewModelPreviewValue = null;

        // 0x1b is the union of 0x1a and 0x19, which is every bit except the nested binding's 0x4.
        if ((dirtyFlags & 0x1bL) != 0) {
            // For example, a payment-state change sets 0x1: 0x1 & 0x19 is nonzero but 0x1 & 0x1a
            // is zero, so only the VisitModel is re-read and the visibility is left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                // viewModelPreview
                LiveData<VisitModel> viewModelPreview = null;
                if ((viewModel) != (null)) {
                    viewModelPreview = viewModel.getPaymentState();
                }
                // Passing null unregisters slot 0, so a cleared model stops triggering updates.
                updateLiveDataRegistration(0, viewModelPreview);

                if ((viewModelPreview) != (null)) {
                    viewModelPreviewValue = viewModelPreview.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // viewModelVisibility
                LiveData<Boolean> viewModelVisibility = null;
                if ((viewModel) != (null)) {
                    viewModelVisibility = viewModel.getCheckoutEnabled();
                }
                updateLiveDataRegistration(1, viewModelVisibility);

                // safeUnbox maps null to false, so with no model, no LiveData or no value yet,
                // visitSectionGone is true.
                visitSectionGone = !ViewDataBinding.safeUnbox(
                    (viewModelVisibility) != (null) ? viewModelVisibility.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // This uses the value computed above; when the mask misses 0x1a this block is skipped,
            // so the false default is never applied.
            VisibilityAdapters.setGone(this.visitSection.getRoot(), visitSectionGone);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null value is passed through when there is no model, no LiveData or no value yet.
            this.visitSection.setViewModel(viewModelPreviewValue);
        }
        // Runs after the new model is set so that the included binding applies it within the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.visitSection);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.preview
        flag 1 (0x2L): viewModel.visibility
        flag 2 (0x4L): visitSection
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
