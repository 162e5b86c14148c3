/*
 * Declares the business-profile, join-request and payment-profile endpoints as suspend functions
 * for Retrofit, with each result wrapped in Response so that failures are read from the status
 * code rather than thrown. Several endpoints take a Map<String, String> body, so the caller
 * chooses the keys and the configured converter serializes them. A Void result means only the
 * status code matters.
 */
package api;

import com.galvito.serviceapi.bean.enterprise.AvailableSpaceBean;
import com.galvito.serviceapi.bean.enterprise.BusinessBean;
import com.galvito.serviceapi.bean.enterprise.CompanyBean;
import com.galvito.serviceapi.bean.enterprise.CreateIndividualBusinessProfileBean;
import com.galvito.serviceapi.bean.enterprise.ExistedBean;
import com.galvito.serviceapi.bean.enterprise.IndividualBusinessProfileBean;
import com.galvito.serviceapi.bean.enterprise.ReceiptOptionsBodyBean;
import com.galvito.serviceapi.bean.enterprise.ReceiptsOptionsBean;
import com.galvito.serviceapi.bean.payment.PaymentMethodManagerBean;

import java.util.List;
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

public interface BusinessProfileApi {
    @GET("v2/business-profiles/{id}/available-locations")
    Object getAvailableLocations(@Path("id") String id, Continuation<? super Response<List<AvailableSpaceBean>>> continuation);

    /**
     * Only the entries the caller puts into the map reach the request body.
     */
    @PATCH("v1/business-profiles/{id}")
    Object updateBusinessProfile(@Path("id") String id, @Body Map<String, String> body, Continuation<? super Response<Void>> continuation);

    /**
     * deleteJoinRequest and getJoinRequest use this same path, and the HTTP verb chooses between
     * update, delete and fetch.
     */
    @PATCH("v1/join-requests/{id}")
    Object updateJoinRequest(@Path("id") String id, @Body Map<String, String> body, Continuation<? super Response<Void>> continuation);

    @POST("v1/payment/profile/create")
    Object createPaymentProfile(@Body CreateIndividualBusinessProfileBean body, Continuation<? super Response<CreateIndividualBusinessProfileBean>> continuation);

    /**
     * updatePaymentProfileFields posts to this same path with a free-form map instead of
     * ReceiptOptionsBodyBean, so both methods reach one endpoint and differ only in the shape of
     * the body.
     */
    @POST("v1/payment/profile/update/{profileId}")
    Object updatePaymentProfile(@Path("profileId") String profileId, @Body ReceiptOptionsBodyBean body, Continuation<? super Response<Void>> continuation);

    /**
     * Three query values are sent, and any value passed as null is left out of the URL.
     */
    @GET("v3/payment/payment-methods/cards")
    Object getPaymentCards(@Query("type") String type, @Query("profileId") String profileId, @Query("profileType") String profileType, Continuation<? super Response<PaymentMethodManagerBean>> continuation);

    @DELETE("v1/join-requests/{id}")
    Object deleteJoinRequest(@Path("id") String id, Continuation<? super Response<Void>> continuation);

    /**
     * Returns the same CompanyBean type as getBusinessProfile, so one model parses both replies.
     */
    @GET("v1/join-requests/{id}")
    Object getJoinRequest(@Path("id") String id, Continuation<? super Response<CompanyBean>> continuation);

    @GET("v1/payment/profile/get")
    Object getPaymentProfile(@Query("profileId") String profileId, Continuation<? super Response<IndividualBusinessProfileBean>> continuation);

    @POST("v2/business-profiles")
    Object createBusinessProfile(@Body Map<String, String> body, Continuation<? super Response<Void>> continuation);

    @DELETE("v1/business-profiles/{id}")
    Object deleteBusinessProfile(@Path("id") String id, Continuation<? super Response<Void>> continuation);

    @DELETE("v1/payment/profile/remove/{profileId}")
    Object removePaymentProfile(@Path("profileId") String profileId, Continuation<? super Response<Void>> continuation);

    /**
     * Takes no arguments, so no identifier is sent in the path, the query or the body.
     */
    @GET("v1/payment/profile/exists")
    Object getPaymentProfileExists(Continuation<? super Response<ExistedBean>> continuation);

    @POST("v1/payment/profile/update/{profileId}")
    Object updatePaymentProfileFields(@Path("profileId") String profileId, @Body Map<String, String> body, Continuation<? super Response<Void>> continuation);

    @GET("v1/payment/profile/receipt/frequency/options")
    Object getReceiptFrequencyOptions(Continuation<? super Response<List<ReceiptsOptionsBean>>> continuation);

    @GET("v2/business-profiles/{id}")
    Object getBusinessProfile(@Path("id") String id, Continuation<? super Response<CompanyBean>> continuation);

    /**
     * The invitation data travels in the map body, and the reply is parsed as a BusinessBean.
     */
    @POST("v2/invitation/verify")
    Object verifyInvitation(@Body Map<String, String> body, Continuation<? super Response<BusinessBean>> continuation);
}
