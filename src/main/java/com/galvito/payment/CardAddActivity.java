package com.galvito.payment;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.serviceapi.bean.payment.PaymentIntentBean;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;

import app.binding5.CardFormBinding;
import app.display.OneShot;
import payment.vm.CardAddViewModel;
import resources.LayoutIds;
import toast.ToastUtil;

/**
 * Adds a card: the card form's number, expiry and CVC become a Stripe payment method for the setup intent that the
 * view model asks for, and the view model attaches it to the user.
 */
@Route(path = "/payment/cardAdd")
public final class CardAddActivity extends BaseViewModelActivity<CardFormBinding, CardAddViewModel> {
    public static final String BRAND = "stripe";

    @Override
    public int getLayoutId() {
        return LayoutIds.CARD_FORM;
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().titleText.setOnClickListener(v -> getViewModel().onAddClick(BRAND));
        getViewModel().getPaymentIntent().observe(this, event -> {
            PaymentIntentBean intent = event != null ? (PaymentIntentBean) event.take() : null;
            if (intent != null) {
                createPaymentMethod(intent);
            }
        });
        getViewModel().getBindSuccess().observe(this, event -> {
            if (event != null && event.take() != null) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        getViewModel().getErrorLiveData().observe(this, event -> {
            Throwable error = event != null ? (Throwable) event.take() : null;
            if (error != null) {
                ToastUtil.show(error.getMessage());
            }
        });
    }

    public final void createPaymentMethod(PaymentIntentBean intent) {
        try {
            PaymentMethod method = new Stripe(this, intent.getPublishableKey())
                    .createPaymentMethod(getBinding().cardWidget.getPaymentMethodCreateParams());
            getViewModel().bindPaymentMethod(method.id, BRAND);
        } catch (IllegalArgumentException e) {
            getViewModel().getErrorLiveData().setValue(new OneShot<>(e));
        }
    }
}
