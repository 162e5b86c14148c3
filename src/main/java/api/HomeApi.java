/*
 * Declares home-screen endpoints for Retrofit as suspend functions that return Response, covering
 * the default profile, banners, space counts, popups and country lists. Nullable query arguments,
 * such as the Double coordinates, are dropped from the URL when null, so the same call works with
 * or without a location.
 */
package api;

import com.galvito.serviceapi.bean.notification.PopupAggregationBean;
import com.galvito.serviceapi.bean.product.BannerList;
import com.galvito.serviceapi.bean.space.CountryBean;
import com.galvito.serviceapi.bean.space.ProfileBody;
import com.galvito.serviceapi.bean.space.SpaceCountBean;
import com.galvito.serviceapi.bean.space.SpaceItem;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeApi {
    /**
     * setDefaultProfile and deleteDefaultProfile share this path: POST sets the profile from
     * ProfileBody, and DELETE clears it without a body.
     */
    @POST("v1/business-profiles/default-profile")
    Object setDefaultProfile(@Body ProfileBody body, Continuation<? super Response<Void>> continuation);

    @GET("v5/banner")
    Object getBanners(@Query("countryCode") String countryCode, Continuation<? super Response<BannerList>> continuation);

    @GET("v1/search/count")
    Object getSpaceCount(@Query("city") String city, @Query("profileId") String profileId, @Query("profileType") String profileType, Continuation<? super Response<SpaceCountBean>> continuation);

    /**
     * Marks a popup as read through a GET that carries the advertising id as a query value. The
     * Void result leaves only the status code to check.
     */
    @GET("v1/advertising/popup/read")
    Object markPopupRead(@Query("advertisingId") String advertisingId, Continuation<? super Response<Void>> continuation);

    @GET("v1/app/popup/aggregation/info")
    Object getPopupAggregation(@Query("countryCode") String countryCode, Continuation<? super Response<PopupAggregationBean>> continuation);

    /**
     * The query values appear in the URL in parameter order. With both coordinates null, only city
     * and the profile values are sent.
     */
    @GET("v3/recommended-spaces")
    Object getRecommendedSpaces(@Query("city") String city, @Query("profileId") String profileId, @Query("profileType") String profileType, @Query("latitude") Double latitude, @Query("longitude") Double longitude, Continuation<? super Response<SpaceItem>> continuation);

    @GET("v2/country/list")
    Object getCountryList(@Query("profileId") String profileId, @Query("profileType") String profileType, @Query("latitude") Double latitude, @Query("longitude") Double longitude, @Query("city") String city, Continuation<? super Response<List<CountryBean>>> continuation);

    @DELETE("v1/business-profiles/default-profile")
    Object deleteDefaultProfile(Continuation<? super Response<Void>> continuation);
}
