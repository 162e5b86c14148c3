/*
 * Lets callers reach any endpoint. @Url replaces the base-relative path, so each call supplies a
 * full URL or a relative path, and the map becomes a JSON body, form fields or query parameters.
 * Results come back untyped as Object.
 */
package api;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface DynamicApi {
    @POST
    Object postJson(@Url String url, @Body HashMap<String, Object> body, Continuation<? super Response<Object>> continuation);

    @FormUrlEncoded
    @POST
    Object postForm(@Url String url, @FieldMap HashMap<String, Object> fields, Continuation<? super Response<Object>> continuation);

    @GET
    Object getWithQuery(@Url String url, @QueryMap HashMap<String, Object> query, Continuation<? super Response<Object>> continuation);
}
