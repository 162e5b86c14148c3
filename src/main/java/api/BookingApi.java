/*
 * Declares the booking endpoints as Kotlin suspend functions for Retrofit: each method receives a
 * Continuation and returns Object, and Retrofit works out the result type from the Continuation's
 * type argument. Every result is wrapped in Response, so an HTTP error status comes back as a
 * Response to inspect rather than as a thrown exception. Paths have no leading slash, so they are
 * resolved relative to the base URL's path.
 */
package api;

import com.galvito.serviceapi.bean.booking.BookingRequestBean;
import com.galvito.serviceapi.bean.booking.BookingSummaryBean;
import com.galvito.serviceapi.bean.booking.BookingSummaryParams;
import com.galvito.serviceapi.bean.booking.CalendarInfoBean;
import com.galvito.serviceapi.bean.booking.InventoryBean;
import com.galvito.serviceapi.bean.booking.NoticeInfoBean;
import com.galvito.serviceapi.bean.booking.PendingBookingBean;
import com.galvito.serviceapi.bean.booking.RefundBean;
import com.galvito.serviceapi.bean.booking.TimeBean;
import com.galvito.serviceapi.bean.booking.TimeInfoBean;
import com.galvito.serviceapi.bean.visit.VisitBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BookingApi {
    @POST("v3/bookings")
    Object createBooking(@Body BookingRequestBean request, Continuation<? super Response<VisitBean>> continuation);

    @GET("v1/pending-booking")
    Object getPendingBooking(Continuation<? super Response<PendingBookingBean>> continuation);

    @GET("v2/inventories/{id}")
    Object getInventory(@Path("id") String inventoryId, Continuation<? super Response<InventoryBean>> continuation);

    @POST("v2/booking-summary")
    Object getBookingSummary(@Body BookingSummaryParams params, Continuation<? super Response<BookingSummaryBean>> continuation);

    /**
     * Both query values are sent as given, and a null value is left out of the URL rather than
     * sent empty.
     */
    @GET("v2/bookable-time")
    Object getBookableTime(@Query("inventoryId") String inventoryId, @Query("date") String date, Continuation<? super Response<TimeInfoBean>> continuation);

    @GET("v1/bookable-calendar")
    Object getBookableCalendar(@Query("inventoryId") String inventoryId, Continuation<? super Response<CalendarInfoBean>> continuation);

    @GET("v2/advertising/notice/info")
    Object getAdvertisingNotice(@Query("countryCode") String countryCode, Continuation<? super Response<NoticeInfoBean>> continuation);

    /**
     * Shares its path with getRefund, and only the HTTP method tells them apart: POST here
     * cancels, GET there returns a RefundBean. The Unit result means the response body is
     * discarded.
     */
    @POST("v1/bookings/{id}/cancel")
    Object cancelBooking(@Path("id") String visitId, Continuation<? super Response<Unit>> continuation);

    @GET("v1/bookings/{id}/cancel")
    Object getRefund(@Path("id") String visitId, Continuation<? super Response<RefundBean>> continuation);

    @GET("v1/get-current-time")
    Object getCurrentTime(@Query("inventoryId") String inventoryId, Continuation<? super Response<TimeBean>> continuation);
}
