/*
 * A screen that shows an order's payment breakdown. It reads the order from the launch intent,
 * converts it into a VisitPaymentDetail for the view model, and styles the total amount, marking
 * it in a separate colour when the order is unpaid. A toolbar gives back and help actions.
 * Whenever the view model's payment URL LiveData emits a non-null URL, that URL opens in a web
 * page.
 */
package com.galvito.visit;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.serviceapi.bean.order.OrderDetailBean;
import com.galvito.serviceapi.bean.order.OrderStatus;
import com.galvito.visit.model.VisitPaymentDetail;
import com.galvito.widget.toolbar.NavToolBar;

import app.shared.kit.WebLauncher;
import app.shared.kit.analytics.Analytics;
import app.shared.kit.util.ColorUtils;
import app.shared.kit.util.Resource;
import app.shared.kit.util.TextSpanner;
import app.shared.kit.util.TextSpans;
import app.shared.visit.R;
import app.shared.visit.databinding.ActivityPaymentDetailBinding;
import app.shared.visit.help.VisitHelp;
import app.shared.visit.viewmodel.PaymentDetailViewModel;

/**
 * The router path under which this activity is launched.
 */
@Route(path = "/visit/payment")
public final class PaymentDetailActivity extends BaseViewModelActivity<ActivityPaymentDetailBinding, PaymentDetailViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_detail;
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getActivityViewModel());
    }

    public final void setupToolbar() {
        final NavToolBar toolbar = getBinding().toolbar;
        final PaymentDetailActivity activity = this;

        toolbar.setCenterText(getString(R.string.visit_payment_detail));
        toolbar.setLeftDrawable(R.drawable.visit_nav_back);
        toolbar.setOnLeftClickListener((View view) -> {
            activity.finish();
        });
        toolbar.setRightText(getString(R.string.visit_help));
        int rightColor = ColorUtils.getColor(activity, R.color.visit_toolbar_action);
        toolbar.setRightTitleColor(rightColor);
        toolbar.setOnRightClickListener((View view) -> {
                    VisitHelp.open(activity);
                    Analytics.track(Analytics.INSTANCE,"paymentdetail_click_help", null, 2, null);
                }
        );
    }

    public final void bindOrderDetail() {
        // The order is read from the "order" extra and may be null. Whatever the result, it is
        // passed to VisitPaymentDetail.from.
        OrderDetailBean orderDetail = getIntent().getParcelableExtra("order");
        VisitPaymentDetail detail = VisitPaymentDetail.Companion.from(orderDetail);
        getActivityViewModel().setPaymentDetail(detail);
        AppCompatTextView tvTotalFee = getBinding().tvTotalFee;
        // The total is shown as the symbol, a space and the amount. Only the amount substring gets
        // PaymentTotalText.
        TextSpanner spanner = TextSpans.span(tvTotalFee, detail.getCurrencySymbol() + " " + detail.getTotalAmount());
        TextSpanner.applyStyle(spanner, detail.getTotalAmount(), 0, 0, R.style.PaymentTotalText,false,false,54,null);
        spanner.build();
        // A missing order gives a null status, so the unpaid colour is not applied.
        OrderStatus status = orderDetail == null ? null : orderDetail.getStatus();
        // The unpaid colour is set after the spans are built and overrides the text colour for the
        // whole field.
        if (status == OrderStatus.UNPAID) {
            getBinding().tvTotalFee.setTextColor(getColor(R.color.visit_unpaid_amount));
        }
        PaymentDetailActivity paymentDetailAct = PaymentDetailActivity.this;
        LiveData paymentUrl = getActivityViewModel().getPaymentUrl();
        getHostActivity();
        // Opens each emitted URL. Null resources or null content are ignored, so only a real URL
        // opens a page.
        paymentUrl.observe(this, (Observer<Resource>) resource -> {
           if (resource != null) {
               String url = (String) resource.getContent();
               if (url != null) {
                   paymentDetailAct.getHostActivity();
                   WebLauncher.INSTANCE.open(paymentDetailAct, url);
               }
           }
        });
    }

    @Override
    public String getPageName() {
        return "paymentdetail";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar and the description colour are set up before the order is bound, so the
        // screen chrome is ready before the data observers attach.
        setupToolbar();
        int titleColor = ColorUtils.getColor(this, R.color.visit_payment_desc);
        getBinding().paymentInfo.setDescColor(titleColor);
        bindOrderDetail();
    }
}
