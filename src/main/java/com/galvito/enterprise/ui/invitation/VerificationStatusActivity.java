/*
 * Shows the email from the "enterIntent" extra on a status screen whose action button routes to
 * the card list and whose back press does nothing. onCreate fills the text before wiring the
 * button.
 */
package com.galvito.enterprise.ui.invitation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseDataBindingActivity;
import com.galvito.enterprise.model.EnterIntent;

import app.databinding2.TripleTextBinding;

import enterprise.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

import router.Router;

@Route(path = "/enterprise/status")
public final class VerificationStatusActivity extends BaseDataBindingActivity<TripleTextBinding> {
    public EnterIntent enterIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle or parcel leaves enterIntent null, and the text then shows an
        // empty string.
        enterIntent = extras != null ? (EnterIntent) extras.getParcelable("enterIntent") : null;
        TextView textView = getBinding().firstText;
        EnterIntent enterIntent2 = enterIntent;
        String email = enterIntent2 != null ? enterIntent2.getEmail() : null;
        if (email == null) {
            email = "";
        }
        textView.setText(email);
        bindListeners();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_verification_status;
    }

    public final void bindListeners() {
        final VerificationStatusActivity activity = this;
        getBinding().actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VerificationStatusActivity.onCardListClick(activity, view);
            }
        });
    }

    /**
     * No bundle is passed, so the card list screen receives none of this screen's data.
     */
    public static final void onCardListClick(VerificationStatusActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // 603979776 = FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        Router.INSTANCE.navigate(this$0, null, null, "/payment/cardList");
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }
}
