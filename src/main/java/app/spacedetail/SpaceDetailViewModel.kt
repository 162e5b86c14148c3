/*
 * Holds the state for a space detail screen, and initialize must run first because it is the only
 * place that sets spaceId and the other route fields. initialize stores those fields, then calls
 * getSpaceDetail. getSpaceDetail runs two repository requests at once, publishes the detail, and
 * keeps typeFilter. It then posts a CategoryFilter result that applyFilters and
 * buildInventoryFilter read later. For payments, checkPaymentMethod passes the fetched status to a
 * callback, and handlePaymentStatus routes a status to one of three events based on the
 * pendingOrder that updateOrder stored.
 */
package app.spacedetail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.clients.SpaceRepositoryImpl
import app.data.FilterModel
import app.data.SpaceDetail
import app.display.OneShot
import app.display.SingleEventLiveData
import app.res.applyFilterData
import app.space.repository.SpaceRepository
import app.util.dpToPx
import category.filter.CategoryFilter
import category.filter.CategoryFilterInventory
import category.filter.CategoryFilterTag
import category.filter.ChargeModel
import com.galvito.serviceapi.bean.order.OrderStatus
import com.galvito.serviceapi.bean.order.PendingOrderBean
import com.galvito.serviceapi.bean.payment.PaymentStatusBean
import com.galvito.serviceapi.bean.space.CategoryType
import com.galvito.space.data.FilterData
import com.galvito.space.model.InventoryFilterModel
import com.galvito.space.model.TagFilterModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SpaceDetailViewModel(
    private val app: Application
) : BaseViewModel(app) {
    private val repository: SpaceRepository by lazy {
        SpaceRepositoryImpl()
    }

    // Fetches the space detail and the type filter concurrently.
    fun getSpaceDetail() {
        // The location is read before the empty check, so it is requested on every call.
        val location = requestManager.getLocation(null)
        // An empty spaceId, which is the value before initialize runs, reports an exception
        // without making any request.
        if (spaceId.isEmpty())
            exceptionLiveData.value = OneShot(Exception())
        else {
            launchOnUi {
                try {
                    // Both async blocks start before either await, so the requests overlap. A
                    // failure in either one is rethrown by its await and posted by the catch.
                    val spaceDetail =async {
                        repository.getAddressFromLocation(lokaliseResources,spaceId,location.latitude,location.longitude)
                    }
                    val typeFilter = async {
                        repository.fetchSpaceDetail(
                            cityCode, sellerId, voucherId, spaceId, source
                        )
                    }
                    spaceDetailLiveData.value = spaceDetail.await()
                    // This assignment must come before buildResult, and buildInventoryFilter reads
                    // it later.
                    this@SpaceDetailViewModel.typeFilter = typeFilter.await()
                    val result = FilterModel.Companion().buildResult(this@SpaceDetailViewModel.typeFilter, filterData, null, null)
                    filterResultLiveData.postValue(result)
                    // This event is posted only after both requests and the filter build succeed.
                    secondBooleanLiveData.postValue(OneShot(true))
                } catch (e: Exception) {
                    exceptionLiveData.postValue(OneShot(e))
                }
            }
        }
    }

    fun applyFilters(): CategoryFilter? {
        // Returns null until getSpaceDetail has posted a filter result.
        return filterResultLiveData.value?.applyFilterData(app.applicationContext,filterData)
    }

    fun buildInventoryFilter(): InventoryFilterModel? {
        return typeFilter?.findInventoryFilter(filterData, null)
    }

    var spaceId: String = ""
        private set
    var cityCode: String? = null
        private set
    var sellerId: String? = null
        private set
    var voucherId: String? = null
        private set
    var filterData: FilterData? = null
        private set
    var source: String? = null
        private set
    /**
     * Unlike the fields around it, this has a public setter.
     */
    var typeFilter: FilterModel? = null
    val spaceDetailLiveData = MutableLiveData<SpaceDetail>()
    val filterResultLiveData = MutableLiveData<CategoryFilter>()
    val loadingLiveData4 = MutableLiveData<OneShot<Boolean>>()
    val resultLiveData = MutableLiveData<OneShot<ChargeModel>>()
    val unpaidOrderEvent = SingleEventLiveData<PendingOrderBean>()
    val paymentStatusEvent = SingleEventLiveData<PaymentStatusBean>()
    val notAttachedEvent = SingleEventLiveData<Boolean>()
    val ongoingEvent = SingleEventLiveData<Boolean>().apply { value = false }
    var pendingOrder: PendingOrderBean? = null
        private set
    var pageName = "space_detail"
    fun initialize(
        spaceId: String, cityCode: String?, sellerId: String?, voucherId: String?,
        data: FilterData?, source: String?
    ) {
        this.spaceId = spaceId
        this.cityCode = cityCode
        this.sellerId = sellerId
        this.voucherId = voucherId
        // A null argument becomes a new FilterData, so filterData is non-null after initialize.
        this.filterData = data ?: FilterData()
        this.source = source
        cornerRadiusLiveData.value = app.applicationContext.dpToPx(14F)
        getSpaceDetail()
    }

    fun handlePaymentStatus(bean: PaymentStatusBean?) {
        // A null bean or an attached value that is not true both lead to notAttachedEvent.
        if (bean?.attached == true) {
            // An unpaid pending order takes priority over the status. With no pending order, this
            // check fails and the bean goes to paymentStatusEvent.
            if (pendingOrder?.status == OrderStatus.UNPAID)
                pendingOrder?.run {
                    unpaidOrderEvent.value = this
                }
            else
                paymentStatusEvent.value = bean
        } else {
            notAttachedEvent.value = true
        }
    }

    fun buildTagFilters(item: CategoryFilterInventory): List<CategoryFilterTag> {
        val selectedInventory = filterData?.selectedInventory
        // This changes the selected inventory inside filterData in place, so the choice persists
        // for later filter reads. If the selected inventory is null, nothing is set.
        selectedInventory?.inventoryValue = item.value
        return TagFilterModel.Companion().markSelected(item.tags, selectedInventory)
    }

    fun checkPaymentMethod(
        useNowVoucherId: String?, callBack: (PaymentStatusBean) -> Unit, isLoading: Boolean
    ) {
        // isLoading controls both the loading events and error reporting. When it is false, a
        // failure produces no event.
        if (isLoading)
            firstBooleanLiveData.value = OneShot(true)
        launchOnUi {
            try {
                val paymentStatus = repository.getPaymentStatus(
                    cityCode, sellerId, useNowVoucherId
                )
                withContext(Dispatchers.Main) {
                    callBack(paymentStatus)
                }
            } catch (e: Exception) {
                if (isLoading) errorLiveData.postValue(OneShot(e))
            } finally {
                // The finally block clears the loading state even after a failure.
                if (isLoading) firstBooleanLiveData.postValue(OneShot(false))
            }
        }
    }

    fun updateOrder(bean: PendingOrderBean?) {
        pendingOrder = bean
        // For the BOOKING category the event is always false. Otherwise it is true unless the
        // status is ONGOING, which includes a null bean, because null differs from ONGOING.
        if (filterData?.categoryType == CategoryType.BOOKING.name)
            ongoingEvent.value = false
        else
            ongoingEvent.value = bean?.status != OrderStatus.ONGOING
    }


    /**
     * Holds the pixel value that initialize computes from 14 dp.
     */
    val cornerRadiusLiveData = MutableLiveData<Int>()

}
