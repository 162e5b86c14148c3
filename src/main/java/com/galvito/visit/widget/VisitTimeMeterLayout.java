/*
 * Shows an ongoing visit's elapsed time, fee, amount, voucher and payment method, with an error
 * state taken from the order status. The payment-method rows are written from two places:
 * setSelectedPaymentMethod works from a chosen PaymentMethodBean, and setTimeMeter works from
 * price data whose method is a company type. selectedMethodType is set by setSelectedPaymentMethod
 * and read by isPayable. The click listener from setActionCallback and the end-icon decision both
 * depend on it. initView runs from the constructor, so binding exists before any setter is called.
 */
package com.galvito.visit.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvito.appkit.component.voucher.SelectVoucherView;
import com.galvito.serviceapi.bean.enterprise.CompanyBean;
import com.galvito.serviceapi.bean.order.OrderStatus;
import com.galvito.serviceapi.bean.order.PendingOrderPriceBean;
import com.galvito.serviceapi.bean.payment.MethodType;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.resources.ColorIds;
import resources.ColorRes;
import resources.DimenIds;
import app.resources.StringIds;

import app.display.DisplayFormatter;
import app.display.PaymentDialogKt;
import app.display.PaymentFormatter;

import databinding.TimeMeterBinding;

import app.util.ViewExtensionsKt2;
import app.util.DimenUtil;
import app.util.NumberFormatUtil;
import app.util.ViewExtensionsKt;

import java.math.BigDecimal;

public final class VisitTimeMeterLayout extends RelativeLayout {

    /**
     * Assigned in initView during construction.
     */
    public TimeMeterBinding binding;

    /**
     * Null until setSelectedPaymentMethod runs. isPayable treats null as payable.
     */
    @Nullable
    public MethodType selectedMethodType;

    public VisitTimeMeterLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VisitTimeMeterLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Passes the value straight to the meter view, null included.
     */
    public void setError(@Nullable Boolean error) {
        binding.meterView.setError(error);
    }

    public void initView(Context context, AttributeSet attrs, Integer defStyleAttr) {
        binding = TimeMeterBinding.inflate(LayoutInflater.from(context), this);
        // Fixes the voucher view to its ongoing style for this screen.
        binding.voucherView.setVoucherStyle(SelectVoucherView.VoucherStyle.ON_GOING);
    }

    /**
     * INDIVIDUAL_BUSINESS, COMPANY and CORPORATE_CARD_USER are not payable. Every other type, and
     * null, is payable. For example, COMPANY returns false, so the method callback does not run.
     */
    public boolean isPayable(@Nullable MethodType methodType) {
        if (methodType == null) {
            return true;
        }
        switch (methodType) {
            case INDIVIDUAL_BUSINESS:
            case COMPANY:
            case CORPORATE_CARD_USER:
                return false;
            default:
                return true;
        }
    }

    public void setButtonClickListener(@NonNull OnClickListener listener) {
        binding.payButton.setOnClickListener(listener);
    }

    public void setActionCallback(@NonNull final Function0<Unit> callBack) {
        {
            // The check runs at click time, so a later change to selectedMethodType takes effect
            // without registering the listener again.
            View.OnClickListener listener = v -> {
                if (isPayable(selectedMethodType)) {
                    callBack.invoke();
                }
            };
            // The method name and the method detail text share one listener, so tapping either
            // opens the same flow.
            binding.methodNameView.setOnClickListener(listener);
            binding.visitSelectPaymentMethodText.setOnClickListener(listener);
        }
    }

    public void setVoucherListener(@NonNull SelectVoucherView.VoucherSelectionListener listener) {
        binding.voucherView.setSelectVoucherListener(listener);
    }

    public void setInfoClickListener(@NonNull OnClickListener listener) {
        binding.infoButton.setOnClickListener(listener);
    }

    /**
     * The type is stored and the end icon cleared before the early return. COMPANY and
     * CORPORATE_CARD_USER therefore end with no icon and with the name and detail text unchanged.
     */
    public void setSelectedPaymentMethod(@Nullable final PaymentMethodBean paymentMethodBean) {
        selectedMethodType = paymentMethodBean != null ? paymentMethodBean.getType() : null;
        ViewExtensionsKt.setEndDrawable(binding.visitSelectPaymentMethodText, null);
        final MethodType methodType = selectedMethodType;
        if (methodType != null) {
            switch (methodType) {
                case COMPANY:
                case CORPORATE_CARD_USER:
                    return;
                default:
                    break;
            }
        }

        // INDIVIDUAL_BUSINESS shows the company name, or empty. Any other type shows the generic
        // title. The detail text uses the app name for INDIVIDUAL_BUSINESS when an app exists,
        // otherwise the masked card. CARD shows the masked card brand and last four digits. APP
        // shows the app name or empty. Anything else, null included, shows the default method
        // string.
        binding.methodNameView.setText(selectedMethodType == MethodType.INDIVIDUAL_BUSINESS ?
                (paymentMethodBean != null && paymentMethodBean.getCompany() != null
                        && paymentMethodBean.getCompany().getName() != null ?
                        paymentMethodBean.getCompany().getName() : "") :
                getContext().getString(StringIds.paymentMethodTitle));

        // the third maskNumber argument keeps its default value
        binding.visitSelectPaymentMethodText.setText(
                (selectedMethodType == MethodType.INDIVIDUAL_BUSINESS ?
                        (paymentMethodBean != null && paymentMethodBean.getApp() != null ?
                                (paymentMethodBean.getApp().getName() != null ?
                                        paymentMethodBean.getApp().getName() : "")
                        : PaymentFormatter.maskNumber$default(PaymentFormatter.INSTANCE,
                                paymentMethodBean != null && paymentMethodBean.getCard() != null ?
                                        paymentMethodBean.getCard().getBrand() : null,
                                paymentMethodBean != null && paymentMethodBean.getCard() != null ?
                                        paymentMethodBean.getCard().getLast4() : null, null, 4, null))
                        : (selectedMethodType == MethodType.CARD) ? PaymentFormatter.maskNumber$default(
                        PaymentFormatter.INSTANCE,
                        paymentMethodBean != null && paymentMethodBean.getCard() != null ?
                                paymentMethodBean.getCard().getBrand() : null,
                        paymentMethodBean != null && paymentMethodBean.getCard() != null ?
                                paymentMethodBean.getCard().getLast4() : null, null, 4, null)
                        : (selectedMethodType == MethodType.APP) ?
                        (paymentMethodBean != null && paymentMethodBean.getApp() != null ?
                                (paymentMethodBean.getApp().getName() != null ?
                                        paymentMethodBean.getApp().getName() : "") : "")
                        : getContext().getString(StringIds.paymentMethodDefault)));
        //默认text颜色值
        binding.visitSelectPaymentMethodText.setTextColor(
                ViewExtensionsKt2.resolveColor(getContext(), ColorIds.paymentMethodText));
        // INDIVIDUAL_BUSINESS reaches this point but is not payable, so only the other shown types
        // get the end icon.
        if (isPayable(selectedMethodType)) {
            //改变drawableEnd
            ViewExtensionsKt.setEndDrawable(binding.visitSelectPaymentMethodText, ColorRes.paymentMethodEndIcon);
        }
    }

