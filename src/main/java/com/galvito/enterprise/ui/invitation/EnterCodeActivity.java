/*
 * Takes an invitation code and routes the user to the next onboarding page that the view model
 * chooses. onCreate sets up an untitled toolbar and observes two LiveData values. One is a pair of
 * next step and company, handled by routeByResult. The other is an error code sent to analytics.
 * The input field gets the keyboard once the views are initialised.
 */
package com.galvito.enterprise.ui.invitation;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.enterprise.model.CompanyModel;
import com.galvito.enterprise.model.EnterIntent;
import com.galvito.widget.toolbar.NavToolBar;

import app.analytics.Analytics;
import app.display.AppUtils;
import app.display.ViewUtils;
import app.databinding2.EditFormBinding;

import model.EnterStep;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import router.Router;

import invitation.viewmodel.FormViewModel;

import kotlin.jvm.internal.Intrinsics;

import enterprise.LayoutIds;
import enterprise.Navigator;

@Route(path = "/enterprise/code")
public final class EnterCodeActivity extends BaseViewModelActivity<EditFormBinding, FormViewModel> {

    /**
     * Builds one intent with source "code" plus the company's invitation code, email domain and
     * full-name-verify flag, then picks the target page by step. SELECT_COMPANY and
     * ENTER_FULL_NAME also pass the whole company, SELECT_BUSINESS_UNIT passes only its first
     * legal entity, and SUCCEED goes home. Any other step leaves the user on this page.
     */
    public static final void routeByResult(EnterCodeActivity this$0, Pair pair) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EnterStep enterStep = (EnterStep) pair.component1();
        CompanyModel companyModel = (CompanyModel) pair.component2();
        EnterIntent model = new EnterIntent("code", null, null, companyModel.getInvitationCode(), companyModel.getEmailDomain(), null, null, null, null, false, companyModel.getEnableFullNameVerify(), null, null, 7142, null);
        Bundle bundle = new Bundle();
        bundle.putParcelable("enterIntent", model);
        switch (enterStep) {
            case SELECT_COMPANY:
                bundle.putParcelable("companyModel", companyModel);
                Router.INSTANCE.navigate(this$0, bundle, null, "/enterprise/select/company");
                break;
            case SELECT_BUSINESS_UNIT:
                // Expects at least one legal entity; Kotlin's first throws NoSuchElementException
                // on an empty list.
                bundle.putParcelable("entityModel", CollectionsKt.first(companyModel.getLegalEntities()));
                Router.INSTANCE.navigate(this$0, bundle, null, "/enterprise/select/business_unit");
                break;
            case ENTER_EMAIL:
                Router.INSTANCE.navigate(this$0, bundle, null, "/enterprise/email");
                break;
            case SUCCEED:
                Navigator.goHome(this$0);
                break;
            // The full-name page reads this "companyModel" extra to bind its view model.
            case ENTER_FULL_NAME:
                bundle.putParcelable("companyModel", companyModel);
                Router.INSTANCE.navigate(this$0, bundle, null, "/enterprise/full_name");
                break;
            default:
                break;
        }
    }

    /**
     * Each emitted error code is logged as a next-button event, with the code under "error_code".
     */
    public static final void trackError(String it) {
        Analytics.instance.trackEvent("addbusiness_click_next", MapsKt.hashMapOf(new Pair<>("error_code", it)));
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public String getPageName() {
        return "addbusiness";
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_enter_code;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NavToolBar navToolBar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(navToolBar, "binding.toolBar");
        ViewUtils.setupToolbar(navToolBar, this, null);
        observeResults();
    }

    public final void observeResults() {
        getViewModel().getNextStep().observe(this, pair -> routeByResult(this, pair));
        getViewModel().getErrorCode().observe(this, errorCode -> trackError(errorCode));
    }

    @Override
    public void initViews() {
        super.initViews();
        AppUtils.showKeyboard(this, getBinding().inputField);
    }
}
