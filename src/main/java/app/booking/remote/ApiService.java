/*
 * Declares asynchronous calls for visits, pending bookings, booking previews, payment intents,
 * payment methods, voucher purchases, orders and a local payment dialog model. Each method takes
 * its request values plus a Kotlin Continuation and returns Object. This follows the Kotlin
 * convention for suspend functions: the call returns either its result or a suspension marker, and
 * a suspended result is later delivered to the continuation. DefaultImpls lets callers of
 * getPaymentMethods leave out arguments by bitmask and forwards the call to the given
 * implementation.
 */
package app.booking.remote;

import android.content.res.Resources;

import com.galvito.appkit.model.BookingPreview;
import com.galvito.serviceapi.bean.booking.BookingRequestBean;
import com.galvito.serviceapi.bean.booking.PendingBookingBean;
import com.galvito.serviceapi.bean.order.PendingOrderBean;
import com.galvito.serviceapi.bean.payment.BusinessProfileBean;
import com.galvito.serviceapi.bean.payment.PaymentBody;
import com.galvito.serviceapi.bean.payment.PaymentIntentBean;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;
import com.galvito.serviceapi.bean.payment.PaymentMethodManagerBean;
import com.galvito.serviceapi.bean.visit.VisitBean;
import com.galvito.serviceapi.bean.visit.VisitDetailBean;
import com.galvito.serviceapi.bean.voucher.PurchaseDetailBean;
import com.galvito.serviceapi.bean.wechat.WeChatBean;

import kotlin.coroutines.Continuation;

import payment.model.PaymentDialogModel;

public interface ApiService {

    Object fetchWeChat(String merchantId, Continuation<? super WeChatBean> continuation);

    Object fetchBusinessProfile(String accessToken, Continuation<? super BusinessProfileBean> continuation);

    Object createVisit(BookingRequestBean body, Continuation<? super VisitBean> continuation);

    Object fetchPendingBooking(Continuation<? super PendingBookingBean> continuation);

    Object fetchVisitDetail(String visitId, Continuation<? super VisitDetailBean> continuation);

    Object checkAvailability(String key, Continuation<? super Boolean> continuation);

    Object createPaymentIntent(String id, String type, Continuation<? super PaymentIntentBean> continuation);

    Object updatePaymentMethod(String paymentMethodId, PaymentMethodBean method, String term,
            Continuation<? super PaymentMethodBean> continuation);

    Object submitPayment(PaymentBody body, Continuation<? super PaymentIntentBean> continuation);

    Object previewBooking(BookingPreview preview, Continuation<? super BookingPreview> continuation);

    Object addPaymentMethod(String encryptedId, String taxDetails, String method,
            Continuation<? super PaymentMethodBean> continuation);

    Object loadLocalData(Resources res, String fileName, Continuation<? super PaymentDialogModel> continuation);

    Object fetchPendingOrder(String url, String token, Continuation<? super PendingOrderBean> continuation);

    Object getPaymentMethods(String storeId, String term, String paymentMethodId, String source, String taxType,
            Continuation<? super PaymentMethodManagerBean> continuation);

    Object fetchPurchaseDetail(String url, String token, Continuation<? super PurchaseDetailBean> continuation);

    Object confirmPayment(String url, PaymentBody paymentBody, Continuation<? super Boolean> continuation);

    /**
     * Static bridge for getPaymentMethods calls that omit arguments. The service instance is
     * passed in explicitly and the call is dispatched to it, so that implementation's own
     * getPaymentMethods is what runs.
     */
    final class DefaultImpls {
        // Each set bit in mask replaces the matching argument with its default (null).
        public static Object getPaymentMethods$default(ApiService service, String storeId, String term,
                String paymentMethodId, String source, String taxType, Continuation continuation, int mask,
                Object handler) {
            // A non-null handler marks a super call with default arguments, which this bridge
            // rejects by throwing instead of ignoring the handler.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPaymentMethods");
            }
            // Example: mask 0x1A (2 + 8 + 16) keeps storeId and paymentMethodId but sends null for
            // term, source and taxType, while mask 0 forwards every argument unchanged. The
            // continuation is never masked.
            return service.getPaymentMethods((mask & 1) != 0 ? null : storeId, (mask & 2) != 0 ? null : term,
                    (mask & 4) != 0 ? null : paymentMethodId, (mask & 8) != 0 ? null : source,
                    (mask & 0x10) != 0 ? null : taxType, continuation);
        }
    }
}
