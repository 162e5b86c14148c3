package app.binding9;

import android.util.SparseIntArray;
import android.view.View;

import app.ui.binding2.VisibilityAdapters;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import voucher.VoucherItem;
import voucher.VoucherOrderDetail;

public class VoucherDetailBindingImpl extends VoucherDetailBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES = includedLayouts;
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
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS));
    }

    public VoucherDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[1], (Group) bindings[15], (View) bindings[9], (VoucherOrderDetailView) bindings[5], (AppCompatTextView) bindings[2], (View) bindings[12], (VoucherTermsView) bindings[6], (AppCompatTextView) bindings[3], (NavToolBar) bindings[8], (MaterialButton) bindings[14], (View) bindings[13], (VoucherCardBinding) bindings[7], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[11]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.detailLayout.setTag((Object) null);
        this.orderDetailView.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.termsView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        setContainedBinding(this.voucherCard);
        this.statusChip.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.voucherCard.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.voucherCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        if (localFieldId == 0) {
            return updateVoucherList((VoucherCardBinding) variable, bindingVariable);
        }
        if (localFieldId != 1) {
            return false;
        }
        return updateDetail((MutableLiveData) variable, bindingVariable);
    }

    public final boolean updateVoucherList(VoucherCardBinding detailVoucherList, int fieldId) {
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
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.viewModel != variableId) {
            return false;
        }
        setViewModel((VoucherDetailViewModel) variable);
        return true;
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
            dirtyFlags3 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VoucherDetailViewModel vm = this.viewModel;
        long detailDirtyFlags = dirtyFlags3 & 14;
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
            if (detailVoucher == null) {
                detailVoucherIsNull = true;
            }
            statusChipTextColor = ViewDataBinding.getColorFromResource(this.statusChip, detailActive ? ColorRes.active : ColorRes.inactive);
            statusChipText = this.statusChip.getResources().getString(detailActive ? StringRes.status_active : StringRes.status_inactive);
        } else {
            statusChipTextColor = 0;
            titleTextValue = null;
            detailVoucher = null;
            statusChipText = null;
            statusTextValue = null;
            detailTerms = null;
        }
        if ((dirtyFlags3 & 14) != 0) {
            this.orderDetailView.setOrderDetails(detailOrderDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextValue);
            this.termsView.setTerms(detailTerms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            VisibilityAdapters.setGone(this.voucherCard.getRoot(), detailVoucherIsNull);
            this.voucherCard.setExpandModel(detailVoucher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusChip, statusChipText);
            this.statusChip.setTextColor(statusChipTextColor);
        }
        ViewDataBinding.executeBindingsOn(this.voucherCard);
    }
}
