/*
 * Collects the user's full name for a company and routes to the next onboarding page. onCreate
 * reads the "companyModel" extra and binds it to the view model when present. It then builds a
 * back-button toolbar padded below the status bar and observes the view model's navigation pair of
 * next step and company. routeByResult turns that pair into an EnterIntent and picks the page by
 * step, much like the code-entry page.
 */
package com.galvito.enterprise.ui.invitation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.enterprise.model.CompanyModel;
import com.galvito.enterprise.model.EnterIntent;
import com.galvito.widget.toolbar.NavToolBar;

import app.databinding2.FormBindingBase;
import app.util.ScreenUtil;

import model.EnterStep;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import router.Router;

import invitation.viewmodel.EnterFullNameViewModel;

import kotlin.jvm.internal.Intrinsics;

import enterprise.DrawableIds;
import enterprise.LayoutIds;
import enterprise.Navigator;

@Route(path = "/enterprise/full_name")
public final class EnterFullNameActivity extends BaseViewModelActivity<FormBindingBase, EnterFullNameViewModel> {

    /**
     * Null when the page is opened without the "companyModel" extra, in which case the view model
     * is never bound to a company.
     */
    public CompanyModel companyModel;

    /**
     * Unlike the code-entry page, the intent carries the email-verify flag and the user's first
     * and last names, and its full-name flag is false. There is no ENTER_FULL_NAME case, so that
     * step and any other unlisted one keep the user here.
     */
    public static final void routeByResult(EnterFullNameActivity this$0, Pair pair) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EnterStep enterStep = (EnterStep) pair.component1();
        CompanyModel it = (CompanyModel) pair.component2();
        String d = it.getInvitationCode();
        String a = it.getEmailDomain();
        String f = it.getUserFirstName();
        String g = it.getUserLastName();
        boolean b = it.getEnableEmailVerify();
        EnterIntent model = new EnterIntent("code", null, null, d, a, null, null, null, null, b, false, f, g, 1510, null);
        Bundle bundle = new Bundle();
        bundle.putParcelable("enterIntent", model);
        switch (enterStep) {
            case SELECT_COMPANY:
                bundle.putParcelable("companyModel", it);
                Router.INSTANCE.navigate(this$0, bundle, null, "/enterprise/select/company");
                break;
            case SELECT_BUSINESS_UNIT:
                // Needs a non-empty legal entity list, since first throws on an empty one.
                bundle.putParcelable("entityModel", CollectionsKt.first(it.getLegalEntities()));
                Router.INSTANCE.navigate(this$0, bundle, null, "/enterprise/select/business_unit");
                break;
            case ENTER_EMAIL:
                Router.INSTANCE.navigate(this$0, bundle, null, "/enterprise/email");
                break;
            case SUCCEED:
                Navigator.goHome(this$0);
                break;
            default:
                break;
        }
    }

    public static final void onBackClick(EnterFullNameActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.closePage();
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public String getPageName() {
        return "editname";
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_enter_full_name;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.companyModel = (CompanyModel) getIntent().getParcelableExtra("companyModel");
        if (this.companyModel != null) {
            getViewModel().bindCompany(this.companyModel);
        }
        setupToolbar();
        observeResult();
    }

    public final void observeResult() {
        getViewModel().getNavigation().observe(this, pair -> routeByResult(this, pair));
    }

    public final void setupToolbar() {
        NavToolBar navToolBar = getBinding().toolBar;
        navToolBar.setLeftDrawable(DrawableIds.ic_back);
        navToolBar.setLineAlpha(1.0f);
        navToolBar.setBackClickListener(view -> onBackClick(this, view));
        Context context = navToolBar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Push the toolbar content below the status bar
        navToolBar.setPadding(navToolBar.getPaddingStart(), ScreenUtil.getStatusBarHeight(context), navToolBar.getPaddingEnd(), navToolBar.getPaddingBottom());
    }
}
