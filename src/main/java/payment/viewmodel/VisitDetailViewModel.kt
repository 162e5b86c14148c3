/*
 * Backs a visit detail screen. Setting orderId loads the visit detail and subscribes to event-bus
 * keys for order price, payment method and reload requests, and the view observes the
 * MutableLiveData fields this class fills. Each repository call runs inside launchOnUi, and most
 * of them post firstBooleanLiveData before the call and secondBooleanLiveData after it. Click
 * handlers wrap the current visitDetail or orderId in OneShot values, so each navigation or dialog
 * is consumed once. Bus observers are added with observeForever, so they stay registered until
 * onCleared removes them.
 */
package payment.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.analytics.Analytics
import app.base.BaseViewModel
import app.display.OneShot
import app.resources.StringIds
import app.visit.VisitImpl
import app.visit2.CheckRefundDetail
import app.visit2.VisitDetail
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galvito.appkit.component.support.Support
import com.galvito.serviceapi.bean.booking.RefundBean
import com.galvito.serviceapi.bean.order.PendingOrderPriceBean
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import com.galvito.visit.model.ReceiptInfo
import visit.api.VisitService

class VisitDetailViewModel(app: Application) : BaseViewModel(app) {

    val appContext: Application = app

    val pendingOrderPrice = MutableLiveData<PendingOrderPriceBean>()
    val visitDetail = MutableLiveData<VisitDetail>()
    val errorMessage = MutableLiveData<OneShot<String>>()
    val paymentNavigation = MutableLiveData<OneShot<String>>()
    val feeRulesNavigation = MutableLiveData<OneShot<String>>()
    val supportEvent = MutableLiveData<OneShot<Support>>()
    val locationEvent = MutableLiveData<OneShot<Boolean>>()
    val inventoryEvent = MutableLiveData<OneShot<Boolean>>()
    val refundRequest = MutableLiveData<OneShot<VisitDetail>>()
    val refundConfirm = MutableLiveData<OneShot<VisitDetail>>()
    val refundBean = MutableLiveData<OneShot<RefundBean>>()
    val paymentMethod = MutableLiveData<PaymentMethodBean>()
    val loading = MutableLiveData<Boolean>()
    val receiptInfo = MutableLiveData<OneShot<ReceiptInfo>>()
    val verifiedOrderId = MutableLiveData<String>()
    val refundCheck = MutableLiveData<CheckRefundDetail>()

    private val repository: VisitService by lazy { VisitImpl() }

    /**
     * Assigning null stores it but skips the load. Bus registration still runs on every
     * assignment, including null.
     */
    var orderId: String? = null
        set(value) {
            field = value
            value?.let { queryVisitDetail() }
            registerBusEvents()
        }

    /**
     * Both bus observers copy values with value =, which is allowed here because LiveData delivers
     * to observers on the main thread.
     */
    private val paymentMethodObserver = Observer<PaymentMethodBean> {
        paymentMethod.value = it
    }

    private val orderPriceObserver = Observer<PendingOrderPriceBean> {
        pendingOrderPrice.value = it
    }

    /**
     * Any value posted to "fetchVisitDetail", true or false, triggers a reload.
     */
    private val fetchVisitDetailObserver = Observer<Boolean> {
        queryVisitDetail()
    }

    fun getReceipt() {
        launchOnUi {
            // The event is tracked only when an orderId exists, so the fallback to an empty string
            // never applies inside this block.
            orderId?.let { id ->
                Analytics.trackEvent("visitdetail_click_getreceipt", mapOf("orderid" to (orderId ?: "")))
                firstBooleanLiveData.postValue(OneShot(true))
                val info = repository.getReceipt(id)
                receiptInfo.postValue(OneShot(info))
                secondBooleanLiveData.postValue(OneShot(true))
            }
        }
    }

    fun queryVisitDetail() {
        launchOnUi {
            try {
                // orderId may be null when this runs. Any exception goes to exceptionLiveData
                // instead of escaping the coroutine, and in that case neither loading nor
                // secondBooleanLiveData is posted.
                val detail = repository.loadLocalText(lokaliseResources, orderId)
                visitDetail.postValue(detail)
                loading.postValue(true)
                secondBooleanLiveData.postValue(OneShot(true))
            } catch (e: Exception) {
                exceptionLiveData.postValue(OneShot(e))
            }
        }
    }

