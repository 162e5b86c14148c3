/*
 * Tracks an in-progress order for the check-out screen by mirroring three LiveEventBus channels
 * into its own LiveData, and checks the user's location before check-out. The bus subscriptions
 * use observeForever, so they stay active until unregisterObservers runs, which onCleared ensures
 * at the end of the ViewModel's life. Check-out needs paymentState to carry an order id, and that
 * comes only through the pending-order observer.
 */
package visit.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.base.BaseViewModel
import app.display.OneShot
import app.location.LocationProvider
import app.visit.VisitImpl
import app.visit2.VisitModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galvito.serviceapi.bean.order.OrderStatus
import com.galvito.serviceapi.bean.order.PendingOrderBean
import com.galvito.serviceapi.bean.order.PendingOrderPriceBean
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import visit.api.VisitService

class OnGoingViewModel(app: Application) : BaseViewModel(app) {

    val loadingFlag = MutableLiveData<Boolean>()

    // 订单进行中时可以点击签退
    val checkoutEnabled = MutableLiveData<Boolean>()

    // 订单价格
    val orderPrice = MutableLiveData<PendingOrderPriceBean?>()

    val paymentState = MutableLiveData<VisitModel>()

    val errorMessage = MutableLiveData<OneShot<String>>()

    val successEvent = MutableLiveData<OneShot<String>>()

    // 选择的支付方式
    val selectedPaymentMethod = MutableLiveData<PaymentMethodBean?>()

    private val repository: VisitService by lazy { VisitImpl() }

    init {
        // Check-out stays disabled until a pending order with ONGOING status arrives.
        checkoutEnabled.value = false
    }

    /**
     * 订单状态更新
     */
    private val pendingOrderObserver = Observer<PendingOrderBean?> { bean ->
        checkoutEnabled.value = bean?.status == OrderStatus.ONGOING

        // A null bean is still passed to the factory, and checkoutEnabled becomes false for it
        // because the status comparison fails.
        paymentState.value = VisitModel.factory.fromPendingOrder(lokaliseResources, bean)
    }

    /**
     *  支付方式更新
     */
    private val paymentMethodObserver = Observer<PaymentMethodBean?> { bean ->
        selectedPaymentMethod.value = bean
    }

    /**
     *  订单价格更新
     */
    private val orderPriceObserver = Observer<PendingOrderPriceBean?> { bean ->
        orderPrice.value = bean
    }

    fun startObserving() {
        registerObservers()
    }

    fun registerObservers() {
        // observeForever ignores any lifecycle, so each registration here must be paired with the
        // removals in unregisterObservers.
        LiveEventBus.get<PendingOrderBean?>("pendingOrder")
            .observeForever(pendingOrderObserver)

        LiveEventBus.get<PaymentMethodBean?>("selectPaymentMethod")
            .observeForever(paymentMethodObserver)

        LiveEventBus.get<PendingOrderPriceBean?>("orderPrice")
            .observeForever(orderPriceObserver)
    }

    /**
     * 取消观察
     */
    fun unregisterObservers() {
        LiveEventBus.get<PendingOrderBean?>("pendingOrder")
            .removeObserver(pendingOrderObserver)

        LiveEventBus.get<PaymentMethodBean?>("selectPaymentMethod")
            .removeObserver(paymentMethodObserver)

        LiveEventBus.get<PendingOrderPriceBean?>("orderPrice")
            .removeObserver(orderPriceObserver)
    }

    override fun onCleared() {
        super.onCleared()
        unregisterObservers()
    }

    /**
     * 点击签退
     */
    fun onCheckOutClick() {
        // The location is read once at click time, before the coroutine starts.
        val location = requestManager.getLocation(null)
        launchOnUi {
            // Without an order id from the pending-order feed, the click does nothing.
            val orderId = paymentState.value?.orderId ?: return@launchOnUi
            val lon = location.longitude
            val lat = location.latitude

            // Missing coordinates are reported through the same error event as an out-of-range
            // result, and both carry the order id.
            if (lon == null || lat == null) {
                errorMessage.postValue(OneShot(orderId))
                return@launchOnUi
            }

            // The true and false one-shots bracket the range check; an exception from
            // isWithinRange would skip the false one.
            firstBooleanLiveData.postValue(OneShot(true))
            // 校验是否在签退范围内
            val withinRange = repository.isWithinRange(orderId, lon, lat)
            firstBooleanLiveData.postValue(OneShot(false))

            if (withinRange) {
                successEvent.postValue(OneShot(orderId))
            } else {
                errorMessage.postValue(OneShot(orderId))
            }
        }
    }
}
