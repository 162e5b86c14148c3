/*
 * Screen routed at "/login/addEmail" and bound to AddEmailViewModel. onCreate subscribes to two
 * LiveData events from the view model. A send-code event asks the view model to request a code. A
 * verified event clears app data and navigates to "/tab/main". Key code 4 is reported as handled,
 * and the status bar gets the common colour with dark icons.
 */
package com.galvito.login.login;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.galvito.appkit.base.BaseViewModelActivity;

import app.binding3.PhoneEditBinding;

import common.CommonColorIds;

import app.login.AddEmailViewModel;

import app.constants.LayoutIds;

import router.Router;

import app.display.AppUtils;
import app.display.OneShot;

@Route(path = "/login/addEmail")
public final class AddPersonalEmailActivity extends BaseViewModelActivity<PhoneEditBinding, AddEmailViewModel> {

    @Override
    public void bindViewModel() {
        try {
            // The factory passes the Application into AddEmailViewModel. Failures become a
            // RuntimeException before the binding ever sees a view model.
            attachViewModel(new ViewModelProvider(this, new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    var application = getApplication();
                    return (T) new AddEmailViewModel(application);
                }
            }).get(AddEmailViewModel.class));
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize ViewModel", e);
        }
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_add_personal_email;
    }

    /**
     * Observers are tied to this activity's lifecycle. This is called once from onCreate, and
     * calling it again would register duplicate observers.
     */
    public final void observeViewModel() {
        final AddPersonalEmailActivity activity = this;
        getViewModel().getSendCodeLive().observe(this, it -> onSendCodeRequested(activity, it));
        getViewModel().getVerifiedLive().observe(this, it -> onVerificationSucceeded(activity, it));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeViewModel();
    }

    @Override
    public void initStatusBar() {
        ImmersionBar with = ImmersionBar.with(this).keyboardEnable(false);
        setImmersionBar(with);
        // Each builder step's result is null-checked before being chained, and init runs only when
        // both steps return a bar.
        ImmersionBar statusBarDarkFont = getImmersionBar().statusBarColor(CommonColorIds.status_bar_color);
        if (statusBarDarkFont != null) {
            ImmersionBar statusBarDarkFont2 = statusBarDarkFont.statusBarDarkFont(true, 0.2f);
            if (statusBarDarkFont2 != null) {
                statusBarDarkFont2.init();
            }
        }

    }

    public static final void onSendCodeRequested(AddPersonalEmailActivity activity, OneShot it) {
        // The OneShot payload is ignored. The request always passes true.
        activity.getViewModel().requestSendCode(true);
    }

    public static final void onVerificationSucceeded(AddPersonalEmailActivity activity, OneShot it) {
        // Data is cleared before navigating, and the route is given flags 268468224 with mask 52
        // defaulting the bundle and the last two parameters.
        AppUtils.clearData(activity);
        Router.navigateWithCallback$default(Router.INSTANCE, activity, "/tab/main", null, 268468224, null, null, 52, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is never called. True is returned only for key code 4, and every other
        // key returns false.
        return keyCode == 4;
    }

    @Override
    public String getPageName() {
        return "ftuemail";
    }

}
