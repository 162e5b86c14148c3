package app.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.ImageLoader;
import app.ui.binding2.VisibilityAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import voucher2.PackageDetailViewModel;
import voucherres.BindingVariables;
import voucherres.IdRes;
import voucherres.LayoutIds;

public class VoucherDetailBindingImpl extends VoucherDetailBinding  {

	public static final IncludedLayouts includes = new IncludedLayouts(14);

	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		includes.setIncludes(
				1,
				new String[]{"item_voucher_list"},
				new int[]{8},
				new int[]{LayoutIds.voucherCard});
		viewIdMap.put(IdRes.toolBar, 9);
		viewIdMap.put(IdRes.spacerView, 10);
		viewIdMap.put(IdRes.titleText, 11);
		viewIdMap.put(IdRes.actionButton, 12);
		viewIdMap.put(IdRes.contentGroup, 13);
	}

	public final ConstraintLayout rootContainer;
	// dirty bits: 0x1 included card, 0x2 package detail, 0x4 view model
	public long dirtyFlags = -1L;

	public VoucherDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIdMap));
	}

	public VoucherDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2 , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (androidx.constraintlayout.widget.Group) bindings[13]
			, (android.view.View) bindings[6]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[3]
			, (com.google.android.material.button.MaterialButton) bindings[12]
			, (android.view.View) bindings[10]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
			, (com.galvito.voucher.widget.VoucherTermsView) bindings[7]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			, (com.galvito.widget.toolbar.NavToolBar) bindings[9]
			, (app.binding9.VoucherCardBinding) bindings[8]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
			);
		this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootContainer.setTag(null);
		this.logoImage.setTag(null);
		this.dividerView.setTag(null);
		this.iconImage.setTag(null);
		this.codeText.setTag(null);
		this.termsView.setTag(null);
		this.expiryText.setTag(null);
		setContainedBinding(voucherListItem);
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.util.List<java.lang.String> javaLangStringViewModelPackageDetailTerms = null;
		java.lang.String viewModelPackageDetailIcon = null;
		java.lang.String viewModelPackageDetailBackground = null;
		java.lang.String viewModelPackageDetailTitle = null;
		androidx.lifecycle.LiveData<voucher.VoucherPackageDetailModel> viewModelPackageDetail = null;
		voucher.VoucherPackageDetailModel viewModelPackageDetailGetValue = null;
		boolean viewModelPackageDetailVoucherNull = false;
		voucher.VoucherItem viewModelPackageDetailVoucher = null;
		java.lang.String viewModelPackageDetailCode = null;
		PackageDetailViewModel viewModel = this.viewModel;
		if ((dirtyFlags & 0xeL) != 0) {
			if (viewModel != null) {
				viewModelPackageDetail = viewModel.getPackageDetail();
			}
			updateLiveDataRegistration(1, viewModelPackageDetail);
			if (viewModelPackageDetail != null) {
				viewModelPackageDetailGetValue = viewModelPackageDetail.getValue();
			}
			if (viewModelPackageDetailGetValue != null) {
				javaLangStringViewModelPackageDetailTerms = viewModelPackageDetailGetValue.getTerms();
				viewModelPackageDetailBackground = viewModelPackageDetailGetValue.getBackground();
				viewModelPackageDetailCode = viewModelPackageDetailGetValue.getSubTitle();
				viewModelPackageDetailVoucher = viewModelPackageDetailGetValue.getVoucher();
				viewModelPackageDetailTitle = viewModelPackageDetailGetValue.getTitle();
				viewModelPackageDetailIcon = viewModelPackageDetailGetValue.getIcon();
			}

			viewModelPackageDetailVoucherNull = viewModelPackageDetailVoucher == null;
		}
		if ((dirtyFlags & 0xeL) != 0) {
			ImageLoader.loadImage(this.logoImage, viewModelPackageDetailBackground, null, null, null, null);
			VisibilityAdapters.setGone(this.dividerView, viewModelPackageDetailVoucherNull);
			ImageLoader.loadImage(this.iconImage, viewModelPackageDetailIcon, null, null, null, null);
			TextViewBindingAdapter.setText(this.codeText, viewModelPackageDetailCode);
			this.termsView.setTerms(javaLangStringViewModelPackageDetailTerms);
			TextViewBindingAdapter.setText(this.expiryText, viewModelPackageDetailTitle);
			VisibilityAdapters.setGone(this.voucherListItem.getRoot(), viewModelPackageDetailVoucherNull);
			this.voucherListItem.setExpandModel(viewModelPackageDetailVoucher);
		}
		ViewDataBinding.executeBindingsOn(voucherListItem);
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x8L;
		}
		voucherListItem.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (voucherListItem.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		voucherListItem.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeIncludedModel((app.binding9.VoucherCardBinding) object, fieldId);
			case 1 :
				return onChangeDataLiveData((androidx.lifecycle.MutableLiveData<voucher.VoucherPackageDetailModel>) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeIncludedModel(app.binding9.VoucherCardBinding IncludedModel, int fieldId) {
		if (fieldId == BindingVariables.all) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeDataLiveData(androidx.lifecycle.MutableLiveData<voucher.VoucherPackageDetailModel> DataLiveData, int fieldId) {
		if (fieldId == BindingVariables.all) {
			synchronized(this) {
					dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BindingVariables.viewModel == variableId) {
			setViewModel((PackageDetailViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(PackageDetailViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BindingVariables.viewModel);
		super.requestRebind();
	}
}
