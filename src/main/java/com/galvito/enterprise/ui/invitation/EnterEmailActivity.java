/*
 * Collects an email address and forwards it, inside an EnterIntent, to the status page. onCreate
 * adds a back button, hands the "enterIntent" extra to the view model, prefills the input from its
 * email or domain, then observes two events. When either event carries TRUE, navigateToStatus
 * writes the typed email and a source tag into that same intent and navigates. The two events
 * differ only in the tag.
 */
package com.galvito.enterprise.ui.invitation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.enterprise.model.EnterIntent;
import com.galvito.widget.toolbar.NavToolBar;

import app.display.AppUtils;
import app.display.OneShot;
import app.databinding2.SearchFormBinding;

import router.Router;

import invitation.viewmodel.EnterEmailViewModel;

import kotlin.jvm.internal.Intrinsics;

import enterprise.DrawableIds;
import enterprise.LayoutIds;

import kotlin.text.StringsKt;

@Route(path = "/enterprise/email")
public final class EnterEmailActivity extends BaseViewModelActivity<SearchFormBinding, EnterEmailViewModel> {

    /**
     * Read from the "enterIntent" extra. It is null when the extra or the intent is absent, and in
     * that case the status page gets an empty bundle.
     */
    public EnterIntent enterIntent;

    /**
     * Handles the profile-created event, forwarding with source "code".
     */
    public static final void onCodeChecked(EnterEmailActivity this$0, OneShot it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.navigateToStatus(it, "code");
    }

    /**
     * Handles the email-updated event, forwarding with source "profile".
     */
    public static final void onProfileChecked(EnterEmailActivity this$0, OneShot it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.navigateToStatus(it, "profile");
    }

    public static final void onBackClick(EnterEmailActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.closePage();
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public String getPageName() {
        return "verifybusiness";
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_enter_email;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupToolbar();
        prefillEmail();
        observeViewModel();
    }

    public final void prefillEmail() {
        String str;
        Intent intent = getIntent();
        this.enterIntent = intent == null ? null : (EnterIntent) intent.getParcelableExtra("enterIntent");
        getViewModel().setIntent(this.enterIntent);
        EnterIntent enterIntent = this.enterIntent;
        String str2 = null;
        if (enterIntent == null) {
            str = null;
        } else {
            str = enterIntent.getEmail();
        }
        EnterIntent enterIntent2 = this.enterIntent;
        if (enterIntent2 != null) {
            str2 = enterIntent2.getEmailDomain();
        }
        // Prefer a known email; otherwise start with the company domain
        if (!(str == null || StringsKt.isBlank(str))) {
            // The cursor goes after the last character so the user can confirm or edit the email.
            // A whitespace-only email counts as missing and falls through to the domain.
            getBinding().inputField.setText(str);
            getBinding().inputField.setSelection(str.length());
        } else if (!(str2 == null || StringsKt.isBlank(str2))) {
            // With domain "example.com" the field reads "@example.com" and the cursor sits at 0,
            // so the user types the part before the "@".
            getBinding().inputField.setText("@" + str2);
            getBinding().inputField.setSelection(0);
        }
    }

    public final void setupToolbar() {
        NavToolBar navToolBar = getBinding().toolbar;
        navToolBar.setLeftDrawable(DrawableIds.ic_back);
        navToolBar.setBackClickListener(view -> onBackClick(this, view));
    }

    public final void observeViewModel() {
        getViewModel().getProfileCreated().observe(this, oneShot -> onCodeChecked(this, oneShot));
        getViewModel().getEmailUpdated().observe(this, oneShot -> onProfileChecked(this, oneShot));
    }

    /**
     * Reads the input at call time, so it sends what the user typed, not the prefilled value. A
     * null or FALSE result does nothing. The intent is changed in place before it goes into the
     * bundle.
     */
    public final void navigateToStatus(OneShot<Boolean> oneShot, String str) {
        String email = String.valueOf(getBinding().inputField.getText());
        if (Intrinsics.areEqual(oneShot.take(), Boolean.TRUE)) {
            Bundle bundle = new Bundle();
            EnterIntent enterIntent = this.enterIntent;
            if (enterIntent != null) {
                enterIntent.setEmail(email);
                enterIntent.setSource(str);
                bundle.putParcelable("enterIntent", enterIntent);
            }
            Router.INSTANCE.navigate(this, bundle, null, "/enterprise/status");
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // Opens the keyboard on the input field after the base class has initialised the views.
        AppUtils.showKeyboard(this, getBinding().inputField);
    }
}
