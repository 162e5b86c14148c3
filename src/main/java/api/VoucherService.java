/*
 * Declares voucher and voucher-package purchase calls as suspend Retrofit methods that resolve to
 * Response wrappers. The paged listings share a limit/offset pair, with offset passed as a String,
 * and they return PageBean types. The check-order and pay calls take HashMap bodies, so the keys
 * sent are whatever the caller puts in the map.
 */
package api;

import com.galvito.serviceapi.bean.PageBean;
import com.galvito.serviceapi.bean.voucher.ConfirmVoucherRequestBean;
import com.galvito.serviceapi.bean.voucher.PurchaseDetailBean;
import com.galvito.serviceapi.bean.voucher.PurchaseVoucherCheckOrderBean;
import com.galvito.serviceapi.bean.voucher.RedeemRequestBean;
import com.galvito.serviceapi.bean.voucher.RedeemSuccessBean;
import com.galvito.serviceapi.bean.voucher.VoucherBean;
import com.galvito.serviceapi.bean.voucher.VoucherCheckBean;
import com.galvito.serviceapi.bean.voucher.VoucherPackageBean;
import com.galvito.serviceapi.bean.voucher.VoucherPackageDetailBean;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VoucherService {
    @POST("v2/voucher/redeem")
    Object redeemVoucher(@Body RedeemRequestBean redeemRequestBean, Continuation<? super Response<RedeemSuccessBean>> continuation);

    /**
     * The query key here is cityCode, not city as in listMyVouchers and listPurchases.
     */
    @GET("v2/voucher/preCheck")
    Object checkVoucher(@Query("cityCode") String cityCode, @Query("profileId") String profileId, @Query("profileType") String profileType, @Query("voucherId") String voucherId, Continuation<? super Response<VoucherCheckBean>> continuation);

    @GET("v1/purchases/order-detail")
    Object getPurchaseDetail(@Query("orderId") String orderId, Continuation<? super Response<PurchaseDetailBean>> continuation);

    /**
     * No keys are fixed here, so the body's content depends entirely on the caller's map.
     */
    @POST("v1/purchases/check-order")
    Object checkPurchaseOrder(@Body HashMap<String, Object> params, Continuation<? super Response<PurchaseVoucherCheckOrderBean>> continuation);

    @GET("v1/purchases/voucher-detail")
    Object getVoucherPackageDetail(@Query("voucherBundleId") String voucherBundleId, Continuation<? super Response<VoucherPackageDetailBean>> continuation);

    /**
     * All eight query values are optional, and any null among status, limit, offset, orderId,
     * inventoryId, voucherId, checkin or checkout is dropped from the URL. checkin and checkout
     * are Strings sent as given.
     */
    @GET("v2/voucher/applicable")
    Object listApplicableVouchers(@Query("status") String status, @Query("limit") Integer limit, @Query("offset") String offset, @Query("orderId") String orderId, @Query("inventoryId") String inventoryId, @Query("voucherId") String voucherId, @Query("checkin") String checkin, @Query("checkout") String checkout, Continuation<? super Response<PageBean<VoucherBean>>> continuation);

    @POST("v1/voucher/confirm")
    Object confirmVoucher(@Body ConfirmVoucherRequestBean confirmVoucherRequestBean, Continuation<? super Response<VoucherBean>> continuation);

    @GET("v2/voucher/my")
    Object listMyVouchers(@Query("status") String status, @Query("limit") Integer limit, @Query("offset") String offset, @Query("city") String city, Continuation<? super Response<PageBean<VoucherBean>>> continuation);

    /**
     * Takes no city, unlike listPurchases, and returns the same PageBean<VoucherPackageBean> type.
     */
    @GET("v1/purchases/history")
    Object listPurchaseHistory(@Query("limit") Integer limit, @Query("offset") String offset, Continuation<? super Response<PageBean<VoucherPackageBean>>> continuation);

    @GET("v1/purchases")
    Object listPurchases(@Query("limit") Integer limit, @Query("offset") String offset, @Query("city") String city, Continuation<? super Response<PageBean<VoucherPackageBean>>> continuation);

    /**
     * id goes into the {id} path segment and must be non-null. The reply reuses
     * PurchaseDetailBean, the same type getPurchaseDetail returns, so the same handling applies to
     * both.
     */
    @POST("v1/purchases/{id}/pay")
    Object payPurchase(@Path("id") String id, @Body HashMap<String, Object> params, Continuation<? super Response<PurchaseDetailBean>> continuation);
}
