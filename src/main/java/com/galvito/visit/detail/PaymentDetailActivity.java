/*
 * Payment-detail screen at "/visit/payment". onCreate sets up the toolbar and the detail view's
 * description color, then calls showPaymentDetail. That method reads an "order" parcelable and the
 * "minimumCharge" and "dailyCap" strings from the intent, builds a VisitPaymentDetail through its
 * factory, hands it to the view model and styles the total line. Messages emitted on the view
 * model's support LiveData appear as toasts, and the toolbar's help action opens the support
 * dialog. The static methods are the targets of the lambdas registered as listeners and observers.
 */
package com.galvito.visit.detail;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.serviceapi.bean.order.OrderDetailBean;
import com.galvito.serviceapi.bean.order.OrderStatus;
import com.galvito.visit.model.VisitPaymentDetail;
import com.galvito.widget.toolbar.NavToolBar;

import app.analytics.Analytics;
import app.display.OneShot;
import app.display.TextStyler;
import app.display.TextViewStylerKt;
import app.databinding.PaymentScreenBinding;
import logging.Logger;
import app.resources.ColorIds;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.StyleIds;
import support.CustomerSupport;
import app.util.ViewExtensionsKt2;
import app.visit.dialog.ReceiptDialogs;
import payment.viewmodel.PaymentDetailViewModel;

/**
 * 支付详情界面
 */
@Route(path = "/visit/payment")
public final class PaymentDetailActivity extends
        BaseViewModelActivity<PaymentScreenBinding,
                PaymentDetailViewModel> {
    public static final void onCopyMessage(PaymentDetailActivity activity, OneShot oneShot) {
        // A null event and an event with a null payload both end without a toast.
        if (oneShot != null) {
            String msg = (String) oneShot.take();
            if (msg != null) {
                CustomerSupport.INSTANCE.showToast(activity.getActivity(), msg);
            }
        }
    }

    public static final void onBackClick(PaymentDetailActivity activity, View view) {
        activity.finish();
    }

    public static final void onHelpClick(PaymentDetailActivity activity, View view) {
        // The support dialog is opened before the click is logged.
        ReceiptDialogs.openSupport(activity);
        Analytics.trackEvent$default(Analytics.instance, "paymentdetail_click_help", null, 2, null);
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    /**
     * 解析对象
     */
    public final void showPaymentDetail() {
        // The order may be absent from the intent. In that case null is logged and passed to the
        // factory, and the status check further down guards against it.
        OrderDetailBean orderDetail = getIntent()
                .getParcelableExtra("order");
        Logger.log("order=" + orderDetail);

        String minChargesPolicy = getIntent().getStringExtra("minimumCharge");
        String dailyCap = getIntent().getStringExtra("dailyCap");

        // Either string extra may be null when the intent lacks it, and it is passed to the
        // factory as is.
        VisitPaymentDetail paymentDetail
                = VisitPaymentDetail.FACTORY.createFromBean(orderDetail, minChargesPolicy, dailyCap);
        getViewModel().updatePaymentDetail(paymentDetail);
        AppCompatTextView tvTotalFee = getBinding().totalText;
        // The view shows the currency, a space and the amount, such as "USD 12.50". The amount
        // string is what gets the StyleIds.total_fee style, and render() applies the result to the
        // view.
        TextStyler.applySpans$default(TextViewStylerKt.styleText(tvTotalFee,
                        paymentDetail.getCurrency() + " " + paymentDetail.getTotalAmount()),
                paymentDetail.getTotalAmount(), 0, 0, StyleIds.total_fee, false, false,
                54, null).render();

        // Only UNPAID orders switch the total to the unpaid color; every other status keeps the
        // layout's color.
        if (orderDetail != null && orderDetail.getStatus() == OrderStatus.UNPAID) {
            getBinding().totalText
                    .setTextColor(getColor(ColorIds.unpaid_amount));
        }
        // This observer is registered once per call, and onCreate is the only caller.
        getViewModel().getSupportLiveData()
                .observe(this, oneShot -> onCopyMessage(this, oneShot));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        // The description color is set before showPaymentDetail fills in the data.
        getBinding().paymentDetail
                .setDescColor(ViewExtensionsKt2.resolveColor(this, ColorIds.payment_desc));
        showPaymentDetail();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.paymentScreen;
    }

    /**
     * 初始化标题栏
     */
    public final void initToolBar() {
        // The back action finishes the screen, and the right-hand "help" text opens support
        // through onHelpClick.
        NavToolBar navToolBar
                = getBinding().toolbar;
        navToolBar.setCenterText(getString(StringIds.payment_detail_title));
        navToolBar.setLeftDrawable(DrawableIds.ic_back);
        navToolBar.setBackClickListener(view -> onBackClick(this, view));
        navToolBar.setRightText(getString(StringIds.help));
        navToolBar.setRightTitleColor(ViewExtensionsKt2.resolveColor(this, ColorIds.toolbar_right_title));
        navToolBar.setRightClickListener(view -> onHelpClick(this, view));
    }

    @Override
    public String getPageName() {
        return "paymentdetail";
    }
}
