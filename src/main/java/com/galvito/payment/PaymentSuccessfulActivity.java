/*
 * Confirmation screen after a payment: it binds the order from the "order" extra to the view
 * model, shows the paid amount with its currency, and offers a button back to the main tab.
 */
package com.galvito.payment;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.serviceapi.bean.order.OrderDetailBean;
import com.galvito.widget.toolbar.NavToolBar;

import app.binding5.ButtonBinding;

import res.ColorIds;
import res.LayoutIds;

import router.Router;

import app.display.DisplayFormatter;
import app.display.TextStyler;
import app.display.TextViewStylerKt;

import payment.vm.PaymentViewModel;

public final class PaymentSuccessfulActivity extends BaseViewModelActivity<ButtonBinding, PaymentViewModel> {

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderDetailBean orderDetail = getIntent().getParcelableExtra("order");
        getViewModel().bindOrder(orderDetail);
        getBinding().toolbar.setPageMode(NavToolBar.PageMode.MAIN_PAGE);
        // Returns to the main tab with change_tab set to 0. CLEAR_TOP with SINGLE_TOP reuses an
        // existing main activity and removes the screens above it, instead of stacking a new one.
        getBinding().button.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("change_tab", 0);
            Router.navigateWithCallback$default(
                    Router.INSTANCE,
                    getActivity(),
                    "/tab/main",
                    bundle,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                    null, null, 48, null
            );
        });

        // Renders "currency amount" and highlights the amount part; for example, currency "USD"
        // and amount "12.50" give "USD 12.50" with "12.50" coloured. Nothing is rendered when no
        // order was passed.
        getViewModel().getAmountText().observe(this, amount -> {
            if (orderDetail != null) {
                String paymentAmountText = DisplayFormatter.instance.nullToEmpty(orderDetail.getCurrency());
                AppCompatTextView textView = getBinding().secondaryText;
                TextStyler styler = TextViewStylerKt.styleText(textView, paymentAmountText + " " + amount);
                TextStyler.setColor$default(styler, amount, ColorIds.amountHighlight, null, 4, null).render();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.paymentSuccessful;
    }

}
