/*
 * Reports purchase and registration events to the AppsFlyer SDK under the router path in the
 * annotation. Both logging methods build a map of event values, add the user id from
 * StartupTracker, and pass it to the shared AppsFlyerLib instance. init leaves the SDK untouched.
 */
package analytics;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.appsflyer.AppsFlyerLib;
import com.galvito.router.provider.IAppsFlyerModuleProvider;
import com.galvito.serviceapi.bean.payment.BookingSuccessBean;

import app.modules.PaymentModuleRouter;

import java.util.HashMap;
import java.util.Map;

import startup.StartupTracker;

import kotlin.text.StringsKt;

@Route(path = "/main/appsflyer")
public final class AppsFlyerProvider implements IAppsFlyerModuleProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public void logPurchase(
            Context context,
            BookingSuccessBean bookingSuccessBean,
            PaymentModuleRouter.PaymentEntryPoint type
    ) {
        // Missing or unparsable booking fields never stop the event: the price is left out and
        // text fields fall back to an empty string.
        Map<String, Object> eventValues = new HashMap();
        try {
            String amount = bookingSuccessBean != null ? bookingSuccessBean.getAmount() : null;
            // af_price is added only for a non-blank amount; for example "12.50" becomes 12.5F,
            // while "abc" throws NumberFormatException, which is printed and leaves af_price out.
            if (amount != null && !StringsKt.isBlank(amount)) {
                String priceText = bookingSuccessBean.getAmount();
                eventValues.put(
                        "af_price",
                        priceText != null ? Float.parseFloat(priceText) : 0.0F);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        String currency = bookingSuccessBean != null ? bookingSuccessBean.getCurrencyLogo() : null;
        eventValues.put("af_currency", currency != null ? currency : "");
        String orderId = bookingSuccessBean != null ? bookingSuccessBean.getOrderId() : null;
        eventValues.put("af_order_id", orderId != null ? orderId : "");
        eventValues.put("user_id", StartupTracker.INSTANCE.getUserId());
        // Only WALK_IN maps to "WALK_IN"; every other entry point, null included, is reported as
        // "BOOKING".
        eventValues.put("ordertype", type == PaymentModuleRouter.PaymentEntryPoint.WALK_IN
                ? PaymentModuleRouter.PaymentEntryPoint.WALK_IN.name()
                : PaymentModuleRouter.PaymentEntryPoint.BOOKING.name());
        String productType = bookingSuccessBean != null ? bookingSuccessBean.getProductType() : null;
        eventValues.put("product_type", productType != null ? productType : "");

        AppsFlyerLib.getInstance().logEvent(context, "af_purchase", eventValues);
    }

    @Override
    public void logCompleteRegistration(Context context) {
        // Registration carries no fields beyond the user id.
        Map<String, Object> eventValues = new HashMap();
        eventValues.put("user_id", StartupTracker.INSTANCE.getUserId());

        AppsFlyerLib.getInstance().logEvent(context, "af_complete_registration", eventValues);
    }

}
