/*
 * Lets the user choose how to add a business profile: join with a code, create an individual
 * profile or create an organisation. onCreate marks the binding as already having an individual
 * profile, registers the result observer, then asks the view model to check. The result is stored
 * in the view model and mirrored to the binding. Creating an individual profile proceeds only once
 * the check has reported false.
 */
package com.galvito.enterprise.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;

import core.app.appkit.OrganizationNavigator;
import core.app.appkit.analytics.Analytics;
import core.app.appkit.util.Resource;
import core.app.enterprise.LayoutResources;
import core.app.enterprise.databinding.BusinessReceiptSelBinding;
import core.app.enterprise.viewmodel.BusinessReceiptSelViewModel;
import core.app.router.RouteNavigator;

@Route(path = "/enterprise/receipt")
public final class BusinessReceiptSelActivity extends BaseViewModelActivity<BusinessReceiptSelBinding, BusinessReceiptSelViewModel> {
    public static final void onIndividualProfileResult(BusinessReceiptSelActivity activity, Resource result) {
        // The cast data may be null, which enterCreateProfile treats the same as an existing
        // profile.
        activity.getViewModel().setHasIndividualProfile((Boolean) result.getData());
        activity.getBinding().setHasIndividualProfile(activity.getViewModel().getHasIndividualProfile());
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public String getPageName() {
        return "addbprofile";
    }

    public final void observeSelection() {
        ((BusinessReceiptSelViewModel) getViewModel()).getIndividualProfileResult().observe(this, result -> onIndividualProfileResult(this, result));
    }

    public final void enterCode(View view) {
        Analytics.track$default(Analytics.INSTANCE, "addbprofile_click_joinexisting", null, 2, null);
        RouteNavigator.navigate$default(RouteNavigator.INSTANCE, this, "/enterprise/code", null, 0, null, 28, null);
    }

    public final void enterCreateProfile(View view) {
        // Null, meaning no result has arrived or the result had no data, blocks navigation just
        // like true.
        Boolean hasIndividualProfile = getViewModel().getHasIndividualProfile();
        // an individual profile can only be created when none exists yet
        if (hasIndividualProfile != null && !hasIndividualProfile.booleanValue()) {
            Analytics.track$default(Analytics.INSTANCE, "addbprofile_click_createindiv", null, 2, null);
            RouteNavigator.navigate$default(RouteNavigator.INSTANCE, this, "/enterprise/create_profile", null, 0, null, 28, null);
        }
    }

    /**
     * Opens the organisation flow through OrganizationNavigator instead of a route path.
     */
    public final void enterOrganization(View v) {
        Analytics.track$default(Analytics.INSTANCE, "addbprofile_click_createnew", null, 2, null);
        OrganizationNavigator.INSTANCE.open(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.activity_business_receipt_sel;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Starting from true keeps the binding in the has-profile state until the check reports
        // otherwise.
        getBinding().setHasIndividualProfile(Boolean.TRUE);
        observeSelection();
        getViewModel().checkIndividualProfile();
    }
}
