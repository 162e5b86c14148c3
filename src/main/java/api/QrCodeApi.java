/*
 * Declares QR code endpoints for Retrofit: createQrCode posts a request bean and getQrCode fetches
 * a code by id, and both return a QRCodeBean inside a Response.
 */
package api;

import com.galvito.serviceapi.bean.qr.QRCodeBean;
import com.galvito.serviceapi.bean.qr.QRCodeRequestBean;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface QrCodeApi {
    @POST("v5/qrcode")
    Object createQrCode(@Body QRCodeRequestBean request, Continuation<? super Response<QRCodeBean>> continuation);

    @GET("v3/qrcode/{id}")
    Object getQrCode(@Path("id") String id, Continuation<? super Response<QRCodeBean>> continuation);
}
