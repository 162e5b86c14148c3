package com.galvito.enterprise.ui.receipt;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.enterprise.model.ReceiptOptionsBodyModel;

import fg.FromSource;

import fk.Router;

import app.analytics.Analytics;

import app.email.EditIndividualProfileViewModel;

import kf.CustomerSupport;

import ln.ToastUtil;

import app.ui.dialog.ListDialog;

import org.jetbrains.annotations.NotNull;

import xg.LayoutIds;
import xg.StringRes;

import app.databinding2.BusinessProfileBindingBase;

@Route(path = "/enterprise/edit_individual_profile")
public final class EditIndividualProfileActivity extends BaseViewModelActivity<BusinessProfileBindingBase, EditIndividualProfileViewModel> {

	@Override
	public void bindLayoutVariables() {
		getBinding().setBusinessViewModel(getViewModel());
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		observeViewModel();
		refreshProfile();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		getViewModel().loadPaymentProfile();
	}

	//region Display
	public final void refreshProfile() {
		getViewModel().loadPaymentProfile();
	}
	//endregion

	//region Observe ViewModel
	public final void observeViewModel() {
		getViewModel().getProfile().observe(this, profile -> {
			getBinding().setProfile(profile);
		});

		getViewModel().getLoading().observe(getLifecycleOwner(), event -> {
			if (event == null) return;
			Boolean isLoading = event.take();
			if (isLoading == null) return;

			showDeleteDialog();
		});

		getViewModel().getDeletedId().observe(getLifecycleOwner(), event -> {
			if (event != null && event.take() != null) {
				ToastUtil.INSTANCE.show(getString(StringRes.PAYMENT_DELETED));
				Router.navigate(Router.INSTANCE, this,
					"/payment/cardList", null,
					Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
					null, null, 52, null);
				finish();
			}
		});

		///////////////////////////////////////////////////////////////////////////
		// 每次更新信息之后，都更新当前数据
		///////////////////////////////////////////////////////////////////////////
		LiveEventBus.get("updateIndividualBusinessProfile", boolean.class)
			.observe(this, result -> {
				getViewModel().loadPaymentProfile();
			});
	}
	//endregion

	//region Navigation
	public final void setFrequencyReceipts(@NotNull View view) {
		Analytics.logEvent(Analytics.INSTANCE, "indibprofile_detail_click_receivefreq", null, 2, null);

		Bundle bundle = new Bundle();
		bundle.putBoolean("is_set_frequency_receipts", false);
		bundle.putString("profile_id", getViewModel().getProfileId());
		bundle.putParcelable("receipt_options", new ReceiptOptionsBodyModel(getViewModel().getReceiptOptions()));

		Router.navigate(Router.INSTANCE, this, "/enterprise/receipt_options",
			bundle, 0, null, null, 56, null);
	}

	public final void setPaymentMethod(@NotNull View view) {
		Analytics.logEvent(Analytics.INSTANCE, "indibprofile_detail_click_payment", null, 2, null);

		CustomerSupport.INSTANCE.openPaymentEdit(this, getViewModel().getProfileId(), getViewModel().getProfileName());
	}

	public final void updateEmail(@NotNull View view) {
		Analytics.logEvent(Analytics.INSTANCE, "indibprofile_detail_click_email", null, 2, null);

		Bundle bundle = new Bundle();
		bundle.putSerializable("from_source", FromSource.IBP_UPDATE);
		bundle.putBoolean("is_add_email", false);
		bundle.putInt("email_verify_status", getViewModel().getStatus());
		bundle.putString("profile_id", getViewModel().getProfileId());
		bundle.putString("add_email", getBinding().ownerText.getText().toString());

		Router.navigate(Router.INSTANCE, this, "/enterprise/add_email", bundle,
			0, null, null, 56, null);
	}

	public final void updateProfileName(@NotNull View view) {
		Analytics.logEvent(Analytics.INSTANCE, "indibprofile_detail_click_profilename", null, 2, null);

		Bundle bundle = new Bundle();
		bundle.putParcelable("profile_info", getViewModel().getProfile().getValue());

		Router.navigate(Router.INSTANCE, this, "/enterprise/update_profile_name", bundle,
			0, null, null, 56, null);
	}

	public final void showDeleteDialog() {
		new ListDialog.Builder(this)
			.setMessage(getString(StringRes.BUSINESS_PROFILE_DELETE_MSG))
			.setBoldMessage(true)
			.setMessageTextSize(20f)
			.setMessageGravity(Gravity.CENTER_HORIZONTAL)
			.addItem(getString(StringRes.DELETE_PAYMENT_CANCEL),
				(dialog, which) -> {
			})
			.addAccentItem(getString(StringRes.DELETE_PAYMENT_DELETE),
				(dialog, which) -> {
				getViewModel().deleteProfile();
			})
			.build()
			.show();
	}
	//endregion

	/* Activity */

	@Override
	public int getLayoutId() {
		return LayoutIds.EDIT_INDIVIDUAL_PROFILE;
	}

	@Override
	public String getPageName() {
		return "indibprofile_detail";
	}

	@Override
	public void initData() {
		super.initData();

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			String id = bundle.getString("id");
			getViewModel().setProfileId(id);
		}

		showPlaceholder(getBinding().constraintLayout, LayoutIds.ROOT_LAYOUT);
	}
}
