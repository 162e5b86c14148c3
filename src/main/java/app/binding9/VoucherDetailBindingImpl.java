/*
 * Fills a voucher detail screen from one of two view models and keeps it current. setVariable
 * routes the single viewModel variable by type, each setter marks a dirty bit and requests a
 * rebind, and executeBindings later reads and clears those bits. Whenever a package view model is
 * set it takes precedence: only executePackageBindings runs. Otherwise the purchase LiveData feeds
 * the title, status, order details, terms and the included voucher card. LiveData changes come
 * back through onFieldChange, which only sets bits, so every view update happens in
 * executeBindings.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;

import app.binding2.ImageLoader;
import app.ui.binding2.VisibilityAdapters;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.galvito.voucher.widget.VoucherOrderDetailView;
import com.galvito.voucher.widget.VoucherTermsView;
import com.galvito.widget.toolbar.NavToolBar;

import java.util.List;

import res.BindingVariables;
import res.ColorRes;
import res.IdRes;
import res.LayoutIds;
import res.StringRes;

import viewmodel.VoucherDetailViewModel;

import voucher.PurchaseDetailModel;
import voucher.VoucherPackageDetailModel;
import voucher2.PackageDetailViewModel;
import voucher.VoucherItem;
import voucher.VoucherOrderDetail;

/**
 * The voucher detail layout bound to either view model: a purchase's detail (VoucherDetailViewModel) or a package's
 * (PackageDetailViewModel, the views 16 to 19). Dirty bits: 0x1 included card, 0x2 purchase detail, 0x4 purchase view
 * model, 0x8 package detail, 0x10 package view model, 0x20 all.
 */