    fun inviteVerify(orderId: String?) {
        launchOnUi {
            orderId?.let {
                firstBooleanLiveData.postValue(OneShot(true))
                repository.verifyInvite(it)
                verifiedOrderId.postValue(it)
                secondBooleanLiveData.postValue(OneShot(true))
            }
        }
    }

    fun onCheckOutClick() {
        // The location is read before the coroutine starts. Missing coordinates report the orderId
        // through errorMessage without calling the repository or posting either loading signal.
        val location = requestManager.getLocation(null)
        launchOnUi {
            orderId?.let { id ->
                val longitude = location.longitude
                val latitude = location.latitude
                if (longitude == null || latitude == null) {
                    errorMessage.postValue(OneShot(id))
                    return@launchOnUi
                }
                firstBooleanLiveData.postValue(OneShot(true))
                val success = repository.isWithinRange(id, longitude, latitude)
                secondBooleanLiveData.postValue(OneShot(true))
                // The same errorMessage is used for an out-of-range result, so the view cannot
                // tell it apart from missing coordinates.
                if (success) paymentNavigation.postValue(OneShot(id)) else errorMessage.postValue(
                    OneShot(id)
                )
            }
        }
    }

    fun onFeeRulesClick() {
        feeRulesNavigation.value = OneShot("fee-rules")
    }

    fun onRefundClick() {
        // Confirmation opens only when the loaded detail has canBooking set. It does nothing
        // before a detail has loaded.
        visitDetail.value?.let { if (it.canBooking) refundConfirm.value = OneShot(it) }
    }

    fun onRequestRefund() {
        visitDetail.value?.let { refundRequest.value = OneShot(it) }
    }

    fun showSupport(support: Support) {
        supportEvent.value = OneShot(support)
    }

    // Order price and payment method are observed sticky, so the latest values are delivered on registration
    fun registerBusEvents() {
        LiveEventBus.get<PendingOrderPriceBean>("orderPrice").observeStickyForever(orderPriceObserver)
        LiveEventBus.get<PaymentMethodBean>("selectPaymentMethod").observeStickyForever(paymentMethodObserver)
        LiveEventBus.get<Boolean>("fetchVisitDetail").observeForever(fetchVisitDetailObserver)
    }

    fun unregisterBusEvents() {
        LiveEventBus.get<PendingOrderPriceBean>("orderPrice").removeObserver(orderPriceObserver)
        LiveEventBus.get<PaymentMethodBean>("selectPaymentMethod").removeObserver(paymentMethodObserver)
        LiveEventBus.get<Boolean>("fetchVisitDetail").removeObserver(fetchVisitDetailObserver)
    }

    override fun onRelease() {
        // This sets firstBooleanLiveData, then reloads. queryVisitDetail posts
        // secondBooleanLiveData only on success.
        super.onRelease()
        firstBooleanLiveData.value = OneShot(true)
        queryVisitDetail()
    }

    override fun onCleared() {
        super.onCleared()
        // The forever observers hold references to this ViewModel, so they are removed here.
        unregisterBusEvents()
    }

    fun cancelBooking(id: String?) {
        // This is set synchronously, so the method must be called on the main thread. After
        // cancelling, the reload uses the orderId property, not the id argument.
        firstBooleanLiveData.value = OneShot(true)
        launchOnUi {
            repository.cancelBooking(id)
            val visit = repository.loadLocalText(lokaliseResources, orderId)
            visitDetail.postValue(visit)
            titleLiveData.postValue(OneShot(appContext.getString(StringIds.booking_cancelled)))
            secondBooleanLiveData.postValue(OneShot(true))
        }
    }

    fun checkRequestRefund() {
        launchOnUi {
            orderId?.let { orderId ->
                firstBooleanLiveData.postValue(OneShot(true))
                val data = repository.fetchVisitDetail(orderId)
                refundCheck.postValue(data)
                secondBooleanLiveData.postValue(OneShot(true))
            }
        }
    }

    fun getCancelInfo() {
        // bookingId is read before the coroutine starts. A null bookingId is tracked as an empty
        // string and still passed to getRefund.
        firstBooleanLiveData.value = OneShot(true)
        val bookingId = visitDetail.value?.bookingId
        Analytics.trackEvent("visitdetail_click_cancelbooking", mapOf("bookingid" to (bookingId ?: "")))
        launchOnUi {
            // apply runs only on a non-null result, so the OneShot may carry null.
            val bean = repository.getRefund(bookingId)?.apply { id = bookingId }
            refundBean.postValue(OneShot(bean))
            secondBooleanLiveData.postValue(OneShot(true))
        }
    }

}
