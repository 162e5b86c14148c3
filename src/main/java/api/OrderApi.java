/*
 * Declares order endpoints for Retrofit, with results wrapped in Response: distance, checkout,
 * payment-method change, payment, notification removal and pending-order lookup.
 */
package api;

import com.galvito.serviceapi.bean.order.DistanceBean;
import com.galvito.serviceapi.bean.order.PendingOrderBean;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;
import com.galvito.serviceapi.bean.payment.PaymentMethodRequestBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderApi {
    /**
     * Longitude is declared before latitude, so callers that pass positional arguments must keep
     * that order. Null coordinates are left out of the query.
     */
    @GET("v1/orders/{id}/distance")
    Object getOrderDistance(@Path("id") String id, @Query("longitude") Double longitude, @Query("latitude") Double latitude, Continuation<? super Response<DistanceBean>> continuation);

    @DELETE("v2/order-notifications/{id}")
    Object deleteOrderNotification(@Path("id") String id, Continuation<? super Response<Unit>> continuation);

    @POST("v2/orders/{id}/checkout")
    Object checkoutOrder(@Path("id") String id, Continuation<? super Response<PendingOrderBean>> continuation);

    @PUT("v3/orders/{id}/payment-method")
    Object updateOrderPaymentMethod(@Path("id") String id, @Body PaymentMethodRequestBean body, Continuation<? super Response<PaymentMethodBean>> continuation);

    /**
     * Takes the same PaymentMethodRequestBean as updateOrderPaymentMethod but returns
     * PendingOrderBean, the type that checkoutOrder also returns.
     */
    @POST("v2/orders/{id}/pay")
    Object payOrder(@Path("id") String id, @Body PaymentMethodRequestBean body, Continuation<? super Response<PendingOrderBean>> continuation);

    /**
     * verbose is a primitive boolean, so it is always sent, as verbose=true or verbose=false.
     */
    @GET("v3/pending-order")
    Object getPendingOrder(@Query("verbose") boolean verbose, Continuation<? super Response<PendingOrderBean>> continuation);
}
