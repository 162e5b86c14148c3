/*
 * Keeps the LiveData a map screen observes: nearby spaces, search text, a one-shot
 * city-not-supported flag, a search-button lock and card visibility. getSpaceList reads the
 * location first, then runs in a UI coroutine. It clears the map-corner bounds unless the request
 * comes from an area search, asks the repository for spaces and posts them. A city-not-supported
 * service error goes to its own flag; every other exception goes to errorLiveData. The two delay
 * methods only set cardVisible false after 350 ms and searchButtonLocked false after 600 ms.
 */
package analytics2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.clients.SpaceRepositoryImpl
import app.data.SpaceModel
import app.display.OneShot
import location.LocationParams
import com.galvito.appkit.model.HomeData
import com.galvito.serviceapi.bean.ErrorCode
import com.galvito.space.data.FilterData
import com.galvito.space.model.InventoryFilterModel
import kotlinx.coroutines.delay
import service.error.ServiceErrorFallbackException

class MapViewModel(app: Application) : BaseViewModel(app) {

    private val application: Application = app
    private val repository by lazy { SpaceRepositoryImpl() }

    val spaceList = MutableLiveData<List<SpaceModel>>()
    val searchText = MutableLiveData<String>()
    val cityNotSupported = MutableLiveData<OneShot<Boolean>>()
    val searchButtonLocked = MutableLiveData<Boolean>()
    val cardVisible = MutableLiveData<Boolean>()

    fun delayHideCard() {
        launchOnUi {
            delay(350)
            cardVisible.value = false
        }
    }

    fun delaySearchBtn() {
        launchOnUi {
            delay(600)
            searchButtonLocked.value = false
        }
    }

    fun getSpaceList(
        locationParams: LocationParams,
        inventoryData: InventoryFilterModel?,
        homeData: HomeData,
        filterData: FilterData,
        isShowLoading: Boolean,
        voucherId: String?,
        isFromSearchArea: Boolean
    ) {
        // The location is read before the coroutine starts, so the whole request uses this one
        // value.
        val location = requestManager.getLocation(null)

        launchOnUi {
            try {
                // The loading flag is posted true here and false in finally, so both success and
                // failure clear it, and only when isShowLoading is set.
                if (isShowLoading) firstBooleanLiveData.postValue(OneShot(true))

                // Outside a "search this area" request, the map bounds are cleared
                if (!isFromSearchArea) {
                    // The caller's own LocationParams object is changed, so a later request with
                    // it also has no bounds unless it sets them again.
                    locationParams.topLeftLatitude = null
                    locationParams.topLeftLongitude = null
                    locationParams.topRightLatitude = null
                    locationParams.topRightLongitude = null
                    locationParams.bottomLeftLatitude = null
                    locationParams.bottomLeftLongitude = null
                    locationParams.bottomRightLatitude = null
                    locationParams.bottomRightLongitude = null
                }

                val result = repository.getSpaceList(
                    inventoryData,
                    voucherId,
                    homeData, filterData,
                    location,
                    null, 50, null,
                    locationParams
                )

                // Each returned item gets maxLine 1 before the list is posted.
                result.dataList.forEach { it.maxLine = 1 }

                spaceList.postValue(result.dataList)
            } catch (e: Exception) {
                // Only a ServiceErrorFallbackException whose error string equals the
                // CITY_NOT_SUPPORTED name sets the flag; other service errors go to errorLiveData.
                if (e is ServiceErrorFallbackException && e.res.error == ErrorCode.CITY_NOT_SUPPORTED.name) {
                    cityNotSupported.postValue(OneShot(true))
                } else {
                    errorLiveData.postValue(OneShot(e))
                }
            } finally {
                if (isShowLoading) firstBooleanLiveData.postValue(OneShot(false))
            }
        }
    }
}
