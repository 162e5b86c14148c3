/*
 * Shows the business-receipt choice page with three paths: join by code, create an individual
 * profile, or open an organization flow. On create it enables the page, registers the observer and
 * asks the view model whether an individual business profile already exists. The answer is stored
 * in the view model and also drives the binding's enabled flag. Only the create-profile path
 * depends on that answer.
 */
package com.galvito.enterprise.ui.receipt;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;

import deeplink.FromSource;

import router.Router;

import app.analytics.Analytics;

import app.email.BusinessReceiptSelViewModel;

import support.CustomerSupport;

import org.jetbrains.annotations.NotNull;

import xg.LayoutIds;

import app.databinding2.DetailPageBinding;

@Route(path = "/enterprise/receipt")
public final class BusinessReceiptSelActivity extends BaseViewModelActivity<DetailPageBinding, BusinessReceiptSelViewModel> {

	@Override
	public void bindViewModel() {
		getBinding().setViewModel(getViewModel());
	}

	public final void enterCode(@NotNull View view) {
		Analytics.trackEvent("addbprofile_click_joinexisting");

		Router.INSTANCE.navigate(this, null, null, "/enterprise/code");
	}

	public final void enterCreateProfile(@NotNull View view) {
		Boolean existed = getViewModel().getExisted();
		// Only an answer of false opens profile creation. Null (not fetched yet) and true do
		// nothing.
		if (existed != null && !existed) {
			Analytics.trackEvent("addbprofile_click_createindiv");

			Bundle bundle = new Bundle();
			// `IBP_CREATE` travels through the email pages so that the verification page later
			// routes to the card list.
			bundle.putSerializable("from_source", FromSource.IBP_CREATE);

			Router.INSTANCE.navigate(this, bundle, null, "/enterprise/create_profile");
		}
	}

	public final void enterOrganization(@NotNull View view) {
		Analytics.trackEvent("addbprofile_click_createnew");

		CustomerSupport.INSTANCE.openOrganization(this);
	}

	public final void observeViewModel() {
		getViewModel().getExistedResult().observe(this, result -> {
			// `take()` reads the event's content. That value becomes both the stored flag and the
			// binding's enabled state.
			getViewModel().setExisted(result.take());
			getBinding().setEnabled(getViewModel().getExisted());
		});
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The page starts enabled until the existence check answers.
		getBinding().setEnabled(Boolean.TRUE);

		observeViewModel();
		getViewModel().fetchIndividualBusinessProfileStatus();
	}

	@Override
	public int getLayoutId() {
		return LayoutIds.BUSINESS_RECEIPT_SEL;
	}

	@Override
	public String getPageName() {
		return "addbprofile";
	}

}
