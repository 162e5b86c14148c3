/*
 * Holds the state of an inventory detail screen and loads that detail from a BookingRepository,
 * which is created lazily on first use. configure stores the caller's parameters, parses the date
 * string and starts a load. onRelease reloads the detail using the stored inventoryId. On success,
 * each load posts the detail, sets loading to true and fires secondBooleanLiveData. On failure, it
 * sets loading to false and posts the exception.
 */
package booking.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.booking.impl.BookingImpl
import app.booking.model.CalendarInfoModel
import app.booking.model.Inventory2
import app.booking.repository.BookingRepository
import app.display.OneShot
import com.galvito.booking.model.DateParams
import java.time.LocalDate

class InventoryDetailViewModel(private val app: Application) : BaseViewModel(app) {
    var isToCheck: Boolean = false
    var inventoryId: String? = null
    var roomId: String? = null
    private val repository: BookingRepository by lazy {
        BookingImpl()
    }
    val loadingState = MutableLiveData<OneShot<Boolean>>()
    val loading = MutableLiveData<Boolean>()
    val inventoryDetail = MutableLiveData<Inventory2>()
    val errors = MutableLiveData<CalendarInfoModel>()
    var dateParams = DateParams()
    var useNow: Boolean? = false
    var checkIn: String = ""
    var checkOut: String = ""

    fun configure(
        isForChecking: Boolean,
        inventoryId: String?,
        roomId: String?,
        date: String?,
        checkIn: String,
        checkOut: String,
        useNow: Boolean,
    ) {
        this.isToCheck = isForChecking
        this.inventoryId = inventoryId
        this.roomId = roomId
        // A null or empty string leaves the date null. Any other value must be in ISO
        // year-month-day form, or LocalDate.parse throws before the load is started.
        dateParams.date = if (date.isNullOrEmpty()) null else LocalDate.parse(date)
        this.useNow = useNow
        this.checkIn = checkIn
        this.checkOut = checkOut
        getInventoryDetail(inventoryId)
    }

    override fun onInitialize() {
        loadingState.postValue(OneShot(true))
    }

    override fun onRelease() {
        // This uses value rather than postValue, so the flag is set at once and on the calling
        // thread, before the reload starts.
        firstBooleanLiveData.value = OneShot(true)
        getInventoryDetail(inventoryId)
    }

    fun getInventoryDetail(id: String?) {
        launchOnUi {
            try {
                val inventoryDetail = repository.getInventoryDetail(id)
                // This overwrites the useNow passed to configure, so after a successful load it
                // follows the loaded detail, not the caller.
                useNow = inventoryDetail.isAbleConfirmBooking
                this@InventoryDetailViewModel.inventoryDetail.postValue(inventoryDetail)
                this@InventoryDetailViewModel.loading.postValue(true)
                secondBooleanLiveData.postValue(OneShot(true))
            } catch (e: Exception) {
                loading.postValue(false)
                exceptionLiveData.postValue(OneShot(e))
            }
        }
    }
}
