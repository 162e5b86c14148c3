/*
 * Collects an email address for adding or verifying, then opens the verification-sent page.
 * `initFromIntent` fills the view model from either an add-email extra set or an update extra set.
 * `onCreate` then registers the result observer and fills the title, button and input from that
 * state. When the view model posts a result, `openVerification` writes the typed email and the
 * flags into the incoming extras and forwards them.
 */
package com.galvito.enterprise.ui.receipt;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;

import router.Router;

import app.analytics.Analytics;

import app.display.AppUtils;

import java.util.ArrayList;

import app.email.AddEmailViewModel;

import xg.LayoutIds;
import xg.StringRes;

import app.databinding2.SearchBarBinding;

@Route(path = "/enterprise/add_email")
public final class AddEmailActivity extends BaseViewModelActivity<SearchBarBinding, AddEmailViewModel> {

	@Override
	public void bindViewModel() {
		getBinding().setViewModel(getViewModel());
	}

	//region Navigation
	public final void openVerification() {
		Analytics.trackEvent("indibprofile_email_click_next");

		// The incoming intent's extras are reused, so every key the caller passed (such as
		// `from_source`) reaches the verification page along with the three keys added here. If
		// the intent had no extras, nothing is added and null is passed on.
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			extras.putBoolean("is_add_email", getViewModel().isNew());
		}
		if (extras != null) {
			extras.putString("add_email",
				String.valueOf(getBinding().searchInput.getText()));
		}
		if (extras != null) {
			extras.putInt("email_verify_status", getViewModel().getMode());
		}

		Router.INSTANCE.navigate(this, extras, null, "/enterprise/verfication_email_suc");
	}
	//endregion

	//region Display
	public final void refreshEmailViews() {
		// Title choice: a new email gets the new title; otherwise mode 0 gets the verify title and
		// any other mode gets the change title.
		getBinding().titleText.setText(getViewModel().isNew()
			? getResources().getString(StringRes.EMAIL_TITLE_NEW)
			: getViewModel().getMode() == 0
			? getResources().getString(StringRes.EMAIL_TITLE_VERIFY)
			: getResources().getString(StringRes.EMAIL_TITLE_CHANGE));
		// Only an existing email with a non-zero mode gets the update label; new emails and mode 0
		// share the next label.
		getBinding().submitButton.setText(getViewModel().isNew() ||
			getViewModel().getMode() == 0
			? getResources().getString(StringRes.EMAIL_BUTTON_NEXT)
			: getResources().getString(StringRes.EMAIL_BUTTON_UPDATE));
		getBinding().searchInput.setText(getViewModel().getEmail());
		// Puts the caret after the prefilled text.
		getBinding().searchInput.setSelection(getViewModel().getEmail().length());
	}
	//endregion

	//region Observe ViewModel
	public final void observeViewModel() {
		getViewModel().getResult().observe(this, event -> {
			openVerification();
		});
	}
	//endregion

	/* Activity */

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both calls read view-model state that `initFromIntent` set, and the observer must be
		// registered before any result is posted.
		observeViewModel();
		refreshEmailViews();
	}

	@Override
	public int getLayoutId() {
		return LayoutIds.ADD_EMAIL;
	}

	@Override
	public String getPageName() {
		return "indibprofile_email";
	}

	@Override
	public void initFromIntent() {
		super.initFromIntent();

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			boolean isAddEmail = bundle.getBoolean("is_add_email");
			String orderId = bundle.getString("orderId", "");
			// The add branch has no stored email yet, so it passes an empty email and mode -1,
			// plus the payment and receipt data from the setup flow; a missing receipt list
			// becomes an empty list.
			if (isAddEmail) {
				String paymentMethodId = bundle.getString("payment_method_id");
				ArrayList receiptOptions = bundle.getParcelableArrayList("receipt_options");
				if (receiptOptions == null) {
					receiptOptions = new ArrayList<>();
				}
				getViewModel().initialize(isAddEmail, "", -1, receiptOptions,
					paymentMethodId, "", orderId);
			} else {
				// The update branch carries the current email, its verify status and the profile
				// id, and has no receipt or payment data.
				String email = bundle.getString("add_email");
				int status = bundle.getInt("email_verify_status");
				String profileId = bundle.getString("profile_id");
				getViewModel().initialize(isAddEmail, email, status, null,
					null, profileId, orderId);
			}
		}

		// The keyboard opens only when changing an existing email (not new and mode not 0).
		if (getViewModel().isNew() || getViewModel().getMode() == 0) return;
		AppUtils.showKeyboard(this, getBinding().searchInput);
	}
}
