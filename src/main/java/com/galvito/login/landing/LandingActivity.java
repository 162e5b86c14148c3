/*
 * Landing screen routed at "/login/main", showing terms and privacy links, an agreement checkbox
 * and a tappable agreeText that leads to mobile login. onCreate picks the checkbox visibility and
 * link wording based on whether the channel provider reports the policy as already accepted. It
 * also wires the link spans to CustomerSupport and may open a PolicyDialog for a store other than
 * "googleplay". onLoginClick blocks progress while a visible checkbox is unchecked. When the
 * policy is not yet accepted, it records acceptance through the main and channel providers, then
 * navigates to "/login/login" with loginType MOBILE. Module providers are fetched from their
 * routers at each use, and a null provider makes its step be skipped.
 */
package com.galvito.login.landing;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.login.model.Login;
import com.galvito.router.provider.IChannelModuleProvider;
import com.galvito.router.provider.IMainModuleProvider;

import app.binding3.AgreementItemBinding;

import support.CustomerSupport;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.viewmodel.ApplicationViewModel;

import app.modules.ChannelModuleRouter;
import app.modules.MainModuleRouter;

import app.privacy.PolicyDialog;

import res.ColorIds;
import app.constants.LayoutIds;
import app.constants.StringIds;

import router.Router;

import toast.ToastUtil;

import startup.StartupTracker;

import app.display.AppUtils;

@Route(path = "/login/main")
public final class LandingActivity extends BaseViewModelActivity<AgreementItemBinding, ApplicationViewModel> {

    public static final Companion companion = new Companion(null);

