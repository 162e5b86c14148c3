/*
 * Shows the legal-policies screen, reached through the "/me/terms" route. onCreate builds the
 * toolbar and then wires two text views of the layout binding: one opens the terms of service and
 * the other the privacy policy, each after logging an analytics event. The toolbar back button
 * finishes the activity.
 */
package com.galvito.me.term;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseDataBindingActivity;
import com.galvito.widget.toolbar.NavToolBar;

import app.analytics.Analytics;
import app.constants2.DrawableIds;
import app.constants2.LayoutIds;
import app.constants2.StringIds;
import app.util.ScreenUtil;
import app.binding8.ToolbarBaseBinding;

import support.CustomerSupport;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/me/terms")
public final class PoliciesActivity extends BaseDataBindingActivity<ToolbarBaseBinding> {
    public final void setupToolbar() {
        NavToolBar navToolBar = ((ToolbarBaseBinding) getBinding()).mToolbar;
        navToolBar.setCenterText(getString(StringIds.policiesTitle));
        navToolBar.setLeftDrawable(DrawableIds.backIcon);
        navToolBar.setLineAlpha(1.0f);
        navToolBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PoliciesActivity.onBackClick(PoliciesActivity.this, view);
            }
        });
        Context context = navToolBar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Keep the toolbar content below the status bar
        int statusBarHeight = ScreenUtil.getStatusBarHeight(context);
        // Only the top padding is replaced, while start, end and bottom keep their current values;
        // a status bar 24 px tall makes the top padding exactly 24 px, whatever it was before.
        navToolBar.setPadding(navToolBar.getPaddingStart(), statusBarHeight, navToolBar.getPaddingEnd(), navToolBar.getPaddingBottom());
    }

    public final void bindClickListeners() {
        ((ToolbarBaseBinding) getBinding()).mTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PoliciesActivity.onTermsClick(PoliciesActivity.this, view);
            }
        });
        ((ToolbarBaseBinding) getBinding()).mSubtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PoliciesActivity.onPrivacyClick(PoliciesActivity.this, view);
            }
        });
    }

    /**
     * Handlers are static and take the activity as an explicit first parameter; the null check on
     * it throws before any event is logged.
     */
    public static final void onTermsClick(PoliciesActivity policiesActivity, View view) {
        Intrinsics.checkNotNullParameter(policiesActivity, "this$0");
        // The trailing 2 is a default-argument mask that leaves the second parameter at its
        // default, so the event is sent with only its name; the "lp" prefix matches getPageName.
        Analytics.trackEvent$default(Analytics.instance, "lp_click_ts", null, 2, null);
        CustomerSupport.instance.openTermsOfService(policiesActivity.getActivity());
    }

    public static final void onPrivacyClick(PoliciesActivity policiesActivity, View view) {
        Intrinsics.checkNotNullParameter(policiesActivity, "this$0");
        Analytics.trackEvent$default(Analytics.instance, "lp_click_privacy", null, 2, null);
        CustomerSupport.instance.openPrivacyPolicy(policiesActivity.getActivity());
    }

    public static final void onBackClick(PoliciesActivity policiesActivity, View view) {
        Intrinsics.checkNotNullParameter(policiesActivity, "this$0");
        policiesActivity.finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The toolbar is set up before the click listeners; both helpers read getBinding() and run
        // only after super.onCreate has returned.
        setupToolbar();
        bindClickListeners();
    }

    @Override
    public String getPageName() {
        return "lp";
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.policiesLayout;
    }
}
