/*
 * Connects a refund visit form, with a navigation toolbar, an input field container, an included
 * inventory section and a submit button, to a RequestRefundViewModel through data binding.
 * setModel and the LiveData callbacks set bits in mDirtyFlags; executeBindings takes and clears
 * them, reads the model's detail and loaded LiveData, and updates only the views those bits cover.
 * It ends by running the included section's own pending bindings. Invalidation, pending checks and
 * the lifecycle owner are passed on to the section so the two bindings stay in step.
 */
package app.databinding;

import androidx.annotation.Nullable;

import app.resources.BR;
import app.resources.ColorIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.ui.events.ClickListener;

public class VisitDetailBinding extends VisitFormBinding2 implements ClickListener.ItemClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View mboundView5;
    // dirty bits: 0x1 section, 0x2 model detail, 0x4 model loading, 0x8 model, 0x10 static values
    public long mDirtyFlags = -1L;

    static {
        // Index 2, the field container, includes layout_visit_inventory, whose binding lands at
        // index 6; the ten views with IDs but no expressions map to indices 7 to 16, giving 17
        // slots in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, new String[]{"layout_visit_inventory"}, new int[]{6}, new int[]{LayoutIds.layout_visit_inventory});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.formScroll, 7);
        sViewsWithIds.put(ViewIds.formInputFirst, 8);
        sViewsWithIds.put(ViewIds.formInputSecond, 9);
        sViewsWithIds.put(ViewIds.formInputThird, 10);
        sViewsWithIds.put(ViewIds.formInputFourth, 11);
        sViewsWithIds.put(ViewIds.formInputFifth, 12);
        sViewsWithIds.put(ViewIds.formTextFirst, 13);
        sViewsWithIds.put(ViewIds.formTextSecond, 14);
        sViewsWithIds.put(ViewIds.formPhotos, 15);
        sViewsWithIds.put(ViewIds.formInputSixth, 16);
    }

    public VisitDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings fills a 17-slot array from sIncludes and sViewsWithIds; the next constructor
        // casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public VisitDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three local field slots, matching onFieldChange: 0 for the InventoryBinding, 1 for the
        // detail LiveData, 2 for the loaded LiveData.
        super(bindingComponent, root, 3
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (com.galvito.visit.widget.InputLabelLayout) bindings[12]
                , (com.galvito.visit.widget.InputLabelLayout) bindings[11]
                , (com.galvito.visit.widget.InputLabelLayout) bindings[10]
                , (com.galvito.visit.widget.InputLabelLayout) bindings[16]
                , (com.galvito.visit.widget.InputLabelLayout) bindings[9]
                , (com.galvito.visit.widget.InputLabelLayout) bindings[8]
                , (com.galvito.visit.widget.InputLabelLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (com.galvito.widget.photo.PhotoViewGroup) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ScrollView) bindings[7]
                , (InventoryBinding) bindings[6]
                , (com.galvito.widget.toolbar.NavToolBar) bindings[1]
        );
        this.submitButton.setTag(null);
        this.fieldContainer.setTag(null);
        this.remark.setTag(null);
        // bindings[5] has no field in the superclass, so it is kept here; its visibility follows
        // the loaded flag along with the submit button.
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.scrollView.setTag(null);
        // Registers the section as a contained binding so its rebind requests run through this
        // binding.
        setContainedBinding(this.section);
        this.navToolBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.ui.events.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only 0x10, which falls inside every mask in executeBindings, so the next
            // pass refreshes all views and the toolbar; the section keeps its own flags, so it is
            // invalidated too.
            mDirtyFlags = 0x10L;
        }
        section.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included section counts as pending for this binding as well.
        if (section.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.model is handled; other IDs return false, and a value that is not a
        // RequestRefundViewModel fails the cast.
        if (BR.model == variableId) {
            setModel((refund.viewmodel.RequestRefundViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable refund.viewmodel.RequestRefundViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x8 lies in both 0x1a and 0x1c, so a new model re-reads detail and loaded state
            // but leaves the toolbar alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((InventoryBinding) object, fieldId);
            case 1:
                return onChangeData((androidx.lifecycle.MutableLiveData<app.visit2.RefundDetail>) object, fieldId);
            case 2:
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 handler: a BR.all change sets 0x1, which lies outside the 0x1e mask, so that pass
     * only runs executeBindingsOn(section).
     */
    public final boolean onChangeViewModel(InventoryBinding ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the loaded LiveData: bit 0x4 makes the next pass re-read it and update the submit
     * button and mboundView5 through setGone.
     */
    public final boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the detail LiveData: bit 0x2 makes the next pass re-read the detail and refresh the
     * remark currency fields and the section model.
     */
    public final boolean onChangeData(androidx.lifecycle.MutableLiveData<app.visit2.RefundDetail> Data, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The section gets the same owner so its LiveData observations follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        section.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean notViewModelLoading = false;
        refund.viewmodel.RequestRefundViewModel viewModel = model;
        java.lang.String oViewModelDetailOrderCurrencySign = null;
        app.visit2.VisitInventory oViewModelDetailInventory;
        java.lang.String oViewModelDetailOrderCurrencyString;

        if ((dirtyFlags & 0x1eL) != 0) {
            // Mask 0x1a covers the detail, model and static bits. A null anywhere along the chain
            // of model, LiveData, value or order leaves the inventory and currency values null,
            // and those nulls are still pushed to the views below.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.LiveData<app.visit2.RefundDetail> viewModelDetail = null;
                if (viewModel != null) {
                    viewModelDetail = viewModel.getDetail();
                }
                updateLiveDataRegistration(1, viewModelDetail);
                app.visit2.RefundDetail viewModelDetailGetValue = null;
                if (viewModelDetail != null) {
                    viewModelDetailGetValue = viewModelDetail.getValue();
                }
                app.visit2.RefundOrderDetail oViewModelDetailOrder = null;
                if (viewModelDetailGetValue != null) {
                    oViewModelDetailInventory = viewModelDetailGetValue.getInventory();
                    oViewModelDetailOrder = viewModelDetailGetValue.getOrder();
                } else {
                    oViewModelDetailInventory = null;
                }
                if (oViewModelDetailOrder != null) {
                    oViewModelDetailOrderCurrencyString = oViewModelDetailOrder.getCurrency();
                    oViewModelDetailOrderCurrencySign = oViewModelDetailOrder.getCurrencySign();
                } else {
                    oViewModelDetailOrderCurrencyString = null;
                }
            } else {
                oViewModelDetailInventory = null;
                oViewModelDetailOrderCurrencyString = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
                if (viewModel != null) {
                    viewModelLoadingLiveData = viewModel.getDetailLoaded();
                }
                updateLiveDataRegistration(2, viewModelLoadingLiveData);
                // safeUnbox maps null to false, so the flag given to setGone is true when the
                // loaded value is false or null or there is no model, and false only when the
                // value is true.
                notViewModelLoading = !safeUnbox(viewModelLoadingLiveData != null ? viewModelLoadingLiveData.getValue() : null);
            }
        } else {
            oViewModelDetailInventory = null;
            oViewModelDetailOrderCurrencyString = null;
        }
        // With only 0x2 set, notViewModelLoading keeps its false default but this block is
        // skipped, so detail changes do not touch visibility.
        if ((dirtyFlags & 0x1cL) != 0) {
            app.ui.binding2.VisibilityAdapters.setGone(this.submitButton, notViewModelLoading);
            app.ui.binding2.VisibilityAdapters.setGone(this.mboundView5, notViewModelLoading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.remark.setCurrencySignText(oViewModelDetailOrderCurrencySign);
            this.remark.setCurrencyText(oViewModelDetailOrderCurrencyString);
            // Setting the section's view model here, before executeBindingsOn(section) at the end,
            // lets the section bind the new inventory in the same pass.
            this.section.setViewModel(oViewModelDetailInventory);
        }
        // Toolbar texts, colour and navigation listener are static, so they are set only when
        // invalidateAll has marked 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            this.navToolBar.setNavigationClickListener(mCallback1);
            this.navToolBar.setCenterText(this.navToolBar.getResources().getString(StringIds.visitToolbarTitle));
            this.navToolBar.setLeftText(this.navToolBar.getResources().getString(StringIds.visitToolbarLeft));
            this.navToolBar.setRightText(this.navToolBar.getResources().getString(StringIds.visitToolbarRight));
            this.navToolBar.setRightTitleColor(getColorFromResource(this.navToolBar, ColorIds.visitToolbarRightTitle));
        }
        executeBindingsOn(section);
    }

    @Override
    public final void onItemClick(int callbackId, android.view.View viewItemClickCallback) {
        refund.viewmodel.RequestRefundViewModel viewModel = model;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showLoading();
        }
    }
}
