/*
 * Declares the space-search HTTP calls as a Retrofit interface whose methods are Kotlin suspend
 * functions seen from Java. Each method takes a trailing Continuation, returns Object, and
 * resolves to a Response wrapper, so callers read the HTTP status and error body themselves
 * instead of catching exceptions for non-2xx replies. Relative paths such as v6/spaces are
 * resolved against the Retrofit base URL. The version segment differs per endpoint, so changing
 * one path does not move the others. Null query arguments are left out of the URL, which is how
 * optional filters are skipped.
 */
package api;

import com.galvito.serviceapi.bean.PageBean;
import com.galvito.serviceapi.bean.space.DistrictTransitBean;
import com.galvito.serviceapi.bean.space.FiltersBean;
import com.galvito.serviceapi.bean.space.InventoryFilterBean;
import com.galvito.serviceapi.bean.space.OrderBy;
import com.galvito.serviceapi.bean.space.SearchItem;
import com.galvito.serviceapi.bean.space.SearchResultItem;
import com.galvito.serviceapi.bean.space.SpaceBean;
import com.galvito.serviceapi.bean.space.SpaceCountBean;
import com.galvito.serviceapi.bean.space.SpaceItem;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SpaceService {
    /**
     * Every argument is optional on the wire because a null String is dropped from the query. For
     * example, passing only city yields v5/inventory-filter?city=... with the other four names
     * absent.
     */
    @GET("v5/inventory-filter")
    Object getInventoryFilter(@Query("profileId") String profileId, @Query("profileType") String profileType, @Query("city") String city, @Query("spaceId") String spaceId, @Query("voucherId") String voucherId, Continuation<? super Response<InventoryFilterBean>> continuation);

    /**
     * Most of the thirty-five query arguments are boxed types that vanish from the URL when null.
     * corporateOwned is a primitive boolean, so it is always sent, as corporateOwned=false when
     * the caller means no filter. sort is an OrderBy value turned into text by Retrofit's string
     * converter. The corner pairs (nw, ne, sw, se) and the base pair are independent parameters,
     * so sending only some of them puts a partial set in the query.
     */
    @GET("v6/spaces")
    Object listSpaces(@Query("offset") String offset, @Query("limit") Integer limit, @Query("profileId") String profileId,
            @Query("profileType") String profileType, @Query("city") String city, @Query("category") String category,
            @Query("type") String type, @Query("checkin") String checkin, @Query("duration") String duration,
            @Query("date") String date, @Query("maxDistance") String maxDistance, @Query("capacity") String capacity,
            @Query("latitude") Double latitude, @Query("longitude") Double longitude, @Query("sort") OrderBy sort,
            @Query("notIn") Boolean notIn, @Query("open") Boolean open, @Query("nwLatitude") Double nwLatitude,
            @Query("nwLongitude") Double nwLongitude, @Query("neLatitude") Double neLatitude, @Query("neLongitude") Double neLongitude,
            @Query("swLatitude") Double swLatitude, @Query("swLongitude") Double swLongitude, @Query("seLatitude") Double seLatitude,
            @Query("seLongitude") Double seLongitude, @Query("baseLatitude") Double baseLatitude, @Query("baseLongitude") Double baseLongitude,
            @Query("corporateOwned") boolean corporateOwned, @Query("ableConfirmBooking") Boolean ableConfirmBooking,
            @Query("voucherId") String voucherId, @Query("districtId") String districtId, @Query("transitId") String transitId,
            @Query("stationId") String stationId, @Query("amenities") String amenities, @Query("tag") String tag,
            Continuation<? super Response<SpaceItem>> continuation);

    /**
     * Returns a single SearchResultItem for the free-text searchContent. latitude and longitude
     * are Double, so a caller without coordinates can pass null and both are omitted.
     */
    @GET("v1/search")
    Object searchSpaces(@Query("city") String city, @Query("profileId") String profileId, @Query("profileType") String profileType, @Query("longitude") Double longitude, @Query("latitude") Double latitude, @Query("searchContent") String searchContent, Continuation<? super Response<SearchResultItem>> continuation);

    /**
     * This is a paged variant of the text search: limit and offset go out as query values. offset
     * is a String, so the caller's value is sent as given rather than as a number. Here
     * corporateOwned is a boxed Boolean, unlike in listSpaces, so null drops it from the query.
     */
    @GET("v1/search/all")
    Object searchAllSpaces(@Query("city") String city, @Query("profileId") String profileId, @Query("profileType") String profileType,
            @Query("longitude") Double longitude, @Query("latitude") Double latitude, @Query("searchContent") String searchContent,
            @Query("sort") String sort, @Query("limit") Integer limit, @Query("offset") String offset,
            @Query("category") String category, @Query("corporateOwned") Boolean corporateOwned,
            Continuation<? super Response<PageBean<SpaceBean>>> continuation);

    /**
     * Only city scopes the request. A null city sends a bare request to v1/spaces/filters.
     */
    @GET("v1/spaces/filters")
    Object getFilters(@Query("city") String city, Continuation<? super Response<FiltersBean>> continuation);

    /**
     * Takes the same arguments as searchAllSpaces apart from searchContent and returns the same
     * PageBean<SpaceBean> page type, so both results can be handled by the same code.
     */
    @GET("v1/search/own-offices-all")
    Object searchOwnOffices(@Query("city") String city, @Query("profileId") String profileId, @Query("profileType") String profileType,
            @Query("longitude") Double longitude, @Query("latitude") Double latitude, @Query("sort") String sort,
            @Query("limit") Integer limit, @Query("offset") String offset, @Query("category") String category,
            @Query("corporateOwned") Boolean corporateOwned, Continuation<? super Response<PageBean<SpaceBean>>> continuation);

    /**
     * Unlike the paged searches, this one resolves to a plain List<SearchItem> and takes no limit
     * or offset.
     */
    @GET("v1/search/other-location")
    Object searchOtherLocation(@Query("city") String city, @Query("profileId") String profileId, @Query("profileType") String profileType, @Query("longitude") Double longitude, @Query("latitude") Double latitude, Continuation<? super Response<List<SearchItem>>> continuation);

    @GET("v2/spaces/{id}")
    Object getSpace(@Path("id") String id, @Query("latitude") Double latitude, @Query("longitude") Double longitude, Continuation<? super Response<SpaceBean>> continuation);

    @GET("v1/spaces/district-transit")
    Object getDistrictTransit(@Query("city") String city, Continuation<? super Response<DistrictTransitBean>> continuation);

    /**
     * Parameters mirror listSpaces one for one, including the always-sent primitive
     * corporateOwned. Passing the same filter values to both therefore sends the same query string
     * to the count and list paths. offset, limit and sort are still sent even though the reply is
     * a SpaceCountBean.
     */
    @GET("v6/spaces/count")
    Object countSpaces(@Query("offset") String offset, @Query("limit") Integer limit, @Query("profileId") String profileId,
            @Query("profileType") String profileType, @Query("city") String city, @Query("category") String category,
            @Query("type") String type, @Query("checkin") String checkin, @Query("duration") String duration,
            @Query("date") String date, @Query("maxDistance") String maxDistance, @Query("capacity") String capacity,
            @Query("latitude") Double latitude, @Query("longitude") Double longitude, @Query("sort") OrderBy sort,
            @Query("notIn") Boolean notIn, @Query("open") Boolean open, @Query("nwLatitude") Double nwLatitude,
            @Query("nwLongitude") Double nwLongitude, @Query("neLatitude") Double neLatitude, @Query("neLongitude") Double neLongitude,
            @Query("swLatitude") Double swLatitude, @Query("swLongitude") Double swLongitude, @Query("seLatitude") Double seLatitude,
            @Query("seLongitude") Double seLongitude, @Query("baseLatitude") Double baseLatitude, @Query("baseLongitude") Double baseLongitude,
            @Query("corporateOwned") boolean corporateOwned, @Query("ableConfirmBooking") Boolean ableConfirmBooking,
            @Query("voucherId") String voucherId, @Query("districtId") String districtId, @Query("transitId") String transitId,
            @Query("stationId") String stationId, @Query("amenities") String amenities, @Query("tag") String tag,
            Continuation<? super Response<SpaceCountBean>> continuation);

    /**
     * Returns the same SpaceItem type as listSpaces. Here ableConfirmBooking is a primitive
     * boolean and is always sent, while in listSpaces it is a nullable Boolean that can be
     * omitted.
     */
    @GET("v4/inventories")
    Object listInventories(@Query("spaceId") String spaceId, @Query("category") String category, @Query("type") String type,
            @Query("profileId") String profileId, @Query("profileType") String profileType, @Query("capacity") String capacity,
            @Query("date") String date, @Query("checkin") String checkin, @Query("duration") String duration,
            @Query("ableConfirmBooking") boolean ableConfirmBooking, @Query("open") Boolean open,
            Continuation<? super Response<SpaceItem>> continuation);
}