    /**
     * 组件赋值
     */
    public void setTimeMeter(@Nullable PendingOrderPriceBean data) {
        // Null data leaves every view as it was.
        if (data != null) {
            // A null duration counts as 0 minutes. Element 0 of the result feeds hours and element
            // 1 feeds minutes.
            String[] time = DimenUtil.INSTANCE.splitMinutes(
                    data.getDurationMinutes() != null ? data.getDurationMinutes() : 0);
            binding.meterView.setHours(time[0]);
            binding.meterView.setMinutes(time[1]);
            binding.meterView.setCurrentFee(data.getShowDailyCap());
            String amount;
            // Only an explicit TRUE free-trial flag shows the full amount. False or null shows the
            // amount still to be paid.
            if (Boolean.TRUE.equals(data.getBusinessFreeTrial())) {
                amount = NumberFormatUtil.INSTANCE.formatTwoDecimals(data.getAmount());
            } else {
                amount = NumberFormatUtil.INSTANCE.formatTwoDecimals(data.getAmountToBePaid());
            }
            // the mask keeps every argument passed as null at its default value
            PaymentDialogKt.setPriceText$default(binding.meterView.getTvAmount(),
                    DisplayFormatter.INSTANCE.nullToEmpty(data.getCurrencySign()),
                    NumberFormatUtil.INSTANCE.formatNumberString(amount),
                    NumberFormatUtil.INSTANCE.formatTwoDecimals(data.getAmount()),
                    null,
                    DimenIds.meterAmountPrimary, ColorIds.meterAmount, DimenIds.meterAmountSecondary,
                    null, null, null, null, 1928, null);
            binding.voucherView.bindVoucher(data.getVoucher());
            // The type comes from the price data, independent of selectedMethodType.
            MethodType type = data.getPaymentMethod() != null ? data.getPaymentMethod().getType() : null;
            // Only company types rewrite the payment rows here. With no company attached, the rows
            // stay unchanged.
            if (type == MethodType.COMPANY || type == MethodType.CORPORATE_CARD_USER) {
                CompanyBean company = data.getPaymentMethod() != null ? data.getPaymentMethod().getCompany() : null;
                if (company != null) {
                    binding.methodNameView.setText(company.getName());
                    // The company colour is applied first, and the insufficient-quota case can
                    // override it with white below.
                    binding.visitSelectPaymentMethodText.setTextColor(
                            ViewExtensionsKt2.resolveColor(getContext(), ColorIds.companyPaymentMethodText));
                    // Only an explicit FALSE computes a remaining quota. True or null shows the
                    // unlimited text instead.
                    if (Boolean.FALSE.equals(company.getQuotaUnlimited())) {
                        // Remaining equals quota minus the amount to be paid, rounded half-up to 2
                        // places. For example, 50.00 minus 62.345 gives -12.345, which rounds to
                        // -12.35.
                        BigDecimal remainQuota = company.getQuota() != null ?
                                company.getQuota().subtract(data.getAmountToBePaid()).setScale(2, BigDecimal.ROUND_HALF_UP) : null;
                        // Only a negative remainder counts as insufficient. Exactly zero does not.
                        boolean isQuotaInsufficient = remainQuota != null && remainQuota.compareTo(BigDecimal.ZERO) < 0;
                        if (isQuotaInsufficient) {
                            binding.visitSelectPaymentMethodText.setTextColor(Color.WHITE);
                        }
                        String remaining = getContext().getString(StringIds.paymentProfileRemaining);
                        binding.visitSelectPaymentMethodText.setText(data.getCurrencySign() + " " + remainQuota + " " + remaining);
                    } else {
                        binding.visitSelectPaymentMethodText.setText(getContext().getString(StringIds.quotaUnlimited));
                    }
                }
            }
            // An ERROR status turns the meter error on. Any other status, null included, turns it
            // off.
            if (data.getStatus() == OrderStatus.ERROR) {
                setError(true);
            } else {
                setError(false);
            }
        }
    }
}
