/*
 * Declares suspend Retrofit calls that fetch one or a batch of UploadUrlBean values, plus a PUT
 * that sends JPEG bytes to a URL the caller supplies.
 */
package api;

import com.galvito.serviceapi.bean.UploadUrlBean;

import java.util.List;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UploadService {
    @GET("v2/s3/genUploadSignUrl")
    Object getUploadSignUrl(Continuation<? super Response<UploadUrlBean>> continuation);

    @Headers({"Content-Type: image/jpeg", "uploadType: s3"})
    @PUT
    Object uploadImage(@Url String url, @Body RequestBody body, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * batchNumber is a primitive int and is always sent. The reply is a List<UploadUrlBean> rather
     * than a single bean.
     */
    @GET("v2/s3/batchGenUploadSignUrl")
    Object getBatchUploadSignUrls(@Query("batchNumber") int batchNumber, Continuation<? super Response<List<UploadUrlBean>>> continuation);
}
