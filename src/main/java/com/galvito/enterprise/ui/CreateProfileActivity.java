/*
 * Landing page for creating an individual profile, reached through the create route that
 * BusinessReceiptSelActivity opens. The toolbar gets a back icon that finishes the screen and is
 * passed to StatusBarUtils.fitStatusBar. The create action opens the default payment method
 * selection with a flag marking it as a selection step.
 */
package com.galvito.enterprise.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.widget.toolbar.NavToolBar;

import core.app.appkit.analytics.Analytics;
import core.app.appkit.util.StatusBarUtils;
import core.app.appkit.viewmodel.CreateProfileViewModel;
import core.app.enterprise.DrawableResources;
import core.app.enterprise.LayoutResources;
import core.app.enterprise.databinding.CreateProfileBinding;
import core.app.router.RouteNavigator;

@Route(path = "/enterprise/create_profile")
public final class CreateProfileActivity extends BaseViewModelActivity<CreateProfileBinding, CreateProfileViewModel> {
    /**
     * The back icon closes this screen without any other action.
     */
    public static final void onBackClick(CreateProfileActivity activity, View it) {
        activity.finish();
    }

    /**
     * Left empty, so the binding receives no view model from this screen.
     */
    @Override
    public void bindViewModel() {
    }

    @Override
    public String getPageName() {
        return "indibprofile_landing";
    }

    public final void setupToolbar() {
        NavToolBar navToolBar = ((CreateProfileBinding) getBinding()).toolBar;
        navToolBar.setLeftDrawable(DrawableResources.toolbar_back);
        navToolBar.setOnLeftClickListener(view -> onBackClick(this, view));
        StatusBarUtils statusBarUtils = StatusBarUtils.INSTANCE;
        NavToolBar toolBar = ((CreateProfileBinding) getBinding()).toolBar;
        StatusBarUtils.fitStatusBar(toolBar);
    }

    public final void enterSelDefaultPayMethod(View v) {
        Analytics.track$default(Analytics.INSTANCE, "indibprofile_landing_click_create", null, 2, null);
        Bundle bundle = new Bundle();
        // Marks the opened payment method screen as a default selection step under the
        // is_select_default_pay_method key.
        bundle.putBoolean("is_select_default_pay_method", true);
        RouteNavigator.navigate$default(RouteNavigator.INSTANCE, this, "/enterprise/sel_default_pay_method", bundle, 0, null, 24, null);
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.activity_create_profile;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupToolbar();
    }
}
