/*
 * Turns an OrderDetailBean into two display strings held in LiveData for the UI. orderInfo gets
 * the payment method label plus the start date, start time and end time, and amountText gets the
 * order amount formatted to two decimals. A null bean leaves both values unchanged.
 */
package payment.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import com.galvito.serviceapi.bean.order.OrderDetailBean;
import com.galvito.serviceapi.bean.order.Payment;
import com.galvito.serviceapi.bean.payment.MethodType;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;

import app.display.PaymentFormatter;

import java.text.SimpleDateFormat;

import app.util.DateTimeUtil;
import app.util.NumberFormatUtil;

public final class PaymentViewModel extends BaseViewModel {
    public final MutableLiveData<String> amountText = new MutableLiveData<>();
    public final MutableLiveData<String> orderInfo = new MutableLiveData<>();

    public PaymentViewModel(Application app) {
        super(app);
    }

    public final MutableLiveData<String> getOrderInfo() {
        return this.orderInfo;
    }

    public final MutableLiveData<String> getAmountText() {
        return this.amountText;
    }

    public final void bindOrder(OrderDetailBean detail) {
        if (detail != null) {
            // The payment is read twice, once for its type and once for the method to format; each
            // chain stays null-safe, so a missing payment or method gives a null type.
            Payment payment = detail.getPayment();
            PaymentMethodBean method = payment == null ? null : payment.getMethod();
            MethodType type = method == null ? null : method.getType();
            Payment currentPayment = detail.getPayment();
            PaymentMethodBean currentMethod = currentPayment == null ? null : currentPayment.getMethod();
            // CARD and INDIVIDUAL_BUSINESS go to cardLabel; any other type, including null, goes
            // to displayName.
            String methodLabel = type == MethodType.CARD || type == MethodType.INDIVIDUAL_BUSINESS ? PaymentFormatter.instance.cardLabel(currentMethod) : PaymentFormatter.instance.displayName(currentMethod);
            SimpleDateFormat dateTimeFormat = DateTimeUtil.createDateTimeFormat();
            // Both times use the same parsed format, with null as the fallback value passed to
            // parseMillis.
            Long startTime = DateTimeUtil.parseMillis(dateTimeFormat, detail.getBeginTime(), null);
            Long endTime = DateTimeUtil.parseMillis(dateTimeFormat, detail.getEndTime(), null);
            // Gives the text "label\ndate, start - end", where the date comes from the start time
            // only, so an order ending on a later day shows just its end time.
            this.orderInfo.setValue(methodLabel + "\n" + DateTimeUtil.formatMillis(DateTimeUtil.createMediumDateFormat(), startTime, null) + ", " + DateTimeUtil.formatMillis(DateTimeUtil.createTimeSecondsFormat(), startTime, null) + " - " + DateTimeUtil.formatMillis(DateTimeUtil.createTimeSecondsFormat(), endTime, null));
            this.amountText.setValue(NumberFormatUtil.INSTANCE.formatTwoDecimals(detail.getAmount()));
        }
    }
}
