/*
 * Declares the space data operations as Kotlin suspend functions seen from Java. Each method takes
 * a Continuation and returns Object, which is either the result or the coroutine-suspended marker.
 * The operations cover space detail, address lookup, filter options, payment status, space lists
 * and counts, and home sections. The nested defaults class supplies Kotlin default arguments for
 * the list and count queries by nulling each trailing optional parameter whose mask bit is set.
 */
package app.space.repository;

import android.content.res.Resources;

import app.data.FilterModel;
import app.data.SearchGroup;
import app.data.SearchResultModel;
import app.data.SpaceDetail;
import app.data.SpaceItemModel;
import app.data.SpaceModel;
import app.location.LocationDetail;
import location.LocationParams;

import com.galvito.appkit.model.HomeData;
import com.galvito.serviceapi.bean.payment.PaymentStatusBean;
import com.galvito.space.data.DateParams;
import com.galvito.space.data.FilterData;
import com.galvito.space.data.FilterFiltersData;
import com.galvito.space.model.InventoryFilterModel;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface SpaceRepository {


  /**
   * Completes with a FilterModel through the continuation.
   */
  Object fetchSpaceDetail(String str, String str2, String str3, String str4, String str5, Continuation<? super FilterModel> continuation);


  /**
   * The two Double values are boxed, so either may be null; the result is a SpaceDetail.
   */
  Object getAddressFromLocation(Resources resources, String str, Double d, Double d2, Continuation<? super SpaceDetail> continuation);


  Object getFilterOptions(String str, HomeData homeData, Continuation<? super List<SearchGroup>> continuation);


  Object getPaymentStatus(String str, String str2, String str3, Continuation<? super PaymentStatusBean> continuation);


  /**
   * The five leading parameters have no defaults; str2, num, bool and locationParams are optional
   * through getSpaceList$default.
   */
  Object getSpaceList(InventoryFilterModel inventoryFilterModel, String str, HomeData homeData, FilterData filterData, LocationDetail locationDetail, String str2, Integer num, Boolean bool, LocationParams locationParams, Continuation<? super SpaceItemModel<SpaceModel>> continuation);


  /**
   * Shares getSpaceList's first nine parameters, then adds filter data, str3, date params and a
   * flag; it completes with a Long count.
   */
  Object getSpaceListCount(InventoryFilterModel inventoryFilterModel, String str, HomeData homeData, FilterData filterData, LocationDetail locationDetail, String str2, Integer num, Boolean bool, LocationParams locationParams, FilterFiltersData filterFiltersData, String str3, DateParams dateParams, boolean z, Continuation<? super Long> continuation);


  Object loadHomeSection(String str, HomeData homeData, String str2, Continuation<? super SearchResultModel> continuation);

  public static final class SpaceListDefaults {
    public static Object getSpaceList$default(SpaceRepository spaceRepository, InventoryFilterModel inventoryFilterModel, String str, HomeData homeData, FilterData filterData, LocationDetail locationDetail, String str2, Integer num, Boolean bool, LocationParams locationParams, Continuation continuation, int i, Object obj) {
      // A non-null obj throws, as Kotlin does for super calls with default arguments.
      if (obj != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSpaceList");
      }
      // Bits 32, 64, 128 and 256 mark parameters six to nine as omitted; e.g. mask 480
      // (32+64+128+256) nulls all four and keeps the first five as given.
      return spaceRepository.getSpaceList(inventoryFilterModel, str, homeData, filterData, locationDetail, (i & 32) == 0 ? str2 : null, (i & 64) == 0 ? num : null, (i & 128) == 0 ? bool : null, (i & 256) == 0 ? locationParams : null, continuation);
    }

    public static Object getSpaceListCount$default(SpaceRepository spaceRepository, InventoryFilterModel inventoryFilterModel, String str, HomeData homeData, FilterData filterData, LocationDetail locationDetail, String str2, Integer num, Boolean bool, LocationParams locationParams, FilterFiltersData filterFiltersData, String str3, DateParams dateParams, boolean z, Continuation continuation, int i, Object obj) {
      if (obj != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSpaceListCount");
      }
      // Bits 32 to 2048 cover parameters six to twelve, while the boolean z and the first five
      // always pass through; e.g. mask 1536 (512+1024) nulls only filterFiltersData and str3.
      return spaceRepository.getSpaceListCount(inventoryFilterModel, str, homeData, filterData, locationDetail, (i & 32) == 0 ? str2 : null, (i & 64) == 0 ? num : null, (i & 128) == 0 ? bool : null, (i & 256) == 0 ? locationParams : null, (i & 512) == 0 ? filterFiltersData : null, (i & 1024) == 0 ? str3 : null, (i & 2048) == 0 ? dateParams : null, z, continuation);
    }
  }
}
