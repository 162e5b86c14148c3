/*
 * Shows the landing page for creating an individual business profile, with a back toolbar and a
 * create action. The create action marks the incoming extras as a default-payment-method selection
 * and hands them to the payment selection flow.
 */
package com.galvito.enterprise.ui.receipt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.widget.toolbar.NavToolBar;

import app.analytics.Analytics;

import com.gyf.immersionbar.ImmersionBar;

import support.CustomerSupport;

import app.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import xg.DrawableIds;
import xg.LayoutIds;

import app.databinding2.ToolbarButtonBinding;

@Route(path = "/enterprise/create_profile")
public final class CreateProfileActivity extends BaseViewModelActivity<ToolbarButtonBinding, BaseViewModel> {

	/**
	 * The layout binds no view model, so nothing is set here.
	 */
	@Override
	public void bindViewModel() {

	}

	public final void enterSelDefaultPayMethod(@NotNull View view) {
		Analytics.trackEvent("indibprofile_landing_click_create");

		// The incoming extras, including any `from_source` set by the previous page, are passed on
		// with the flag added. With no extras, null is passed and the flag is lost.
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			extras.putBoolean("is_select_default_pay_method", true);
		}

		CustomerSupport.INSTANCE.openPaymentSelection(this, extras);
	}

	public final void initToolBar() {
		NavToolBar toolBar = getBinding().toolBar;
		toolBar.setLeftDrawable(DrawableIds.BACK_ARROW);
		toolBar.setBackClickListener(view -> {
			finish();
		});
		// Lets the immersion-bar library place the toolbar below the status bar.
		ImmersionBar.setTitleBar(this, getBinding().toolBar);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initToolBar();
	}

	@Override
	public int getLayoutId() {
		return LayoutIds.CREATE_PROFILE;
	}

	@Override
	public String getPageName() {
		return "indibprofile_landing";
	}

}
