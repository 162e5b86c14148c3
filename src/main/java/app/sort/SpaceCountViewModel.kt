package app.sort

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.clients.SpaceRepositoryImpl
import app.location.LocationProvider
import com.galvito.appkit.model.HomeData
import com.galvito.space.data.FilterData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import space.SpaceCountParams
import kotlin.coroutines.CoroutineContext

class SpaceCountViewModel(private val context: Context) : CoroutineScope {

    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val repository by lazy { SpaceRepositoryImpl() }
    val listCount = MutableLiveData<Long>()

    private var job: Job?=null
    fun refreshCount(spaceCountParams: SpaceCountParams?){
        // No request is made for these inventory filters; the count is reported as zero
        if (spaceCountParams?.inventoryData?.isAbleConfirmBooking() == true ||
            spaceCountParams?.inventoryData?.isAvailableNow() == true){

            listCount.postValue(0)
            return
        }
        val currentLocation = LocationProvider(context).getLocation()
        job?.cancel()
        job = launch {
            try {
                val filterInventory = spaceCountParams?.filterData?.selectedInventory
                    ?.filterByTags(spaceCountParams.inventoryData?.tags)
                val capacity = if (spaceCountParams?.isFromCapacity == true) spaceCountParams.currentCapacityValue
                else filterInventory?.capacityValue
                val count = if (spaceCountParams?.isFromDetail == true) {
                    val dateParams = if (!spaceCountParams.currentDateParams?.date.isNullOrEmpty())
                        spaceCountParams.currentDateParams
                    else filterInventory?.dateParams
                    val duration = dateParams?.duration?.toString()
                    repository.getInventories(
                        spaceCountParams.spaceId,
                        spaceCountParams.filterData!!.categoryType,
                        filterInventory?.inventoryValue,
                        spaceCountParams.profileId,
                        spaceCountParams.profileType,
                        capacityValue = capacity,
                        date = dateParams?.date,
                        checkIn = dateParams?.checkIn,
                        duration = duration,
                        filterInventory = true,
                        isAvailableNow = filterInventory?.isAvailableNow
                    ).total
                } else {
                    // The location fields are cleared before the list count is requested
                    spaceCountParams?.locationParams?.latitude = null
                    spaceCountParams?.locationParams?.longitude = null
                    spaceCountParams?.locationParams?.city = null
                    spaceCountParams?.locationParams?.country = null
                    spaceCountParams?.locationParams?.postalCode = null
                    spaceCountParams?.locationParams?.region = null
                    spaceCountParams?.locationParams?.district = null
                    spaceCountParams?.locationParams?.address = null
                    repository.getSpaceListCount(
                        spaceCountParams?.inventoryData, spaceCountParams?.voucherId,
                        spaceCountParams?.homeData ?: HomeData(),
                        spaceCountParams?.filterData ?: FilterData(), currentLocation,
                        locationParams = spaceCountParams?.locationParams,
                        filtersParams = spaceCountParams?.currentFiltersParams,
                        capacityValue = capacity,
                        dateParams = spaceCountParams?.currentDateParams,
                        ableConfirmBooking = spaceCountParams?.currentAbleConfirmBooking ?: true
                    )
                }
                listCount.postValue(count)
            } catch (_: CancellationException) { } catch (e: Exception) {
                listCount.postValue(0)
            }
        }
    }
}
