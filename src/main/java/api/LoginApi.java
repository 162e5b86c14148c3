/*
 * Declares login and account endpoints for Retrofit: mobile login, verification codes, mobile
 * change, user info, push device registration and logout. Most calls return a Response, and some
 * return an Object body whose structure is left to the converter.
 */
package api;

import com.galvito.serviceapi.bean.login.ChangeRequestBean;
import com.galvito.serviceapi.bean.login.CountryCodeBean;
import com.galvito.serviceapi.bean.login.LoginBean;
import com.galvito.serviceapi.bean.login.LoginRequestBean;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

public interface LoginApi {
    @PATCH("v1/userinfo")
    Object updateUserInfo(@Body Map<String, String> body, Continuation<? super Response<Void>> continuation);

    @POST("v1/change-mobile")
    Object changeMobile(@Body ChangeRequestBean request, Continuation<? super Response<Object>> continuation);

    /**
     * Unlike the other methods, this one yields the bare list rather than a Response, so Retrofit
     * throws an HttpException on a non-2xx status instead of returning the status.
     */
    @GET("v1/country-code")
    Object getCountryCodes(Continuation<? super List<CountryCodeBean>> continuation);

    @POST("v1/push/device")
    Object registerPushDevice(@Body Map<String, String> body, Continuation<? super Response<Void>> continuation);

    @POST("v1/mobile/login")
    Object loginByMobile(@Body LoginRequestBean request, Continuation<? super Response<LoginBean>> continuation);

    /**
     * No body is sent, so the request itself does not name the session that ends.
     */
    @POST("v1/loginOut")
    Object logout(Continuation<? super Response<Void>> continuation);

    @POST("v1/verify-mobile")
    Object verifyMobile(@Body ChangeRequestBean request, Continuation<? super Response<Object>> continuation);

    @POST("v1/mobile/verification-code")
    Object sendVerificationCode(@Body LoginRequestBean request, Continuation<? super Response<Object>> continuation);

    @POST("v1/change-mobile-verification-code")
    Object verifyChangeMobileCode(@Body LoginRequestBean request, Continuation<? super Response<Object>> continuation);
}
