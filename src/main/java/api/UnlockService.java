/*
 * Declares three suspend Retrofit calls, a keycard fetch by booking, an invitee-info update and an
 * unlock-record post, each resolving to a Response wrapper.
 */
package api;

import com.galvito.serviceapi.bean.unlock.InviteeInfoBean;
import com.galvito.serviceapi.bean.unlock.UnlockBean;
import com.galvito.serviceapi.bean.unlock.UnlockRecordBean;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UnlockService {
    @GET("v1/personal/mobile/keycards")
    Object getKeycards(@Query("bookingId") String bookingId, Continuation<? super Response<UnlockBean>> continuation);

    /**
     * inviteId is an int, so a value is always present in the path. The reply is left untyped as
     * Object.
     */
    @PUT("v1/invite/invitee-info/{inviteId}")
    Object updateInviteeInfo(@Path("inviteId") int inviteId, @Body InviteeInfoBean inviteeInfo, Continuation<? super Response<Object>> continuation);

    /**
     * A Void body type means only the status and headers report whether the record was accepted.
     */
    @POST("v1/unlock-record")
    Object saveUnlockRecord(@Body UnlockRecordBean unlockRecord, Continuation<? super Response<Void>> continuation);
}
