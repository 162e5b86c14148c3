/*
 * Shows one individual business profile and links to editing its receipt frequency, payment
 * method, email and name, plus deleting it. `initFromIntent` stores the profile id. The page then
 * loads the profile, and its observers bind it, open the delete confirmation and react to a
 * completed delete. The profile is reloaded on a new intent and whenever another page posts to the
 * `updateIndividualBusinessProfile` bus key. `UpdateProfileNameActivity` posts to that key after a
 * rename.
 */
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

import deeplink.FromSource;

import router.Router;

import app.analytics.Analytics;

import app.email.EditIndividualProfileViewModel;

import support.CustomerSupport;

import toast.ToastUtil;

import app.ui.dialog.ListDialog;

import org.jetbrains.annotations.NotNull;

import xg.LayoutIds;
import xg.StringRes;

import app.databinding2.BusinessProfileBindingBase;

@Route(path = "/enterprise/edit_individual_profile")
public final class EditIndividualProfileActivity extends BaseViewModelActivity<BusinessProfileBindingBase, EditIndividualProfileViewModel> {

	@Override
	public void bindViewModel() {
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

		// Returning to this route (for example, from the verification page after an email update)
		// reloads the profile with the id stored earlier. The new intent's extras are not read.
		getViewModel().getPaymentProfile();
	}

	//region Display
	public final void refreshProfile() {
		getViewModel().getPaymentProfile();
	}
	//endregion

	//region Observe ViewModel
	public final void observeViewModel() {
		getViewModel().getProfile().observe(this, profile -> {
			getBinding().setProfile(profile);
		});

		// Any loading event that carries a non-null value, true or false, opens the delete
		// confirmation.
		getViewModel().getLoading().observe(this, event -> {
			if (event == null) return;
			Boolean isLoading = event.take();
			if (isLoading == null) return;

			showDeleteDialog();
		});

		// A delete result with content means the profile is gone. The page shows a toast, opens
		// the card list and closes itself.
		getViewModel().getDeletedId().observe(this, event -> {
			if (event != null && event.take() != null) {
				ToastUtil.INSTANCE.show(getString(StringRes.PAYMENT_DELETED));
				Router.INSTANCE.navigate(this, null, null, "/payment/cardList");
				finish();
			}
		});

		///////////////////////////////////////////////////////////////////////////
		// 每次更新信息之后，都更新当前数据
		///////////////////////////////////////////////////////////////////////////
		LiveEventBus.get("updateIndividualBusinessProfile", boolean.class)
			.observe(this, result -> {
				getViewModel().getPaymentProfile();
			});
	}
	//endregion

	//region Navigation
	public final void setFrequencyReceipts(@NotNull View view) {
		Analytics.trackEvent("indibprofile_detail_click_receivefreq");

		Bundle bundle = new Bundle();
		// False marks editing an existing profile. `SelDefaultPayMethodActivity` sends true for
		// the setup flow.
		bundle.putBoolean("is_set_frequency_receipts", false);
		bundle.putString("profile_id", getViewModel().getProfileId());
		bundle.putParcelable("receipt_options", new ReceiptOptionsBodyModel(getViewModel().getReceiptOptions()));

		Router.INSTANCE.navigate(this, bundle, null, "/enterprise/receipt_options");
	}

	public final void setPaymentMethod(@NotNull View view) {
		Analytics.trackEvent("indibprofile_detail_click_payment");

		CustomerSupport.INSTANCE.openPaymentEdit(this, getViewModel().getProfileId(), getViewModel().getProfileName());
	}

	public final void updateEmail(@NotNull View view) {
		Analytics.trackEvent("indibprofile_detail_click_email");

		Bundle bundle = new Bundle();
		// `add_email` forwards these extras to the verification page, where `IBP_UPDATE` routes
		// back to this page.
		bundle.putSerializable("from_source", FromSource.IBP_UPDATE);
		bundle.putBoolean("is_add_email", false);
		bundle.putInt("email_verify_status", getViewModel().getStatus());
		bundle.putString("profile_id", getViewModel().getProfileId());
		// The email sent is the text currently shown on the page, not a view-model field.
		bundle.putString("add_email", getBinding().ownerText.getText().toString());

		Router.INSTANCE.navigate(this, bundle, null, "/enterprise/add_email");
	}

	public final void updateProfileName(@NotNull View view) {
		Analytics.trackEvent("indibprofile_detail_click_profilename");

		Bundle bundle = new Bundle();
		// `UpdateProfileNameActivity` reads this parcel under the same key to prefill the name.
		bundle.putParcelable("profile_info", getViewModel().getProfile().getValue());

		Router.INSTANCE.navigate(this, bundle, null, "/enterprise/update_profile_name");
	}

	public final void showDeleteDialog() {
		// Cancel only closes the dialog. Delete asks the view model to delete, and the outcome
		// arrives through `getDeletedId`.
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
	public void initFromIntent() {
		super.initFromIntent();

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// A missing `id` stores null as the profile id.
			String id = bundle.getString("id");
			getViewModel().setProfileId(id);
		}

		attachLayout(getBinding().layoutRoot, LayoutIds.ROOT_LAYOUT);
	}
}
