/*
 * Shows the phone-change page for the number passed in by the profile editor. onCreate copies the
 * full-mobile extra into the view model's message, then observes the submit state. Each
 * submit-state emission opens the login route with intent type OLD_PHONE.
 */
package com.galvito.me.changephone;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.serviceapi.bean.login.IntentType;

import app.display.OneShot;
import app.binding8.HomeCitySelectBinding;
import app.modules.LoginModuleRouter;
import payment.viewmodel2.PaymentViewModel;
import app.constants2.LayoutIds;
import router.Router;

@Route(path = "/me/change")
public final class ChangePhoneActivity extends BaseViewModelActivity<HomeCitySelectBinding, PaymentViewModel> {

    /**
     * Puts OLD_PHONE under the router-supplied intent-type key, which the login page reads to know
     * it is confirming the old phone. This runs once per submit-state emission.
     */
    public static final void openLoginForOldPhone$lambda$0(ChangePhoneActivity this$0, OneShot it) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(LoginModuleRouter.instance.getIntentTypeKey(), IntentType.OLD_PHONE);
        Router.navigateWithCallback$default(Router.INSTANCE, this$0, "/login/login", bundle, 0, null, null, 56, null);
    }

    @Override
    public String getPageName() {
        return "change";
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.home_city_select;
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String obj = getIntent().getStringExtra(LoginModuleRouter.instance.getFullMobileKey());
        getViewModel().getMessage().setValue(obj);
        getViewModel().getSubmitState().observe(this, it -> openLoginForOldPhone$lambda$0(this, it));
    }
}