public class VoucherDetailBindingImpl extends VoucherDetailBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids that have no binding expressions to their binding indices, 8 to 15.
     */
    public static final SparseIntArray VIEWS;
    /**
     * Pending-change bits, always read or written under synchronized(this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootContainer;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES = includedLayouts;
        // The item_voucher_list layout is included inside slot 1, and its binding is stored at
        // slot 7, which the constructor passes on as voucherCard.
        includedLayouts.setIncludes(1, new String[]{"item_voucher_list"}, new int[]{7}, new int[]{LayoutIds.item_voucher_list});
        SparseIntArray sparseArray = new SparseIntArray();
        VIEWS = sparseArray;
        sparseArray.put(IdRes.tool_bar, 8);
        sparseArray.put(IdRes.top_divider, 9);
        sparseArray.put(IdRes.amount_text, 10);
        sparseArray.put(IdRes.expiry_text, 11);
        sparseArray.put(IdRes.bottom_divider, 12);
        sparseArray.put(IdRes.spacer_view, 13);
        sparseArray.put(IdRes.action_button, 14);
        sparseArray.put(IdRes.content_group, 15);
    }

    public VoucherDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is the size of the bindings array, covering the indices 0 to 19 that the other
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS));
    }

    public VoucherDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: 0 for the included card, 1 for the purchase
        // detail LiveData and 2 for the package detail LiveData, matching the ids handled in
        // onFieldChange.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[1], (Group) bindings[15], (View) bindings[9], (VoucherOrderDetailView) bindings[5], (AppCompatTextView) bindings[2], (View) bindings[12], (VoucherTermsView) bindings[6], (AppCompatTextView) bindings[3], (NavToolBar) bindings[8], (MaterialButton) bindings[14], (View) bindings[13], (VoucherCardBinding) bindings[7], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[11],
                (AppCompatImageView) bindings[16], (View) bindings[19], (AppCompatImageView) bindings[17], (AppCompatTextView) bindings[18]);
        // Every bit is set until invalidateAll below replaces the value with 0x20.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootContainer = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.detailLayout.setTag((Object) null);
        this.orderDetailView.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.termsView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        // Registers the included card binding as a child of this one.
        setContainedBinding(this.voucherCard);
        this.statusChip.setTag((Object) null);
        this.logoImage.setTag(null);
        this.dividerView.setTag(null);
        this.iconImage.setTag(null);
        this.codeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in both masks used by executeBindings, 0x26 and 0x38, so the next pass
            // rebinds whichever view model is set.
            this.dirtyFlags = 0x20;
        }
        // The included card keeps its own dirty bits, so it must be invalidated separately.
        this.voucherCard.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData bound inside the card observes the same lifecycle as this
        // screen.
        this.voucherCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if either this binding or the included card has unexecuted changes.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.voucherCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingVariable) {
        // Ids 1 and 2 are the ones given to updateLiveDataRegistration, and 0 is the included
        // card. Returning true makes the base class schedule a rebind.
        if (localFieldId == 0) {
            return updateVoucherList((VoucherCardBinding) variable, bindingVariable);
        }
        if (localFieldId == 2) {
            return onChangeDataLiveData((MutableLiveData) variable, bindingVariable);
        }
        // Any id other than 0, 1 or 2 is ignored and reported as unchanged.
        if (localFieldId != 1) {
            return false;
        }
        return updateDetail((MutableLiveData) variable, bindingVariable);
    }

    public final boolean updateVoucherList(VoucherCardBinding detailVoucherList, int fieldId) {
        // Only a whole-object change (_all) counts. A change to a single property returns false
        // and marks nothing.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean updateDetail(MutableLiveData<PurchaseDetailModel> viewModelDetail, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 lies in the purchase mask 0x26, so the next pass re-reads the purchase
            // detail.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeDataLiveData(MutableLiveData<VoucherPackageDetailModel> DataLiveData, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x8 lies in the package mask 0x38 but not in 0x26.
            this.dirtyFlags |= 0x8;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is handled. The instance type picks the setter, and anything
        // that is not a PackageDetailViewModel is cast to VoucherDetailViewModel.
        if (BindingVariables.viewModel != variableId) {
            return false;
        }
        if (variable instanceof PackageDetailViewModel) {
            setViewModel((PackageDetailViewModel) variable);
        } else {
            setViewModel((VoucherDetailViewModel) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(PackageDetailViewModel ViewModel) {
        this.packageViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        // Observers learn that the variable changed, but the views update only on the next
        // executeBindings.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(VoucherDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags3;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a change arriving during binding
            // sets fresh bits for the following pass instead of being lost.
            dirtyFlags3 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A non-null package view model wins even if a purchase view model is also set, and the
        // purchase views are left untouched.
        if (this.packageViewModel != null) {
            // 0x38 is package detail 0x8, package view model 0x10 or all 0x20. A card-only change
            // (0x1) skips the package views and just executes the card.
            if ((dirtyFlags3 & 0x38) != 0) {
                executePackageBindings();
            }
            ViewDataBinding.executeBindingsOn(this.voucherCard);
            return;
        }
        VoucherDetailViewModel vm = this.viewModel;
        // 0x26 is purchase detail 0x2, purchase view model 0x4 or all 0x20. For example, after
        // setViewModel(VoucherDetailViewModel) the bits are 0x4, and 0x4 & 0x26 = 0x4, so the
        // detail is re-read; after a card-only change, 0x1 & 0x26 = 0.
        long detailDirtyFlags = dirtyFlags3 & 0x26;
        boolean detailVoucherIsNull = false;
        VoucherItem detailVoucher = null;
        List<VoucherOrderDetail> detailOrderDetails = null;
        String statusTextValue;
        List<String> detailTerms;
        String titleTextValue;
        int statusChipTextColor;
        String statusChipText;
        if (detailDirtyFlags != 0) {
            LiveData<PurchaseDetailModel> detail = vm != null ? vm.getPurchaseDetail() : null;
            // Re-registers field 1 on every purchase pass so that the current LiveData is
            // observed. A null LiveData drops any earlier registration.
            updateLiveDataRegistration(1, detail);
            PurchaseDetailModel detailModel = detail != null ? detail.getValue() : null;
            boolean detailActive;
            if (detailModel != null) {
                detailVoucher = detailModel.getVoucher();
                detailActive = detailModel.isActive();
                statusTextValue = detailModel.getStatusFormat();
                detailOrderDetails = detailModel.getOrderDetails();
                detailTerms = detailModel.getTerms();
                titleTextValue = detailModel.getTitle();
            } else {
                // With no detail value, every field is null and the status counts as inactive.
                detailActive = false;
                titleTextValue = null;
                statusTextValue = null;
                detailOrderDetails = null;
                detailTerms = null;
            }
            if (detailDirtyFlags != 0) {
                if (detailActive) {
                    dirtyFlags3 = dirtyFlags3 | 0x20 | 0x80;
                } else {
                    dirtyFlags3 = dirtyFlags3 | 0x10 | 0x40;
                }
            }
            // A missing voucher, including the no-detail case, hides the included card below.
            if (detailVoucher == null) {
                detailVoucherIsNull = true;
            }
            // The colour and text follow the active flag: true gives ColorRes.active and
            // status_active, while false, which includes having no detail, gives inactive and
            // status_inactive.
            statusChipTextColor = ViewDataBinding.getColorFromResource(this.statusChip, detailActive ? ColorRes.active : ColorRes.inactive);
            statusChipText = this.statusChip.getResources().getString(detailActive ? StringRes.status_active : StringRes.status_inactive);
        } else {
            // These defaults never reach the views, because the setters below run only when the
            // same 0x26 mask is set.
            statusChipTextColor = 0;
            titleTextValue = null;
            detailVoucher = null;
            statusChipText = null;
            statusTextValue = null;
            detailTerms = null;
        }
        if ((dirtyFlags3 & 0x26) != 0) {
            this.orderDetailView.setOrderDetails(detailOrderDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextValue);
            this.termsView.setTerms(detailTerms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            // When the flag is true, the card root is hidden; the voucher, possibly null, is still
            // handed to the card.
            VisibilityAdapters.setGone(this.voucherCard.getRoot(), detailVoucherIsNull);
            this.voucherCard.setExpandModel(detailVoucher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusChip, statusChipText);
            this.statusChip.setTextColor(statusChipTextColor);
        }
        // Runs the card's own pending bindings after this binding's, on every purchase pass.
        ViewDataBinding.executeBindingsOn(this.voucherCard);
    }

    /** The package's detail (the .2 piece's bindings): pictures, subtitle, title, terms and its voucher. */
    public final void executePackageBindings() {
        java.util.List<java.lang.String> javaLangStringViewModelPackageDetailTerms = null;
        java.lang.String viewModelPackageDetailIcon = null;
        java.lang.String viewModelPackageDetailBackground = null;
        java.lang.String viewModelPackageDetailTitle = null;
        androidx.lifecycle.LiveData<voucher.VoucherPackageDetailModel> viewModelPackageDetail = null;
        voucher.VoucherPackageDetailModel viewModelPackageDetailGetValue = null;
        boolean viewModelPackageDetailVoucherNull = false;
        voucher.VoucherItem viewModelPackageDetailVoucher = null;
        java.lang.String viewModelPackageDetailCode = null;
        PackageDetailViewModel viewModel = this.packageViewModel;
        if (viewModel != null) {
            viewModelPackageDetail = viewModel.getPackageDetail();
        }
        // Field 2 is registered even when the view model or its LiveData is null, which drops any
        // earlier registration. Later value changes arrive as onFieldChange id 2 and set 0x8.
        updateLiveDataRegistration(2, viewModelPackageDetail);
        if (viewModelPackageDetail != null) {
            viewModelPackageDetailGetValue = viewModelPackageDetail.getValue();
        }
        // With no value, every local stays null, so texts are cleared, images get null sources and
        // the voucher counts as missing.
        if (viewModelPackageDetailGetValue != null) {
            javaLangStringViewModelPackageDetailTerms = viewModelPackageDetailGetValue.getTerms();
            viewModelPackageDetailBackground = viewModelPackageDetailGetValue.getBackground();
            // The subtitle, not a code getter, fills codeText.
            viewModelPackageDetailCode = viewModelPackageDetailGetValue.getSubTitle();
            viewModelPackageDetailVoucher = viewModelPackageDetailGetValue.getVoucher();
            viewModelPackageDetailTitle = viewModelPackageDetailGetValue.getTitle();
            viewModelPackageDetailIcon = viewModelPackageDetailGetValue.getIcon();
        }

        // A missing voucher hides both dividerView and the voucher item root below.
        viewModelPackageDetailVoucherNull = viewModelPackageDetailVoucher == null;
        ImageLoader.load(this.logoImage, viewModelPackageDetailBackground, null, null, null, null);
        VisibilityAdapters.setGone(this.dividerView, viewModelPackageDetailVoucherNull);
        ImageLoader.load(this.iconImage, viewModelPackageDetailIcon, null, null, null, null);
        TextViewBindingAdapter.setText(this.codeText, viewModelPackageDetailCode);
        // termsView and titleText are also written by the purchase path, so whichever path ran
        // last sets their content.
        this.termsView.setTerms(javaLangStringViewModelPackageDetailTerms);
        TextViewBindingAdapter.setText(this.titleText, viewModelPackageDetailTitle);
        VisibilityAdapters.setGone(this.voucherListItem.getRoot(), viewModelPackageDetailVoucherNull);
        this.voucherListItem.setExpandModel(viewModelPackageDetailVoucher);
    }
}
