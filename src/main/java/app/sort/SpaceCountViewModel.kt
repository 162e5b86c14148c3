/*
 * Computes how many spaces match a set of search parameters and publishes the number through the
 * listCount LiveData. refreshCount either reports zero at once for bookable or available-now
 * inventory filters, or cancels any earlier request and launches a coroutine on the main scope.
 * From a detail view that coroutine asks the repository for an inventory total; otherwise it asks
 * for a space list count. Failures post zero, while cancellation posts nothing.
 */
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

/**
 * Acts as its own coroutine scope by exposing the context of a MainScope, so launch here starts
 * work on the main dispatcher.
 */
class SpaceCountViewModel(private val context: Context) : CoroutineScope {

    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Created on first use, so a call that takes the zero shortcut never builds the repository.
     */
    private val repository by lazy { SpaceRepositoryImpl() }
    val listCount = MutableLiveData<Long>()

    /**
     * The request in flight, kept so that the next refresh can cancel it.
     */
    private var job: Job?=null
    fun refreshCount(spaceCountParams: SpaceCountParams?){
        // No request is made for these inventory filters; the count is reported as zero
        if (spaceCountParams?.inventoryData?.bookable == true ||
            spaceCountParams?.inventoryData?.isAvailableNow() == true){

            // Cancelling first stops an older request from later overwriting the zero posted here.
            job?.cancel()
            listCount.postValue(0)
            return
        }
        // Read before launching, on the caller's thread; only the list-count branch uses it.
        val currentLocation = LocationProvider(context).getLocation(null)
        job?.cancel()
        job = launch {
            try {
                // Null params or a missing selected inventory leave filterInventory null, so the
                // values taken from it below become null too.
                val filterInventory = spaceCountParams?.filterData?.selectedInventory
                    ?.filterByTags(spaceCountParams.inventoryData?.tagFilter)
                // An explicit capacity from the capacity screen wins over the inventory's capacity
                // value.
                val capacity = if (spaceCountParams?.isFromCapacity == true) spaceCountParams.currentCapacityValue
                else filterInventory?.capacityValue
                val count = if (spaceCountParams?.isFromDetail == true) {
                    // The current date params are used only when their date is neither null nor
                    // empty; otherwise the inventory's date params apply.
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
                        capacity,
                        dateParams?.date,
                        dateParams?.checkin,
                        duration,
                        true,
                        filterInventory?.availableNow()
                    ).total.toLong()
                } else {
                    // The location fields are cleared before the list count is requested
                    spaceCountParams?.locationParams?.topLeftLatitude = null
                    // These assignments change the caller's own locationParams object, so the
                    // cleared bounds stay cleared after this call returns.
                    spaceCountParams?.locationParams?.topLeftLongitude = null
                    spaceCountParams?.locationParams?.topRightLatitude = null
                    spaceCountParams?.locationParams?.topRightLongitude = null
                    spaceCountParams?.locationParams?.bottomLeftLatitude = null
                    spaceCountParams?.locationParams?.bottomLeftLongitude = null
                    spaceCountParams?.locationParams?.bottomRightLatitude = null
                    spaceCountParams?.locationParams?.bottomRightLongitude = null
                    repository.getSpaceListCount(
                        spaceCountParams?.inventoryData, spaceCountParams?.voucherId,
                        spaceCountParams?.homeData ?: HomeData(),
                        spaceCountParams?.filterData ?: FilterData(), currentLocation,
                        null, null, null,
                        spaceCountParams?.locationParams,
                        spaceCountParams?.currentFiltersParams,
                        capacity,
                        spaceCountParams?.currentDateParams,
                        spaceCountParams?.currentAbleConfirmBooking ?: true
                    )
                }
                // postValue hands the value to the LiveData's main-thread update rather than
                // setting it directly.
                listCount.postValue(count)
            } catch (_: CancellationException) { } catch (e: Exception) {
                // Any other failure reports a count of zero instead of leaving the previous count
                // showing.
                listCount.postValue(0)
            }
        }
    }
}
