/*
 * Runs the verification-code step. It takes the new Login and the optional original Login from the
 * arguments, joins them with the activity's login type in its own view model, then reacts to
 * view-model events. The activity-scoped LoginViewModel comes lazily from the base activity and
 * can be null, so every use checks it. A finished login routes new users to adding an email and
 * others to the main tab, a phone change goes to profile editing, and service errors are sorted in
 * handleError.
 */
package com.galvito.login.login.fragment.vercode;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galvito.appkit.base.BaseActivity;
import com.galvito.appkit.base.BaseViewModelFragment;
import com.galvito.login.model.Login;
import com.galvito.login.model.LoginModel;
import com.galvito.router.provider.IAppsFlyerModuleProvider;
import com.galvito.router.provider.IMainModuleProvider;
import com.galvito.serviceapi.bean.ErrorCode;
import com.galvito.serviceapi.bean.ServiceError;
import com.galvito.widget.verificationcodeview.VerificationCodeView;

import app.display.AppUtils;
import app.display.OneShot;
import app.constants.LayoutIds;
import app.constants.StringIds;
import app.binding3.CodeVerifyBaseBinding;
import service.error.ServiceErrorFallbackException;
import app.modules.LoginModuleRouter;
import app.modules.MainModuleRouter;
import router.Router;
import ui.ActionHandler;
import app.login.LoginViewModel;
import toast.ToastUtil;
import util.ByteUtil;
import login.vercode.VerCodeViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerCodeFragment extends BaseViewModelFragment<CodeVerifyBaseBinding, VerCodeViewModel> {
    /**
     * Lazy created in the constructor and resolved on first getActivityViewModel. A null result,
     * taken when no base activity is present, is kept as well.
     */
    public final Lazy activityViewModel;

    @Override
    public String getEventPrefix() {
        // "verifynew" when the view model reports a new login, otherwise "verify".
        return getViewModel().getHasNewLogin() ? "verifynew" : "verify";
    }

    @Override
    public void bindViewModel() {
        CodeVerifyBaseBinding binding = getBinding();
        if (binding != null) {
            binding.setViewModel(getViewModel());
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_ver_code;
    }

    public VerCodeFragment() {
        // Resolves the view model shared with the hosting activity
        final class ActivityViewModelSupplier extends Lambda<LoginViewModel> implements Function0<LoginViewModel> {
            public ActivityViewModelSupplier() {
                super(0);
            }

            @Override
            public final LoginViewModel invoke() {
                BaseActivity baseActivity = VerCodeFragment.this.getBaseActivity();
                if (baseActivity == null) {
                    return null;
                }
                return (LoginViewModel) baseActivity.getViewModel(LoginViewModel.class);
            }
        }
        activityViewModel = LazyKt.lazy(new ActivityViewModelSupplier());
    }

    public final LoginViewModel getActivityViewModel() {
        return (LoginViewModel) this.activityViewModel.getValue();
    }

    @Override
    @SuppressLint({"StringFormatMatches"})
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Login newLogin = (Login) arguments.getParcelable("login");
            Login original = (Login) arguments.getParcelable(LoginModuleRouter.instance.getOriginalLoginKey());
            LoginViewModel sharedViewModel = getActivityViewModel();
            Login.LoginType loginType = sharedViewModel != null ? sharedViewModel.getLoginType() : null;
            getViewModel().setLoginInfo(newLogin, loginType, original);
        }
        LoginViewModel sharedViewModel = getActivityViewModel();
        if (sharedViewModel != null) {
            // Activity status drives the resend countdown. With no activity view model no timer
            // updates arrive.
            sharedViewModel.getStatusLive().observe(getViewLifecycleOwner(), it -> onTimerChanged(this, it));
        }
        final VerCodeViewModel viewModel = getViewModel();
        viewModel.getPhoneText().observe(getViewLifecycleOwner(), it -> showSendCodeText(this, it));
        viewModel.getSendCodeResult().observe(getViewLifecycleOwner(), it -> onVerifyResult(this, it));
        viewModel.getLoginModelResult().observe(getViewLifecycleOwner(), it -> onLoginModelResult(this, it));
        viewModel.getLoading().observe(getViewLifecycleOwner(), it -> onVerifiedChanged(viewModel, this, it));
        viewModel.getLoginResult().observe(getViewLifecycleOwner(), it -> onProfileSaved(this, it));
    }

    public static final void onTimerChanged(VerCodeFragment this$0, Integer it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        VerCodeViewModel viewModel = this$0.getViewModel();
        // A null status throws before reaching setResendTimer.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        viewModel.setResendTimer(it);
    }

    /**
     * Sets the send-code prompt string on spannableText. Returns when the binding or that view is
     * missing.
     */
    public static final void showSendCodeText(VerCodeFragment this$0, String it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String string = this$0.getFragment().getString(StringIds.login_verify_send_code);
        Intrinsics.checkNotNullExpressionValue(string, "getFragment().getString(\u2026g.login_verify_send_code)");
        CodeVerifyBaseBinding binding = this$0.getBinding();
        TextView textView = binding != null ? binding.spannableText : null;
        if (textView == null) {
            return;
        }
        textView.setText(string);
    }

    public static final void onVerifyResult(VerCodeFragment this$0, OneShot it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Runs once per payload: toast, hide loading, then restart the action handler when the
        // activity view model and its handler both exist.
        Boolean bool = (Boolean) it.take();
        if (bool == null) {
            return;
        }
        bool.booleanValue();
        ToastUtil.INSTANCE.show(StringIds.login_code_sent);
        this$0.getViewModel().hideLoading();
        LoginViewModel activityViewModel = this$0.getActivityViewModel();
        if (activityViewModel == null) {
            return;
        }
        ActionHandler actionHandler = activityViewModel.getActionHandler();
        if (actionHandler == null) {
            return;
        }
        actionHandler.start();
    }

    public static final void onLoginModelResult(VerCodeFragment this$0, OneShot it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LoginModel loginModel = (LoginModel) it.take();
        if (loginModel == null) {
            return;
        }
        // With an account id, the main provider gets onLogin and then bindAccount. Each lookup is
        // checked for null, and neither call is made without an id.
        String thirdAccountId = loginModel.getAccountId();
        if (thirdAccountId != null) {
            MainModuleRouter router = MainModuleRouter.instance;
            IMainModuleProvider mainProvider = router.getMainProvider();
            if (mainProvider != null) {
                Context requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                mainProvider.onLogin(requireContext, thirdAccountId);
            }
            IMainModuleProvider accountProvider = router.getMainProvider();
            if (accountProvider != null) {
                accountProvider.bindAccount(thirdAccountId);
            }
        }
        Context context = this$0.getContext();
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "it1");
            ByteUtil.delay(context, 300L);
        }
        // Only Boolean.TRUE counts as a new user, so both null and false take the main-tab branch.
        Boolean isNew = loginModel.getNewUser();
        Activity activity = this$0.getActivity();
        if (activity != null) {
            if (Intrinsics.areEqual(isNew, Boolean.TRUE)) {
                IAppsFlyerModuleProvider appsFlyerProvider = MainModuleRouter.instance.getAppsFlyerProvider();
                if (appsFlyerProvider != null) {
                    appsFlyerProvider.logCompleteRegistration(activity);
                }
                // A new user logs completed registration when a provider exists, opens
                // "/login/addEmail" and then finishes this activity.
                Router.navigateWithCallback$default(Router.INSTANCE, activity, "/login/addEmail", null, 0, null, null, 60, null);
                activity.finish();
            } else {
                Router.navigateWithCallback$default(Router.INSTANCE, activity, "/tab/main", null, 268468224, null, null, 52, null);
            }
        }
    }

    /**
     * Runs on each loading change. It reads the current LiveData value and clears the entered code
     * only while loading is true.
     */
    public static final void onVerifiedChanged(VerCodeViewModel this_run, VerCodeFragment this$0, Boolean it) {
        Intrinsics.checkNotNullParameter(this_run, "$this_run");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (Intrinsics.areEqual(this_run.getLoading().getValue(), Boolean.TRUE)) {
            CodeVerifyBaseBinding binding = this$0.getBinding();
            if (binding != null) {
                VerificationCodeView verificationCodeView = binding.codeView;
                if (verificationCodeView != null) {
                    verificationCodeView.reset();
                }
            }
        }
    }

    /**
     * Reacts to any emission without taking the payload. It shows the phone-change toast, clears
     * data and opens "/me/edit/profile".
     */
    public static final void onProfileSaved(VerCodeFragment this$0, OneShot it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Activity activity = this$0.getActivity();
        if (activity == null) {
            return;
        }
        ToastUtil.INSTANCE.showToast(activity.getString(StringIds.phone_change_success));
        AppUtils.clearData(activity);
        Router.navigateWithCallback$default(Router.INSTANCE, activity, "/me/edit/profile", null, 603979776, null, null, 52, null);
    }

    @Override
    public void handleError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (throwable instanceof ServiceErrorFallbackException) {
            ServiceError res = ((ServiceErrorFallbackException) throwable).getRes();
            if (Intrinsics.areEqual(res.getError(), ErrorCode.MOBILE_BLOCKED_AUTHENTICATION_LIMITED.name())) {
                super.handleError(throwable);
                return;
            } else {
                if (Intrinsics.areEqual(res.getError(), ErrorCode.DUPLICATED_CREDENTIALS.name())) {
                    super.handleError(throwable);
                    getViewModel().showLoading();
                    return;
                }
                getViewModel().getFirstBooleanLiveData().postValue(new OneShot<>(Boolean.FALSE));
                getViewModel().showError(res.getErrorMsg());
                return;
            }
        }
        super.handleError(throwable);
    }
}
