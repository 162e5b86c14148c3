/*
 * Screen for entering or reviewing an email, in one of two modes chosen from the launch extras:
 * adding a new email, or showing an existing one with its verification status. initView hands the
 * extras to the view model, and onCreate registers the verify-result observer and fills the title,
 * button and input from view model state. A verify result sends the typed email, mode and status
 * on to the verification-success route.
 */
package com.galvito.enterprise.ui;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.appkit.base.BaseViewModelActivity;

import core.app.appkit.analytics.Analytics;
import core.app.appkit.util.Resource;
import core.app.appkit.util.StatusBarUtils;
import core.app.appkit.util.session.UserSession;
import core.app.enterprise.LayoutResources;
import core.app.enterprise.StringResources;
import core.app.enterprise.databinding.AddEmailBinding;
import core.app.enterprise.viewmodel.AddEmailViewModel;
import core.app.router.RouteNavigator;

import java.util.ArrayList;

@Route(path = "/enterprise/add_email")
public final class AddEmailActivity extends BaseViewModelActivity<AddEmailBinding, AddEmailViewModel> {
    /**
     * The result value is not inspected; the screen moves straight on to the verification route
     * with the root view.
     */
    public static final void onVerifyResult(AddEmailActivity activity, Resource it) {
        activity.enterVerificationEmail(activity.getBinding().getRoot());
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public String getPageName() {
        return "indibprofile_email";
    }

    /**
     * In add mode the title is the add title; otherwise status 0 gives the unverified title and
     * any other status the verified one. The button shows change only outside add mode with a
     * non-zero status, otherwise next. Example: editing with status 1 yields the verified title
     * and the change button.
     */
    public final void bindTexts() {
        ((AddEmailBinding) getBinding()).title.setText(getViewModel().isAddEmail() ? getResources().getString(StringResources.add_email_title) : getViewModel().getEmailVerifyStatus() == 0 ? getResources().getString(StringResources.email_unverified_title) : getResources().getString(StringResources.email_verified_title));
        ((AddEmailBinding) getBinding()).actionButton.setText(!getViewModel().isAddEmail() && getViewModel().getEmailVerifyStatus() != 0 ? getResources().getString(StringResources.email_action_change) : getResources().getString(StringResources.email_action_next));
        ((AddEmailBinding) getBinding()).emailInput.setText(Editable.Factory.getInstance().newEditable(getViewModel().getEmail()));
        // A null email skips the selection call; otherwise the cursor is placed after the last
        // character.
        String email = getViewModel().getEmail();
        if (email != null) {
            ((AddEmailBinding) getBinding()).emailInput.setSelection(email.length());
        }
    }

    public final void observeResource() {
        ((AddEmailViewModel) getViewModel()).getVerifyResult().observe(this, it -> onVerifyResult(this, it));
    }

    public final void enterVerificationEmail(View view) {
        // Only an existing email with status 1 posts the shared updateBusinessProfile event, the
        // same key BusinessProfileActivity posts after a delete.
        if (!getViewModel().isAddEmail() && getViewModel().getEmailVerifyStatus() == 1) {
            UserSession session = UserSession.INSTANCE;
            Boolean value = Boolean.TRUE;
            LiveEventBus.get("updateBusinessProfile").post(value);
        }
        Analytics.track$default(Analytics.INSTANCE, "indibprofile_email_click_next", null, 2, null);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_add_email", getViewModel().isAddEmail());
        bundle.putString("add_email", String.valueOf(((AddEmailBinding) getBinding()).emailInput.getText()));
        bundle.putInt("email_verify_status", getViewModel().getEmailVerifyStatus());
        RouteNavigator.navigate$default(RouteNavigator.INSTANCE, this, "/enterprise/verfication_email_suc", bundle, 0, null, 24, null);
    }

    @Override
    public void initView() {
        super.initView();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // In add mode the email starts empty with status -1, and a missing receipt options
            // list becomes an empty one. Otherwise the email, status and profile id come from the
            // extras, with getInt giving 0 when the status is absent. Without extras the view
            // model is not initialised here.
            if (extras.getBoolean("is_add_email")) {
                String string = extras.getString("payment_method_id");
                ArrayList parcelableArrayList = extras.getParcelableArrayList("receipt_options");
                if (parcelableArrayList == null) {
                    parcelableArrayList = new ArrayList();
                }
                ((AddEmailViewModel) getViewModel()).init(true, "", -1, parcelableArrayList, string, "");
            } else {
                ((AddEmailViewModel) getViewModel()).init(false, extras.getString("add_email"), extras.getInt("email_verify_status"), null, null, extras.getString("profile_id"));
            }
        }
        StatusBarUtils statusBarUtils = StatusBarUtils.INSTANCE;
        EditText editText = ((AddEmailBinding) getBinding()).emailInput;
        StatusBarUtils.showSoftInput(this, editText);
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.activity_add_email;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        observeResource();
        bindTexts();
    }
}
