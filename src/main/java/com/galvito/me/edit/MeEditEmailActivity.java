/*
 * Edits the user's email. initFromIntent hands the email, its verify status and a push-message
 * flag from the extras to the view model. onCreate observes the save result and fills the input
 * from the view model. Each save result opens the email verification success route with the email
 * details and closes this page.
 */
package com.galvito.me.edit;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;

import app.display.AppUtils;
import app.display.OneShot;
import app.binding8.LoginInputBinding;
import app.me.edit.EditEmailViewModel;
import app.constants2.LayoutIds;
import router.Router;
import deeplink.FromSource;

@Route(path = "/me/edit/email")
public final class MeEditEmailActivity extends BaseViewModelActivity<LoginInputBinding, EditEmailViewModel> {

    public static final void onEmailVerified$lambda$4(MeEditEmailActivity this$0, OneShot it) {
        Bundle bundle = new Bundle();
        // DEFAULT is used when the view model reports the email as verified, and
        // EDIT_PROFILE_UPDATE otherwise.
        bundle.putSerializable("from_source", this$0.getViewModel().getEmailVerified() ? FromSource.DEFAULT : FromSource.EDIT_PROFILE_UPDATE);
        bundle.putString("add_email", this$0.getViewModel().getEmail());
        bundle.putInt("email_verify_status", this$0.getViewModel().getEmailSource());
        Router.navigateWithCallback$default(Router.INSTANCE, this$0, "/enterprise/verfication_email_suc", bundle, 0, null, null, 56, null);
        this$0.closePage();
    }

    @Override
    public String getPageName() {
        return "editemail";
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.login_input;
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    public final void fillEmailField() {
        getBinding().inputField.setText(getViewModel().getEmail());
        // Placing the cursor at the end of the text lets typing continue after the filled email.
        getBinding().inputField.setSelection(getViewModel().getEmail().length());
    }

    public final void observeEmailUpdate() {
        getViewModel().getSaveResult().observe(this, it -> onEmailVerified$lambda$4(this, it));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeEmailUpdate();
        // The field shows the view model's email as it stands when this call runs, so the email
        // must already be set.
        fillEmailField();
    }

    @Override
    public void initFromIntent() {
        super.initFromIntent();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String email = extras.getString("email");
            // Bundle.getInt returns 0 when the key is absent. The profile editor sends 0 only for
            // an UNVERIFIED email.
            int emailVerifyStatus = extras.getInt("emailVerifyStatus");
            boolean isFromPushMessage = extras.getBoolean("isFromPushMessage", false);
            getViewModel().setEmailState(email, emailVerifyStatus, isFromPushMessage);
        }
        // Runs even without extras. The keyboard opens only when the view model's email source is
        // nonzero.
        if (getViewModel().getEmailSource() != 0) {
            AppUtils.INSTANCE.showKeyboard(this, getBinding().inputField);
        }
    }
}
