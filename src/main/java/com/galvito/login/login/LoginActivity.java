/*
 * Hosts the login fragments at "/login/login". It inflates a FragmentContainerBinding, hands the
 * intent extras to a lazily created LoginViewModel, and sends Up navigation to the nav_host
 * controller. Service errors with either blocked-mobile code get a ListDialog. That dialog's
 * button routes to profile editing or back to the landing screen, depending on the view model's
 * intent type. Every other error goes to the base class.
 */
package com.galvito.login.login;

import android.os.Bundle;

import androidx.navigation.Navigation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseActivity;
import com.galvito.serviceapi.bean.ErrorCode;
import com.galvito.serviceapi.bean.ServiceError;
import com.galvito.serviceapi.bean.login.IntentType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.analytics.Analytics;

import app.binding3.FragmentContainerBinding;

import app.ui.dialog.ListDialog;

import service.error.ServiceErrorFallbackException;

import app.login.LoginViewModel;

import app.constants.NavGraphIds;
import app.constants.StringIds;

import router.Router;

@Route(path = "/login/login")
public final class LoginActivity extends BaseActivity {
    public FragmentContainerBinding binding;
    /**
     * Created on the first getLoginViewModel call, which is in onCreate after super.onCreate, and
     * cached for later calls.
     */
    public final Lazy<LoginViewModel> viewModelLazy = LazyKt.lazy(new Function0<LoginViewModel>() {
        @Override
        public final LoginViewModel invoke() {
            return getViewModel(LoginViewModel.class);
        }
    });

    public final LoginViewModel getLoginViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public void showErrorMessage(Throwable throwable) {
        // Only a ServiceErrorFallbackException whose error string equals the name of one of the
        // two blocked codes gets the dialog. Every other case falls back to the base handling.
        if (throwable instanceof ServiceErrorFallbackException) {
            ServiceError res = ((ServiceErrorFallbackException) throwable).getRes();
            if (ErrorCode.MOBILE_BLOCKED.name().equals(res.getError()) ||
                    ErrorCode.MOBILE_BLOCKED_AUTHENTICATION_LIMITED.name().equals(res.getError())) {
                showErrorDialog2(res.getErrorMsg());
            } else {
                super.showErrorMessage(throwable);
            }
        } else {
            super.showErrorMessage(throwable);
        }

    }

    public final void showErrorDialog2(String message) {
        final LoginActivity activity = this;
        // The single accent button logs "verify_click_5verify" before routing. Both routes pass
        // flags 603979776, with mask 52 defaulting the bundle and the last two parameters.
        new ListDialog.Builder(getActivity())
                .setMessage(message)
                .setMessageGravity(1)
                .addAccentItemRes(StringIds.blocked_dialog_button, (dialog, which) -> {
                    Analytics.trackEvent("verify_click_5verify");
                    IntentType intentType = activity.getLoginViewModel().getIntentType();
                    // OLD_PHONE and NEW_PHONE go to "/me/edit/profile". Any other intent type,
                    // including null, goes back to "/login/main".
                    if (intentType == IntentType.OLD_PHONE || intentType == IntentType.NEW_PHONE) {
                        Router.navigateWithCallback$default(Router.INSTANCE, activity, "/me/edit/profile", null,
                                603979776, null, null, 52, null);
                    } else {
                        Router.navigateWithCallback$default(Router.INSTANCE, activity, "/login/main", null,
                                603979776, null, null, 52, null);
                    }
                })
                .build()
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentContainerBinding inflate = FragmentContainerBinding.inflate(getLayoutInflater());
        binding = inflate;
        setContentView(inflate.getRoot());
        LoginViewModel viewModel = getLoginViewModel();
        // The extras are read once at creation and may be null when the intent carried none.
        viewModel.readArguments(getIntent().getExtras());
    }

    @Override
    public boolean onSupportNavigateUp() {
        return Navigation.findNavController(this, NavGraphIds.nav_host).navigateUp();
    }

}
