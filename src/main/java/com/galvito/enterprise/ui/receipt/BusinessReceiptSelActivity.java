package com.galvito.enterprise.ui.receipt;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;

import fg.FromSource;

import fk.Router;

import app.analytics.Analytics;

import app.email.BusinessReceiptSelViewModel;

import kf.CustomerSupport;

import org.jetbrains.annotations.NotNull;

import xg.LayoutIds;

import app.databinding2.DetailPageBinding;

@Route(path = "/enterprise/receipt")
public final class BusinessReceiptSelActivity extends BaseViewModelActivity<DetailPageBinding, BusinessReceiptSelViewModel> {

	@Override
	public void bindLayoutVariables() {
		getBinding().setViewModel(getViewModel());
	}

	public final void enterCode(@NotNull View view) {
		Analytics.logEvent(Analytics.INSTANCE, "addbprofile_click_joinexisting", null, 2, null);

		Router.navigate(Router.INSTANCE, this, "/enterprise/code",
			null, 0, null, null, 60, null);
	}

	public final void enterCreateProfile(@NotNull View view) {
		Boolean existed = getViewModel().getExisted();
		if (existed != null && !existed) {
			Analytics.logEvent(Analytics.INSTANCE, "addbprofile_click_createindiv", null, 2, null);

			Bundle bundle = new Bundle();
			bundle.putSerializable("from_source", FromSource.IBP_CREATE);

			Router.navigate(Router.INSTANCE, this, "/enterprise/create_profile",
				bundle, 0, null, null, 56, null);
		}
	}

	public final void enterOrganization(@NotNull View view) {
		Analytics.logEvent(Analytics.INSTANCE, "addbprofile_click_createnew", null, 2, null);

		CustomerSupport.INSTANCE.openOrganization(this);
	}

	public final void observeViewModel() {
		getViewModel().getExistedResult().observe(this, result -> {
			getViewModel().setExisted(result.take());
			getBinding().setEnabled(getViewModel().getExisted());
		});
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getBinding().setEnabled(Boolean.TRUE);

		observeViewModel();
		getViewModel().fetchStatus();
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
