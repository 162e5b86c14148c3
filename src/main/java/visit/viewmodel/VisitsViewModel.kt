/*
 * Backs a paged list of visits and the actions on a single visit: receipt, cancellation, invite
 * check, refund check and cancel info. Every single-visit action sets firstBooleanLiveData, calls
 * the VisitService inside launchOnUi, posts the result to its own LiveData and then posts
 * secondBooleanLiveData. getMyBookings and cancelBooking share the list held in bookings: one
 * appends pages to it and the other removes from it. setVisitPage stores the page context that
 * later loads pass to the service.
 */
package visit.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import app.analytics.Analytics
import app.base.BaseViewModel
import app.display.OneShot
import app.resources.StringIds
import app.visit.VisitImpl
import app.visit2.CheckRefundDetail
import app.visit2.VisitModel
import com.lokalise.sdk.LokaliseResources
import com.galvito.serviceapi.bean.booking.RefundBean
import com.galvito.serviceapi.bean.visit.VisitPage
import com.galvito.visit.model.ReceiptInfo
import refresh.PagedResult
import visit.api.VisitService

class VisitsViewModel(val app: Application) : BaseViewModel(app) {
    private val repository: VisitService by lazy { VisitImpl() }
    val bookings = MutableLiveData<PagedResult<VisitModel>>()
    /**
     * Only setVisitPage writes this, so it must be called before getMyBookings for a load to use
     * it.
     */
    var visitPage: VisitPage? = null
        private set
    val loading = MutableLiveData<OneShot<Boolean>>()
    val emptyState = MutableLiveData<OneShot<Boolean>>()
    val receiptInfo = MutableLiveData<OneShot<ReceiptInfo>>()
    val inviteOrderId = MutableLiveData<String>()
    val refundCheck = MutableLiveData<CheckRefundDetail>()
    val errorFlag = MutableLiveData<Boolean>()
    val cancelInfo = MutableLiveData<OneShot<RefundBean?>>()

    fun getReceipt(orderId: String?) {
        launchOnUi {
            // A null id returns before the event is tracked or any LiveData is posted.
            orderId ?: return@launchOnUi
            Analytics.trackEvent("myvisit_click_getreceipt")
            firstBooleanLiveData.postValue(OneShot(true))
            receiptInfo.postValue(OneShot(repository.getReceipt(orderId)))
            secondBooleanLiveData.postValue(OneShot(true))
        }
    }

    fun setVisitPage(page: VisitPage) {
        visitPage = page
    }

    override fun onRelease() {
        // Uses value rather than postValue, so this must run on the main thread; it then reloads
        // from offset "0".
        loading.value = OneShot(true)
        firstBooleanLiveData.value = OneShot(true)
        getMyBookings("0")
    }

    fun cancelBooking(id: String) {
        firstBooleanLiveData.value = OneShot(true)
        launchOnUi {
            repository.cancelBooking(id)
            // Removes in place from the list inside the current PagedResult, then reposts that
            // same object so observers are notified.
            bookings.value?.items?.removeIf { item: VisitModel ->
                item.bookingId == id
            }
            bookings.postValue(bookings.value)
            titleLiveData.postValue(OneShot(app.getString(StringIds.booking_cancelled)))
            secondBooleanLiveData.postValue(OneShot(true))
            // The size is counted after the removal, so cancelling the last booking posts
            // emptyState.
            val size = bookings.value?.items?.size ?: 0
            if (size == 0) {
                emptyState.postValue(OneShot(true))
            }
        }
    }

    fun inviteVerify(orderId: String?) {
        launchOnUi {
            orderId ?: return@launchOnUi
            firstBooleanLiveData.postValue(OneShot(true))
            repository.verifyInvite(orderId)
            inviteOrderId.postValue(orderId)
            secondBooleanLiveData.postValue(OneShot(true))
        }
    }

    fun checkRequestRefund(orderId: String?) {
        launchOnUi {
            orderId ?: return@launchOnUi
            firstBooleanLiveData.postValue(OneShot(true))
            val refundDetail = repository.fetchVisitDetail(orderId)
            refundCheck.postValue(refundDetail)
            secondBooleanLiveData.postValue(OneShot(true))
        }

    }

    fun getCancelInfo(id: String) {
        firstBooleanLiveData.value = OneShot(true)
        launchOnUi {
            // A null refund is still posted, as OneShot(null).
            val data = repository.getRefund(id)?.apply { this.id = id }
            cancelInfo.postValue(OneShot(data))
            secondBooleanLiveData.postValue(OneShot(true))
        }

    }

    fun getMyBookings(offset: String) {
        launchOnUi {
            try {
                val pageResult = repository.loadVisitPage(lokaliseResources, offset, visitPage)
                // Reuses the list already held, so pages build up: 10 loaded items plus a 10-item
                // page give 20.
                val visits = bookings.value?.items ?: ArrayList()
                // offset "0" reloads from the first page
                if (offset == "0") {
                    visits.clear()
                }
                visits.addAll(pageResult.items.toList())
                // The page result is posted with the merged list instead of only its own items.
                pageResult.items = visits
                bookings.postValue(pageResult)
                // An empty list posts emptyState instead of secondBooleanLiveData.
                if (visits.size == 0) {
                    emptyState.postValue(OneShot(true))
                } else {
                    secondBooleanLiveData.postValue(OneShot(true))
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
                errorFlag.postValue(true)
                exceptionLiveData.postValue(OneShot(ex))
            }
        }
    }
}
