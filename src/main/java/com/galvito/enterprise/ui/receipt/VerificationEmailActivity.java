/*
 * Confirms that a verification email was sent, then continues to a page chosen from where the flow
 * started. `initFromIntent` passes the add flag, email, status and `from_source` to the view
 * model, and `initViews` shows them. The continue action may show a toast, then routes by source
 * or closes the page. The back key is swallowed on this page.
 */
package com.galvito.enterprise.ui.receipt;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;

import deeplink.FromSource;

import router.Router;

import app.email.EmailVerifyViewModel;

import toast.ToastUtil;

import org.jetbrains.annotations.NotNull;

import xg.LayoutIds;
import xg.StringRes;

import kotlin.text.StringsKt;

import app.databinding2.TitleItemBinding;

@Route(path = "/enterprise/verfication_email_suc")
public final class VerificationEmailActivity extends BaseViewModelActivity<TitleItemBinding, EmailVerifyViewModel> {

	@Override
	public void bindViewModel() {
		getBinding().setItem(getViewModel());
	}

	public final void enterPayment(@NotNull View view) {
		if (getViewModel().getNewEmail()) {
			ToastUtil.INSTANCE.show(getString(StringRes.VERIFY_TOAST));
		}

		// A source with no mapped route yields an empty string, so the page just finishes.
		if (!StringsKt.isBlank(getNextRoute())) {
			Router.INSTANCE.navigate(this, null, null, getNextRoute());
		} else {
			finish();
		}
	}

	@NotNull
	public final String getNextRoute() {
		String router = "";
		// Each flow's source maps to the page it returns to, for example `IBP_CREATE` to the card
		// list and `IBP_UPDATE` to the profile detail page. `DEFAULT` and any unlisted value fall
		// through to the empty route.
		switch (getViewModel().getFromSource()) {
			case IBP_CREATE:
				router = "/payment/cardList";
				break;
			case IBP_UPDATE:
				router = "/enterprise/edit_individual_profile";
				break;
			case EDIT_PROFILE_UPDATE:
				router = "/me/edit/profile";
				break;
			case VISITS_LIST:
				router = "/tab/main";
				break;
			case VISITS_DETAIL:
				router = "/visit/detail";
				break;
			case PURCHASE_VOUCHER_DETAIL:
				router = "/voucher/purchaseDetail";
				break;
		}
		return router;
	}

	//region Display
	public final void initViews() {
		getBinding().descriptionText.setText(getViewModel().getTitle());
		getBinding().setTitle(getViewModel().getEmail());
		getBinding().setVisible(getViewModel().getShowButton());
	}
	//endregion

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initViews();
	}

	@Override
	public int getLayoutId() {
		return LayoutIds.VERIFICATION_EMAIL;
	}

	@Override
	public String getPageName() {
		return "emailsent";
	}

	@Override
	public void initFromIntent() {
		super.initFromIntent();

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			FromSource fromSource = (FromSource) bundle.getSerializable("from_source");
			// A missing source becomes `DEFAULT`, which maps to no route.
			if (fromSource == null) fromSource = FromSource.DEFAULT;
			boolean isAdd = bundle.getBoolean("is_add_email");
			String email = bundle.getString("add_email", "");
			int status = bundle.getInt("email_verify_status");
			getViewModel().update(isAdd, email, status, fromSource);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, @NotNull KeyEvent event) {
		// Returning true for the back key consumes it, so back never leaves this page. Every other
		// key returns false without reaching the superclass handler.
		return keyCode == KeyEvent.KEYCODE_BACK;
	}

}