    @Override
    public void bindViewModel() {
        Log.d("LandingActivity", "bindViewModel: Starting ViewModel initialization");

        try {
            // The factory passes the Application into ApplicationViewModel, and ViewModelProvider
            // hands back an existing instance for this activity if there is one. Any failure is
            // logged and rethrown as a RuntimeException, so the activity does not go on without a
            // view model.
            attachViewModel(new ViewModelProvider(this, new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    var application = getApplication();
                    return (T) new ApplicationViewModel(application);
                }
            }).get(ApplicationViewModel.class));
            Log.d("LandingActivity", "bindViewModel: ViewModel initialized successfully");
        } catch (Exception e) {
            Log.e("LandingActivity", "Error initializing ViewModel", e);
            throw new RuntimeException("Failed to initialize ViewModel", e);
        }

        // This runs after attachViewModel so that getViewModel returns the instance just attached.
        getBinding().setViewModel(getViewModel());
        Log.d("LandingActivity", "bindViewModel: ViewModel set in binding");
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_landing;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("LandingActivity", "onCreate: Starting activity creation");
        super.onCreate(savedInstanceState);

        Log.d("LandingActivity", "onCreate: Base activity creation complete");

        final String privacyText = getString(StringIds.landing_privacy_policy);
        final String termsText = getString(StringIds.landing_terms_of_service);

        final String text;
        IChannelModuleProvider channelProvider = ChannelModuleRouter.instance.getChannelProvider();
        // A null channel provider counts as "not accepted", which leaves the checkbox visible and
        // uses landing_link_text.
        if (channelProvider != null && channelProvider.isPolicyAccepted()) {
            getBinding().agreeCheckBox.setVisibility(View.GONE);
            text = getString(StringIds.landing_link_text_accepted, termsText, privacyText);
        } else {
            getBinding().agreeCheckBox.setVisibility(View.VISIBLE);
            text = getString(StringIds.landing_link_text, termsText, privacyText);
        }
        // Only the two substrings termsText and privacyText become clickable, drawn in link_color.
        // The callback gets the clicked substring.
        getBinding().linkText.setClickableSpans(
                text,
                CollectionsKt.listOf(new String[]{termsText, privacyText}),
                ColorIds.link_color,
                new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String s) {
                        // The clicked text is matched against freshly loaded resource strings,
                        // which equal termsText and privacyText. Text that matches neither does
                        // nothing.
                        if (s.equals(getString(StringIds.landing_terms_of_service))) {
                            CustomerSupport.INSTANCE.openTermsOfService(getActivity());
                        } else if (s.equals(getString(StringIds.landing_privacy_policy))) {
                            CustomerSupport.INSTANCE.openPrivacyPolicy(getActivity());
                        }
                        return Unit.INSTANCE;
                    }
                });
        final LandingActivity activity = this;
        // Tapping agreeText, not a separate button, runs the login checks in onLoginClick.
        getBinding().agreeText.setOnClickListener((v) -> onLoginClick(activity, v));

        StartupTracker.INSTANCE.trackStartup();
        String afStore = AppUtils.getAfStore(this);
        IMainModuleProvider mainProvider = MainModuleRouter.instance.getMainProvider();
        Boolean showPolicy = null;
        if (mainProvider != null) {
            showPolicy = mainProvider.shouldShowPolicy(this);
        }

        // All three conditions must hold: afStore is non-null and not "googleplay", and the main
        // provider returned TRUE. A null provider leaves showPolicy null, so no dialog is shown.
        if (afStore != null && !afStore.equals("googleplay") &&
                Boolean.TRUE.equals(showPolicy)) {
            new PolicyDialog(this,
                    new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean it) {
                            invoke2(it.booleanValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke2(boolean z) {
                            IMainModuleProvider mainProvider = MainModuleRouter.instance.getMainProvider();
                            if (mainProvider != null) {
                                // In this Kotlin default-argument call, mask 2 marks the second
                                // parameter as defaulted, so the false passed here is not the
                                // value used. The checkbox is then set to the dialog's result.
                                IMainModuleProvider.DefaultImpls.showPolicy$default(mainProvider, LandingActivity.this,
                                        false, 2, null);
                            }
                            getBinding().agreeCheckBox.setChecked(z);
                        }
                    }).show();
        }
    }

    /**
     * Takes the activity explicitly because it is called from a lambda. A visible but unchecked
     * checkbox only shows a toast. A hidden checkbox, meaning the policy was already accepted at
     * creation, lets the flow continue.
     */
    public static final void onLoginClick(LandingActivity this_, View it) {
        if (this_.getBinding().agreeCheckBox.getVisibility() == View.VISIBLE &&
                !this_.getBinding().agreeCheckBox.isChecked()) {
            ToastUtil.INSTANCE.show(this_.getString(StringIds.landing_agreement_required));
        } else {
            boolean z = false;
            IChannelModuleProvider provider = ChannelModuleRouter.instance.getChannelProvider();
            // Acceptance steps run only when a channel provider exists and reports the policy as
            // not yet accepted. A null provider skips them and goes straight to navigation.
            if (provider != null && !provider.isPolicyAccepted()) {
                z = true;
            }
            if (z) {
                IMainModuleProvider mainProvider = MainModuleRouter.instance.getMainProvider();
                if (mainProvider != null) {
                    // The steps run in order: acceptPolicy, then initAfterPolicy with the
                    // application context, then handleAgreement on the channel provider.
                    mainProvider.acceptPolicy(this_);
                }
                IMainModuleProvider mainProvider2 = MainModuleRouter.instance.getMainProvider();
                if (mainProvider2 != null) {
                    Context applicationContext = this_.getApplicationContext();
                    mainProvider2.initAfterPolicy(applicationContext);
                }
                IChannelModuleProvider channelProvider = ChannelModuleRouter.instance.getChannelProvider();
                if (channelProvider != null) {
                    channelProvider.handleAgreement(this_, false);
                }
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("loginType", Login.LoginType.MOBILE);
            // Mask 56 marks the last three parameters as defaulted, so the 0 and the two nulls
            // passed for them are not used. The bundle carries loginType MOBILE to "/login/login".
            Router.navigateWithCallback$default(Router.INSTANCE, this_, "/login/login", bundle, 0, null, null, 56, null);
        }
    }

    @Override
    public String getPageName() {
        return "ftu";
    }

    /**
     * Holds no members. The marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
