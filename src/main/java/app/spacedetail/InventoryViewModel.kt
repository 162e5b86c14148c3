/*
 * Fetches one space's inventories through a lazily created repository and publishes them as
 * LiveData. loadInventories narrows the selected filter by tags and passes its values and date
 * parameters to the repository. It then posts the result, followed by a one-shot success flag, or
 * posts any exception as a one-shot error.
 */
package app.spacedetail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.clients.SpaceRepositoryImpl
import app.data.SpaceDetailItemModel
import app.data.SpaceItemModel
import app.display.OneShot
import com.galvito.space.data.FilterData
import com.galvito.space.model.InventoryFilterModel

internal class InventoryViewModel(app: Application) : BaseViewModel(app) {

    /**
     * The repository is built on its first use inside loadInventories, not when the view model is
     * constructed.
     */
    private val repositoryLazy = lazy { SpaceRepositoryImpl() }
    private val repository by repositoryLazy

    val inventories = MutableLiveData<SpaceItemModel<SpaceDetailItemModel>>()

    fun loadInventories(
        spaceId: String,
        profileId: String?,
        profileType: String?,
        filterData: FilterData?,
        inventoryData: InventoryFilterModel?,
    ) {
        launchOnUi {
            try {
                // If filterData or its selectedInventory is null, data is null and every filter
                // argument below is null.
                val data = filterData?.selectedInventory?.let {
                    it.filterByTags(inventoryData?.tagFilter)
                }
                val params = data?.dateParams
                // This local shadows the inventoryData parameter, which is read only above.
                val inventoryData = repository.getInventories(
                    spaceId,
                    filterData?.categoryType,
                    data?.inventoryValue,
                    profileId,
                    profileType,
                    data?.capacityValue,
                    params?.date,
                    params?.checkin,
                    params?.duration?.toString(),
                    true,
                    data?.availableNow(),
                )
                inventories.postValue(inventoryData)
                // The success flag is posted only after the inventories are posted, and never when
                // the request fails.
                secondBooleanLiveData.postValue(OneShot(true))
            } catch (ex: Exception) {
                // The inventories value stays unchanged on failure.
                errorLiveData.postValue(OneShot(ex))
            }
        }
    }
}
