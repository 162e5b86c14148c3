/*
 * Declares the visit, invite, refund, receipt and payment-profile calls as suspend Retrofit
 * methods that return Response wrappers, plus a nested helper class that fills in omitted
 * arguments for two of them. The helpers turn mask bits into nulls and then delegate to the
 * interface method, so a null reaches Retrofit and the matching query parameter disappears from
 * the URL. Refund calls are keyed on orderId, except cancelRefund, which takes a refundRequestId
 * path segment.
 */
package api;

import com.galvito.serviceapi.bean.PageBean;
import com.galvito.serviceapi.bean.booking.CheckRequestRefundBean;
import com.galvito.serviceapi.bean.enterprise.IndividualBusinessProfileBean;
import com.galvito.serviceapi.bean.visit.CalculateAmountBean;
import com.galvito.serviceapi.bean.visit.InviteBean;
import com.galvito.serviceapi.bean.visit.InviteEmailInfo;
import com.galvito.serviceapi.bean.visit.ReceiptBean;
import com.galvito.serviceapi.bean.visit.RefundCheckReasonBean;
import com.galvito.serviceapi.bean.visit.RefundDetailBean;
import com.galvito.serviceapi.bean.visit.RequestRefundBean;
import com.galvito.serviceapi.bean.visit.VisitBean;
import com.galvito.serviceapi.bean.visit.VisitCountBean;
import com.galvito.serviceapi.bean.visit.VisitDetailBean;

import kotlin.Unit;

import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VisitService {
    @GET("v1/visits/count")
    Object getVisitCount(Continuation<? super Response<VisitCountBean>> continuation);

    @POST("v1/invite/send/email")
    Object sendInviteEmail(@Body InviteEmailInfo inviteEmailInfo, Continuation<? super Response<Void>> continuation);

    /**
     * This is the same PATCH v1/userinfo endpoint and signature as UserService.updateUserInfo, so
     * a change to that request shape affects both interfaces.
     */
    @PATCH("v1/userinfo")
    Object updateUserInfo(@Body Map<String, String> map, Continuation<? super Response<Void>> continuation);

    @GET("v1/invite/verify")
    Object verifyInvite(@Query("orderNumber") String orderNumber, Continuation<? super Response<InviteBean>> continuation);

    @GET("v1/refunds/check")
    Object checkRefund(@Query("orderId") String orderId, Continuation<? super Response<CheckRequestRefundBean>> continuation);

    @GET("v1/invite/info")
    Object getInviteInfo(@Query("orderNumber") String orderNumber, Continuation<? super Response<InviteBean>> continuation);

    @GET("v1/payment/profile/get")
    Object getPaymentProfile(Continuation<? super Response<IndividualBusinessProfileBean>> continuation);

    /**
     * refundRequestId is URL-encoded into the path and must be non-null. Unit as the body type
     * means callers rely on the status rather than on returned data.
     */
    @DELETE("v1/refunds/{refundRequestId}")
    Object cancelRefund(@Path("refundRequestId") String refundRequestId, Continuation<? super Response<Unit>> continuation);

    @POST("v1/payment/profile/update/{profileId}")
    Object updatePaymentProfile(@Path("profileId") String profileId, @Body Map<String, String> map, Continuation<? super Response<Void>> continuation);

    @GET("v3/visit-detail")
    Object getVisitDetail(@Query("bookingId") String bookingId, @Query("orderId") String orderId, @Query("latitude") Double latitude, @Query("longitude") Double longitude, Continuation<? super Response<VisitDetailBean>> continuation);

    @GET("v1/refunds/check-reason")
    Object getRefundCheckReason(@Query("orderId") String orderId, @Query("reasonId") String reasonId, Continuation<? super Response<RefundCheckReasonBean>> continuation);

    /**
     * includeUnpaid is a boxed Boolean, so null leaves it out of the query while false sends
     * includeUnpaid=false.
     */
    @GET("v1/visits")
    Object listVisits(@Query("status") String status, @Query("includeUnpaid") Boolean includeUnpaid, @Query("limit") Integer limit, @Query("offset") String offset, Continuation<? super Response<PageBean<VisitBean>>> continuation);

    /**
     * This route sends orderId as a query parameter, while getRefundDetailByOrder puts it in the
     * path. Both resolve to a RefundDetailBean.
     */
    @GET("v1/refunds/request-detail")
    Object getRefundDetail(@Query("orderId") String orderId, Continuation<? super Response<RefundDetailBean>> continuation);

    /**
     * exitTime is a String sent as given, so its format is whatever the caller produces.
     */
    @GET("v1/refunds/calculate-amount")
    Object calculateRefundAmount(@Query("orderId") String orderId, @Query("exitTime") String exitTime, Continuation<? super Response<CalculateAmountBean>> continuation);

    @GET("v2/get/receipts")
    Object getReceipt(@Query("orderId") String orderId, @Query("type") String type, Continuation<? super Response<ReceiptBean>> continuation);

    /**
     * Same result type as getRefundDetail, but orderId is a required path segment here, and a null
     * value fails when the call is built.
     */
    @GET("v1/refunds/request-detail/{orderId}")
    Object getRefundDetailByOrder(@Path("orderId") String orderId, Continuation<? super Response<RefundDetailBean>> continuation);

    @POST("v1/refunds")
    Object requestRefund(@Body RequestRefundBean requestRefundBean, Continuation<? super Response<Unit>> continuation);

    // Default-argument helpers: set bits in mask mark parameters that fall back to null.
    public final class VisitServiceKt {
        /**
         * Bit 2 stands for type. With mask 2, the call becomes getReceipt(orderId, null,
         * continuation) and the type query is omitted; with mask 0, the given type is used. No bit
         * is tested for orderId, so it always passes through. A non-null superCall throws
         * UnsupportedOperationException before any request is built.
         */
        public static Object getReceipt$default(VisitService service, String orderId, String type, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getReceipt");
            }
            return service.getReceipt(orderId, (mask & 2) != 0 ? null : type, continuation);
        }

        /**
         * Only bits 4 and 8 are tested; they map to latitude and longitude, and bookingId and
         * orderId are always passed through. For example, mask 12 (4 | 8) nulls both coordinates
         * so neither appears in the query, while mask 4 nulls only latitude and still sends the
         * given longitude.
         */
        public static Object getVisitDetail$default(VisitService service, String bookingId, String orderId, Double latitude, Double longitude, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVisitDetail");
            }
            return service.getVisitDetail(bookingId, orderId, (mask & 4) != 0 ? null : latitude, (mask & 8) != 0 ? null : longitude, continuation);
        }
    }
}
