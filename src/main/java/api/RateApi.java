/*
 * Declares rating and NPS endpoints for Retrofit: fetching the main NPS question, fetching a
 * rating record by order id, and submitting either kind of answer. Submissions return
 * Response<Unit>, so only the status code tells the caller whether they were accepted.
 */
package api;

import com.galvito.serviceapi.bean.nps.RateRequestBody;
import com.galvito.serviceapi.bean.nps.RateSwitchBean;
import com.galvito.serviceapi.bean.nps.RateSwitchBody;
import com.galvito.serviceapi.bean.nps.RateVisitBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RateApi {
    @POST("v1/rate/submit")
    Object submitRate(@Body RateRequestBody body, Continuation<? super Response<Unit>> continuation);

    @POST("v2/nps/submit")
    Object submitNps(@Body RateSwitchBody body, Continuation<? super Response<Unit>> continuation);

    @GET("v2/rate/rate-record-detail/{orderId}")
    Object getRateRecordDetail(@Path("orderId") String orderId, Continuation<? super Response<RateVisitBean>> continuation);

    @GET("v2/nps/main-question")
    Object getNpsMainQuestion(Continuation<? super Response<RateSwitchBean>> continuation);
}
