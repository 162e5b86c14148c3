/*
 * Screen at "/visit/receipt_sent" confirming that a receipt was sent. initFromIntent loads a
 * ReceiptInfo from the extras into the DetailViewModel that the layout binds to. The two click
 * handlers either log an event and route to profile creation, or just close. Because onKeyDown
 * consumes the back key, leaving the screen depends on these handlers.
 */
package com.galvito.visit;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.visit.model.ReceiptInfo;

import app.analytics.Analytics;
import app.databinding.ToolbarTextBinding;
import router.Router;
import app.resources.LayoutIds;
import visit.viewmodel.DetailViewModel;

/**
 * 收据发送成功界面
 */
@Route(path = "/visit/receipt_sent")
public final class ReceiptSentActivity extends
        BaseViewModelActivity<ToolbarTextBinding, DetailViewModel> {

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    public final void createProfileClick(View view) {
        // The extras this screen received are forwarded unchanged to the profile route. The screen
        // then finishes, so it is not on the back stack when that route returns.
        Analytics.trackEvent$default(Analytics.instance, "receiptsent_click_createprofile", null, 2, null);
        Router.navigateWithCallback$default(Router.INSTANCE, this, "/enterprise/create_profile",
                getIntent().getExtras(), 0, null, null, 56, null);
        finish();
    }

    public final void okGotItClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_receipt_sent;
    }

    @Override
    public void initFromIntent() {
        super.initFromIntent();
        Bundle intent = getIntent().getExtras();
        // If there are no extras or no "receipt_info" entry, the view model receives no receipt
        // and the screen shows whatever the model defaults to.
        if (intent != null) {
            ReceiptInfo receiptInfo = intent.getParcelable("receipt_info");
            if (receiptInfo != null) {
                getViewModel().bindReceiptInfo(receiptInfo);
            }
        }
    }

    // Consumes the back key (code 4); other keys are reported as unhandled
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == 4;
    }

    @Override
    public String getPageName() {
        return "receiptsent";
    }
}
