/*
 * Declares payment endpoints for Retrofit: payment and setup intents, card management, previews,
 * status and a WeChat pay call. The nested PaymentApiKt class fills in default arguments for
 * getPaymentMethods and getPaymentStatus by passing null for each argument the caller leaves out.
 * Retrofit drops null query values from the URL, so those omitted filters never reach the server.
 */
package api;

import com.galvito.serviceapi.bean.payment.BusinessProfileBean;
import com.galvito.serviceapi.bean.payment.PaymentBody;
import com.galvito.serviceapi.bean.payment.PaymentIntentBean;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;
import com.galvito.serviceapi.bean.payment.PaymentMethodManagerBean;
import com.galvito.serviceapi.bean.payment.PaymentMethodRequestBean;
import com.galvito.serviceapi.bean.payment.PaymentPreviewBean;
import com.galvito.serviceapi.bean.payment.PaymentStatusBean;
import com.galvito.serviceapi.bean.wechat.WeChatBean;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PaymentApi {
    @POST("v1/payment/wechatpay/{orderId}/pay")
    Object payWithWeChat(@Path("orderId") String orderId, Continuation<? super Response<WeChatBean>> continuation);

    @GET("v2/business-profiles")
    Object getBusinessProfiles(@Query("status") String status, Continuation<? super Response<BusinessProfileBean>> continuation);

    @DELETE("v2/payment/payment-methods/{id}")
    Object deletePaymentMethod(@Path("id") String id, Continuation<? super Response<Unit>> continuation);

    /**
     * A form-encoded POST that sends the two values as the orderId and paymentMethod fields of the
     * body, skipping a field whose value is null.
     */
    @FormUrlEncoded
    @POST("v1/payment/payment-intents")
    Object createPaymentIntent(@Field("orderId") String orderId, @Field("paymentMethod") String paymentMethod, Continuation<? super Response<PaymentIntentBean>> continuation);

    @POST("v1/payment/setup-intents")
    Object createSetupIntent(@Body PaymentBody body, Continuation<? super Response<PaymentIntentBean>> continuation);

    @GET("v5/payment/payment-methods")
    Object getPaymentMethods(@Query("type") String type, @Query("orderId") String orderId, @Query("inventoryId") String inventoryId, @Query("profileId") String profileId, @Query("profileType") String profileType, @Query("voucherId") String voucherId, @Query("voucherBundleId") String voucherBundleId, Continuation<? super Response<PaymentMethodManagerBean>> continuation);

    /**
     * Each null query value is left out, so callers send only the filters they have. amount, a
     * BigDecimal, is written into the URL as text, and noVoucher, a nullable Boolean, is sent as
     * true or false when present.
     */
    @GET("v2/payment/preview")
    Object getPaymentPreview(@Query("inventoryId") String inventoryId, @Query("paymentMethodId") String paymentMethodId, @Query("profileId") String profileId, @Query("profileType") String profileType, @Query("amount") BigDecimal amount, @Query("currency") String currency, @Query("noVoucher") Boolean noVoucher, @Query("voucherId") String voucherId, @Query("checkin") String checkin, @Query("checkout") String checkout, Continuation<? super Response<PaymentPreviewBean>> continuation);

    @PUT("v2/payment/payment-methods/default")
    Object setDefaultPaymentMethod(@Body PaymentMethodRequestBean body, Continuation<? super Response<PaymentMethodBean>> continuation);

    @GET("v5/payment/status")
    Object getPaymentStatus(@Query("profileId") String profileId, @Query("profileType") String profileType, @Query("inventoryId") String inventoryId, @Query("voucherId") String voucherId, @Query("voucherBundleId") String voucherBundleId, Continuation<? super Response<PaymentStatusBean>> continuation);

    @POST("v1/payment/payment-methods/{id}/attach")
    Object attachPaymentMethod(@Path("id") String id, @Body PaymentBody body, Continuation<? super Response<PaymentMethodBean>> continuation);

    /**
     * Static helpers that apply default arguments: mask holds one bit per optional parameter, and
     * each set bit replaces that argument with null before the interface method is called.
     */
    final class PaymentApiKt {
        /**
         * The bits follow declaration order: 1 type, 2 orderId, 4 inventoryId, 8 profileId, 16
         * profileType, 32 voucherId, 64 voucherBundleId. For example, mask 96 (32 + 64) sets both
         * voucher arguments to null, so at most the first five values reach the query.
         */
        public static /* synthetic */ Object getPaymentMethods(PaymentApi paymentApi, String type, String orderId, String inventoryId, String profileId, String profileType, String voucherId, String voucherBundleId, Continuation continuation, int mask, Object handler) {
            // A non-null handler marks a super call, and these helpers refuse it by throwing.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPaymentMethods");
            }
            return paymentApi.getPaymentMethods((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : orderId, (mask & 4) != 0 ? null : inventoryId, (mask & 8) != 0 ? null : profileId, (mask & 16) != 0 ? null : profileType, (mask & 32) != 0 ? null : voucherId, (mask & 64) != 0 ? null : voucherBundleId, continuation);
        }

        /**
         * Uses the same scheme over five parameters: 1 profileId, 2 profileType, 4 inventoryId, 8
         * voucherId, 16 voucherBundleId. For example, mask 31 sets all five to null, and the
         * request carries no query values.
         */
        public static /* synthetic */ Object getPaymentStatus(PaymentApi paymentApi, String profileId, String profileType, String inventoryId, String voucherId, String voucherBundleId, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPaymentStatus");
            }
            return paymentApi.getPaymentStatus((mask & 1) != 0 ? null : profileId, (mask & 2) != 0 ? null : profileType, (mask & 4) != 0 ? null : inventoryId, (mask & 8) != 0 ? null : voucherId, (mask & 16) != 0 ? null : voucherBundleId, continuation);
        }
    }
}
