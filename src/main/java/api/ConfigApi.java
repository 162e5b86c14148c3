/*
 * Declares configuration endpoints for Retrofit. getConfig and getSwitchMenuConfig both call
 * v1/config, one with a key chosen by the caller and one with the key fixed inside the path
 * string, and each reply is parsed into a different bean.
 */
package api;

import com.galvito.serviceapi.bean.config.ConfigBean;
import com.galvito.serviceapi.bean.config.UpgradeBean;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ConfigApi {
    @POST("v1/user-client-language")
    Object setUserClientLanguage(@Body Map<String, String> body, Continuation<? super Response<Void>> continuation);

    @GET("v1/config")
    Object getConfig(@Query("key") String key, Continuation<? super Response<UpgradeBean>> continuation);

    @GET("v1/config?key=switchMenu")
    Object getSwitchMenuConfig(Continuation<? super Response<ConfigBean>> continuation);
}
