/*
 * Runs the phone-number step of login. On view creation it settles the intent type, hooks the
 * country-code prefix and then attaches observers, in that order. Two view models work together:
 * the fragment's own one from the base class emits one-shot events, while an activity-scoped one,
 * reached through the lazy field, supplies login type, fallback intent type, status and the action
 * handler. Each event handler takes its OneShot payload once and then resets state or navigates to
 * the verification-code or new-phone screen.
 */
package com.galvito.login.login.fragment.login;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.Navigation;

import com.galvito.appkit.base.BaseViewModelFragment;
import com.galvito.login.login.fragment.countrycode.CountryCodeDialogFragment;
import com.galvito.login.model.CountryCode;
import com.galvito.login.model.Login;
import com.galvito.serviceapi.bean.login.IntentType;
import com.galvito.widget.edit.PhoneEditLayout;

import app.analytics.Analytics;
import app.display.AppUtils;
import app.display.OneShot;
import app.constants.LayoutIds;
import app.constants.NavGraphIds;
import app.constants.StringIds;
import app.binding3.PhoneInputBinding;
import app.modules.LoginModuleRouter;
import login3.LoginViewModel;
import toast.ToastUtil;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LoginFragment extends BaseViewModelFragment<PhoneInputBinding, LoginViewModel> {
    // View model shared with the hosting activity
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(app.login.LoginViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));

    /**
     * Prefix for analytics event names. NEW_PHONE maps to case 1 and gives "new", and OLD_PHONE
     * maps to 2 and gives "old". A null type, or any type the table leaves at 0, gives "phone".
     */
    @Override
    public String getEventPrefix() {
        IntentType type = getViewModel().getIntentType();
        if (type == null) {
            return "phone";
        }
        int i = WhenMappings.$SwitchMap$com$reinvent$serviceapi$bean$login$IntentType[type.ordinal()];
        return i != 1 ? i != 2 ? "phone" : "old" : "new";
    }

    @Override
    public void bindViewModel() {
        // Binding can be null, and then the layout variable is simply not set.
        PhoneInputBinding binding = getBinding();
        if (binding != null) {
            binding.setViewModel(getViewModel());
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_login;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initIntentType();
        setupPhoneLayout();
        observeViewModel();
    }

    public final void setupPhoneLayout() {
        PhoneInputBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        PhoneEditLayout phoneEditLayout = binding.phoneLayout;
        if (phoneEditLayout == null) {
            return;
        }
        // The handler gets this fragment explicitly, because onCountryCodeClick is static.
        phoneEditLayout.setPrefixClickListener(view -> onCountryCodeClick(this, view));
    }

    /**
     * Logs "<prefix>_click_countrycode", for example "new_click_countrycode" for NEW_PHONE. It
     * then calls AppUtils.clearData on the activity and opens the picker.
     */
    public static final void onCountryCodeClick(LoginFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Analytics.trackEvent$default(Analytics.instance, this$0.getEventPrefix() + "_click_countrycode", null, 2, null);
        AppUtils.clearData(this$0.getActivity());
        this$0.showCountryCodeDialog();
    }

    /**
     * An IntentType stored under the router's intent-type key wins. With no arguments, no entry or
     * a value of another type, the activity view model's intent type is used instead. The login
     * type always comes from the activity view model.
     */
    public final void initIntentType() {
        Serializable serializable;
        Bundle arguments = getArguments();
        IntentType intentType = null;
        if (arguments == null) {
            serializable = null;
        } else {
            serializable = arguments.getSerializable(LoginModuleRouter.instance.getIntentTypeKey());
        }
        if (serializable instanceof IntentType) {
            intentType = (IntentType) serializable;
        }
        IntentType resolvedType = intentType;
        if (resolvedType == null) {
            resolvedType = getActivityViewModel().getIntentType();
        }
        getViewModel().setLoginIntent(getActivityViewModel().getLoginType(), resolvedType);
    }

    public final app.login.LoginViewModel getActivityViewModel() {
        return (app.login.LoginViewModel) this.viewModel.getValue();
    }

    /**
     * All observers are bound to the view lifecycle, so they detach when the view is destroyed and
     * attach again on the next onViewCreated. Status feeds page state, input events reset state,
     * next-step and send-code events go to the code screen, and verify-phone events go to the
     * new-phone screen.
     */
    public final void observeViewModel() {
        getActivityViewModel().getStatusLive().observe(getViewLifecycleOwner(), it -> onIntentTypeChanged(this, it));
        getViewModel().getInputEvent().observe(getViewLifecycleOwner(), it -> onPhoneCheckResult(this, it));
        getViewModel().getNextStepEvent().observe(getViewLifecycleOwner(), it -> onLoginUpdated(this, it));
        getViewModel().getSendCodeEvent().observe(getViewLifecycleOwner(), it -> onLoginSuccess(this, it));
        getViewModel().getVerifyPhoneEvent().observe(getViewLifecycleOwner(), it -> onNewPhoneNavigate(this, it));
    }

    public static final void onIntentTypeChanged(LoginFragment this$0, Integer it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LoginViewModel viewModel = this$0.getViewModel();
        // A null status value throws here instead of reaching setPageState.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        viewModel.setPageState(it);
    }

    public static final void onNewPhoneNavigate(LoginFragment this$0, OneShot it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Returns when the event is null or its payload was already taken, so a redelivered event
        // never navigates twice.
        if (it == null) {
            return;
        }
        Login login = (Login) it.take();
        if (login == null) {
            return;
        }
        View requireView = this$0.requireView();
        Bundle bundle = new Bundle();
        // The new-phone screen receives NEW_PHONE as its intent type and the current Login under
        // the original-login key, which VerCodeFragment later reads back.
        bundle.putSerializable(LoginModuleRouter.instance.getIntentTypeKey(), IntentType.NEW_PHONE);
        bundle.putParcelable(LoginModuleRouter.instance.getOriginalLoginKey(), login);
        Navigation.findNavController(requireView).navigate(NavGraphIds.action_login_to_new_phone, bundle);
    }

    public static final void onPhoneCheckResult(LoginFragment this$0, OneShot it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Any non-null payload, true or false, resets the activity state.
        Boolean bool = (Boolean) it.take();
        if (bool == null) {
            return;
        }
        bool.booleanValue();
        this$0.getActivityViewModel().resetState();
    }

    /**
     * Does nothing once the view is gone. The fragment's own arguments are reused when present, so
     * entries such as the intent type carry over, and that Bundle gets the "login" entry added in
     * place.
     */
    public final void navigateToNext(Login login) {
        View view = getView();
        if (view == null) {
            return;
        }
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        Intrinsics.checkNotNullExpressionValue(arguments, "arguments ?: Bundle()");
        arguments.putParcelable("login", login);
        Navigation.findNavController(view).navigate(NavGraphIds.action_login_to_ver_code, arguments);
    }

    /**
     * Next-step events only navigate, with no timer start and no toast.
     */
    public static final void onLoginUpdated(LoginFragment this$0, OneShot it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Login login = (Login) it.take();
        if (login == null) {
            return;
        }
        this$0.navigateToNext(login);
    }

    /**
     * Send-code events start the activity's action handler before navigating, then show the
     * code-sent toast.
     */
    public static final void onLoginSuccess(LoginFragment this$0, OneShot it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Login login = (Login) it.take();
        if (login == null) {
            return;
        }
        this$0.getActivityViewModel().getActionHandler().start();
        this$0.navigateToNext(login);
        ToastUtil.INSTANCE.show(StringIds.login_code_sent);
    }

    public final void showCountryCodeDialog() {
        // The picker opens with the current area code and is shown in the child fragment manager
        // under a fixed tag.
        CountryCodeDialogFragment newInstance = CountryCodeDialogFragment.Companion.newInstance((String) getViewModel().getAreaCode().getValue());
        // Applies the picked country code and puts the focus back on the phone input
        final class CountryCodeSelectedListener extends Lambda implements Function1 {
            public CountryCodeSelectedListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((CountryCode) o);
                return Unit.INSTANCE;
            }

            /**
             * Resets state first, then stores the new phone code, then returns focus to the input.
             * Focus is skipped when the binding or layout is gone.
             */
            public final void invoke(CountryCode it) {
                Intrinsics.checkNotNullParameter(it, "it");
                LoginFragment.this.getActivityViewModel().resetState();
                LoginFragment.this.getViewModel().onAreaCodeChanged(it.getPhoneCode());
                PhoneInputBinding binding = LoginFragment.this.getBinding();
                if (binding == null) {
                    return;
                }
                PhoneEditLayout phoneEditLayout = binding.phoneLayout;
                if (phoneEditLayout == null) {
                    return;
                }
                phoneEditLayout.focusInput();
            }
        }
        newInstance.setOnItemClick(new CountryCodeSelectedListener());
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        newInstance.show(childFragmentManager, "CountryCodeDialogFragment");
    }

    // Maps IntentType constants to the cases used in getEventPrefix
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$reinvent$serviceapi$bean$login$IntentType;

        static {
            int[] is = new int[IntentType.values().length];
            is[IntentType.NEW_PHONE.ordinal()] = 1;
            is[IntentType.OLD_PHONE.ordinal()] = 2;
            $SwitchMap$com$reinvent$serviceapi$bean$login$IntentType = is;
        }
    }
}
