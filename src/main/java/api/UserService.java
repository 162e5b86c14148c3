/*
 * Reads user info with a GET and changes it with a PATCH to the same v1/userinfo path, sending a
 * string-to-string map as the request body.
 */
package api;

import com.galvito.serviceapi.bean.user.UserBean;

import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;

public interface UserService {
    @GET("v1/userinfo")
    Object getUserInfo(Continuation<? super Response<UserBean>> continuation);

    @PATCH("v1/userinfo")
    Object updateUserInfo(@Body Map<String, String> map, Continuation<? super Response<Void>> continuation);
}
