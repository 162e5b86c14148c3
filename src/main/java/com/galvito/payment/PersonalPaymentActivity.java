/*
 * Detail screen for a single payment method with one destructive action, either deleting the
 * method or removing the profile, chosen by the isDelete extra. The view model receives the method
 * and profile extras. A delete-click event from the view model opens a confirmation dialog, and
 * confirming calls deletePaymentMethod. When the view model reports a result, the screen shows a
 * toast that matches the mode and then finishes.
 */
package com.galvito.payment;

import android.os.Bundle;
import android.view.Gravity;

import app.analytics.Analytics;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;
import com.galvito.widget.toolbar.NavToolBar;

import app.binding5.ProfileBinding;

import app.ui.dialog.ListDialog;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import res.LayoutIds;
import res.StringResources;

import toast.ToastUtil;

import app.display.OneShot;

import payment.vm.PersonalPaymentViewModel;

@Route(path = "/payment/personalPayment")
public final class PersonalPaymentActivity extends BaseViewModelActivity<ProfileBinding, PersonalPaymentViewModel> {

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentMethodBean paymentMethod = getIntent().getParcelableExtra("paymentMethod");
        // Defaults to delete mode when the extra is missing. False switches the toolbar label, the
        // dialog texts, the toast and the post-result broadcast to the remove-profile flow.
        final boolean isDelete = getIntent().getBooleanExtra("isDelete", true);
        Bundle extras = getIntent().getExtras();
        // Profile id and type fall back to an empty string when extras exist but lack the key.
        // They are null only when the intent carries no extras at all.
        String profileId = extras != null ? extras.getString("profile_id", "") : null;
        Bundle extras2 = getIntent().getExtras();
        String profileType = extras2 != null ? extras2.getString("profile_type", "") : null;
        getViewModel().bindPaymentMethod(isDelete, profileId, profileType, paymentMethod);
        NavToolBar toolBar = getBinding().toolbar;
        toolBar.boldRightTitle();
        toolBar.setRightText(isDelete ? getString(StringResources.deletePayment) : getString(StringResources.removeCard));
        // Each delete request is tracked with the selected method id when there is one, and then
        // the confirmation dialog is shown; a null event or payload does nothing.
        getViewModel().getDeleteClickEvent().observe(this, (OneShot event) -> {
            if (event != null) {
                Boolean value = (Boolean) event.take();
                if (value != null) {
                    value.booleanValue();
                    String selectedMethodId = getViewModel().getSelectedMethodId();
                    if (selectedMethodId != null) {
                        Analytics.instance.trackEvent("card_click_delete",
                                MapsKt.mapOf(new Pair<>("id", selectedMethodId)));
                    }
                    showDeleteDialog();
                }
            }
        });
        getViewModel().getDeleteResultEvent().observe(this, (OneShot event) -> {
            if (event != null) {
                String value = (String) event.take();
                if (value != null) {
                    ToastUtil.INSTANCE.show(
                            getViewModel().isDelete()
                                    ? getString(StringResources.deleteSuccess)
                                    : getString(StringResources.removeSuccess)
                    );
                    // Only the remove-profile flow posts true on the
                    // updateIndividualBusinessProfile channel, so listeners can refresh that
                    // profile before this screen closes.
                    if (!getViewModel().isDelete()) {
                        LiveEventBus.get("updateIndividualBusinessProfile").post(true);
                    }
                    finish();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart follows onCreate, so the view model has already been bound when the id is read
        // here; nothing is tracked when the id is null.
        String selectedMethodId = getViewModel().getSelectedMethodId();
        if (selectedMethodId != null) {
            Analytics.instance.trackScreen("card", new java.util.HashMap<>(MapsKt.mapOf(new Pair<>("id", selectedMethodId))));
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.personalPayment;
    }

    /**
     * The message and confirm label depend on isDelete, while the cancel label is the same in both
     * modes. The cancel item has an empty handler, and only the accent item calls
     * deletePaymentMethod, whose outcome comes back through the delete result event.
     */
    public final void showDeleteDialog() {
        ListDialog.Builder builder = new ListDialog.Builder(this);
        String message = getString(
                getViewModel().isDelete()
                        ? StringResources.deletePaymentMessage
                        : StringResources.removeProfileMessage
        );
        Intrinsics.checkNotNullExpressionValue(message, "if(viewModel.isDelete) g…ceipt_profile_remove_msg)");
        String cancelText = getString(StringResources.deletePaymentCancel);
        Intrinsics.checkNotNullExpressionValue(cancelText, "getString(R.string.delete_payment_cancel)");
        String confirmText = getString(
                getViewModel().isDelete()
                        ? StringResources.deletePaymentConfirm
                        : StringResources.removeCard
        );
        Intrinsics.checkNotNullExpressionValue(confirmText, "if(viewModel.isDelete)  …eipt_payment_remove_card)");

        builder
                .setMessage(message)
                .setBoldMessage(true)
                .setMessageTextSize(20.0f)
                .setMessageGravity(Gravity.CENTER_HORIZONTAL)
                .addItem(cancelText, (dialog, index) -> {})
                .addAccentItem(confirmText, (dialog, index) -> getViewModel().deletePaymentMethod())
                .build().show();
    }
}
