package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.clients.SpaceRepositoryImpl
import app.data.SpaceModel
import app.display.OneShot
import com.galvito.appkit.model.HomeData
import com.galvito.space.data.FilterData
import com.galvito.space.model.InventoryFilterModel
import refresh.PagedResult

/** The Locations list: pages of the spaces that the host's filters select; [spaceList] holds the pages loaded so far. */
class SpaceViewModel(app: Application) : BaseViewModel(app) {
    private val repository by lazy { SpaceRepositoryImpl() }

    val spaceList = ArrayList<SpaceModel>()
    val pagedResult = MutableLiveData<PagedResult<SpaceModel>>()
    val refreshEvent = MutableLiveData<OneShot<Boolean>>()
    val dataChanged = MutableLiveData<Boolean>()
    val resetEvent = MutableLiveData<Boolean>()

    /** Loads the page after [pageToken] (the first page when null). */
    fun loadSpaces(
        pageToken: String?, inventoryModel: InventoryFilterModel?, homeData: HomeData, filterData: FilterData,
        voucherId: String?
    ) {
        val location = requestManager.getLocation(null)
        launchOnUi {
            try {
                val result = repository.getSpaceList(
                    inventoryModel, voucherId, homeData, filterData, location, pageToken, 20, null, null
                )
                if (pageToken == null) spaceList.clear()
                spaceList.addAll(result.dataList)
                pagedResult.postValue(PagedResult(result.dataList, result.isHasNext, result.offset, result.total.toString()))
            } catch (e: Exception) {
                resetEvent.postValue(true)
                errorLiveData.postValue(OneShot(e))
            }
        }
    }
}
