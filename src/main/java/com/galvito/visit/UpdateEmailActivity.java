/*
 * Screen at "/visit/update_email" for entering an email address. onCreate puts the view model's
 * email into the input with the cursor at the end, then observes the model's result LiveData.
 * Every emission calls onNextClick, which logs an event chosen by the model's type, adds the email
 * to the extras as "add_email" and routes to the verification-success screen. initFromIntent loads
 * an optional ReceiptInfo into the model and opens the keyboard on the input. Type 5 also changes
 * the page name.
 */
package com.galvito.visit;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.visit.model.ReceiptInfo;

import app.analytics.Analytics;
import app.display.AppUtils;
import app.display.OneShot;
import app.databinding.ToolbarEditBinding;
import router.Router;
import app.resources.LayoutIds;
import visit.viewmodel.UpdateEmailViewModel;

@Route(path = "/visit/update_email")
public final class UpdateEmailActivity extends
        BaseViewModelActivity<ToolbarEditBinding, UpdateEmailViewModel> {

    /**
     * The OneShot value is ignored, so any emission from the result LiveData acts as a signal to
     * proceed.
     */
    public static final void onEmailChanged(UpdateEmailActivity activity, OneShot oneShot) {
        activity.onNextClick();
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    public final void onNextClick() {
        // The same type test drives getPageName, so a type 5 screen logs "indibprofile_email"
        // events and any other type logs "editemail" ones.
        if (getViewModel().getType() == 5) {
            Analytics.trackEvent$default(Analytics.instance, "indibprofile_email_click_next", null, 2, null);
        } else {
            Analytics.trackEvent$default(Analytics.instance, "editemail_click_save", null, 2, null);
        }
        // If the activity has no extras, the email is not attached, but navigation still happens
        // with a null bundle.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.putString("add_email", getViewModel().getEmail());
        }
        Router.navigateWithCallback$default(Router.INSTANCE, this, "/enterprise/verfication_email_suc",
                bundle, 0, null, null, 56, null);
    }

    public final void fillEmailField() {
        getBinding().inputEdit.setText(getViewModel().getEmail());
        getBinding().inputEdit
                .setSelection(getViewModel().getEmail().length());
    }

    public final void observeViewModel() {
        // The observer is tied to this activity's lifecycle, so emissions only arrive while it is
        // active.
        getViewModel().getResultLiveData().observe(this, oneShot -> onEmailChanged(this, oneShot));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillEmailField();
        observeViewModel();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_update_email;
    }

    @Override
    public String getPageName() {
        return getViewModel().getType() == 5 ? "indibprofile_email" : "editemail";
    }

    @Override
    public void initFromIntent() {
        super.initFromIntent();
        Bundle intent = getIntent().getExtras();
        if (intent != null) {
            ReceiptInfo receiptInfo = intent.getParcelable("receipt_info");
            if (receiptInfo != null) {
                getViewModel().bindReceiptInfo(receiptInfo);
            }
        }
        AppUtils.showKeyboard(this, getBinding().inputEdit);
    }
}
