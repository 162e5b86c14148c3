/*
 * Drives the home screen by loading config, popups, visit and notification counts, and the user's
 * pending order, then exposing the results as LiveData. Pending-order data moves through
 * LiveEventBus: handlePendingOrder posts to "pendingOrder", and this model's own observer then
 * starts price polling for an ongoing order. That polling posts to "orderPrice", which is mirrored
 * into orderPriceLiveData. initData must run first, because it registers the forever-observers
 * that link these steps, and onCleared removes them.
 */
package app.factory

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.base.BaseViewModel
import app.bluetooth.BluetoothRepository
import app.display.OneShot
import app.eventbus.EventBusOrder
import app.modules.ChannelModuleRouter
import app.network.ApiServices
import app.network.unwrapOrThrow
import app.util.EncryptedPreference
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galvito.serviceapi.bean.config.ConfigBean
import com.galvito.serviceapi.bean.notification.AdvertPopupInfo
import com.galvito.serviceapi.bean.notification.NotificationBean
import com.galvito.serviceapi.bean.notification.PopupAggregationBean
import com.galvito.serviceapi.bean.order.OrderStatus
import com.galvito.serviceapi.bean.order.PendingOrderBean
import com.galvito.serviceapi.bean.order.PendingOrderPriceBean
import com.galvito.serviceapi.bean.payment.PaymentStatusBean
import com.galvito.serviceapi.bean.unlock.InviteeInfoBean
import com.galvito.serviceapi.bean.visit.VisitCountBean
import data2.HomeDataSource
import homepage.HomePageImpl
import kotlinx.coroutines.delay
import logging.Logger
import startup.Initializer
import java.math.BigDecimal

class HomeViewModel(val app: Application) : BaseViewModel(app) {
    val orderLoading = MutableLiveData<Boolean>()
    val orderPriceLiveData = MutableLiveData<PendingOrderPriceBean>()
    /**
     * Posts the pending order at most once per ViewModel, wrapped in OneShot, so the screen can
     * show the unpaid-order popup.
     */
    val pendingOrderLiveData = MutableLiveData<OneShot<PendingOrderBean?>>()

    val paymentStatusLiveData = MutableLiveData<OneShot<PaymentStatusBean>>()
    val configReadyLiveData = MutableLiveData<OneShot<Boolean>>()

    val flagLiveData = MutableLiveData<OneShot<Boolean?>>()

    //弹窗
    val notificationLiveData = MutableLiveData<OneShot<NotificationBean>>()
    val advertPopupLiveData = MutableLiveData<OneShot<AdvertPopupInfo>>()

    val visitCountLiveData = MutableLiveData<VisitCountBean?>()

    val notificationCountLiveData = MutableLiveData<Int>()

    private val homeRepository: HomeDataSource by lazy { HomePageImpl() }

    private val inviteRepository: BluetoothRepository by lazy(PreferencesFactory)

    private var pendingOrder: PendingOrderBean? = null
    var orderPrice: PendingOrderPriceBean? = null
    /**
     * Becomes true after the first handlePendingOrder call, whatever the status, so only that
     * first order can trigger the unpaid popup.
     */
    private var unpaidNotified: Boolean = false

    var checkIn = true

    /**
     * Set from the verbose field of each "fetchPendingOrder" event, and passed to every
     * pending-order request and into each published price.
     */
    var fetchFlag: Boolean = false //请求接口的类型
        private set

    /**
     * Returning false ends the polling loop in loopOrderPrice, which happens when the order is
     * missing or no longer ONGOING.
     */
    private suspend fun fetchOrderPrice(): Boolean {//如果拉取到的数据为空 或者不为行程中状态，返回false，停止轮询
        val bean = homeRepository.getPendingOrder(fetchFlag)
        return publishOngoingPrice(bean)
    }

    private val fetchObserver = Observer<EventBusOrder> { onFetchPendingOrder(it) }

    private val pendingOrderObserver = Observer<PendingOrderBean?> { onPendingOrderChanged(it) }

    private val orderPriceObserver = Observer<PendingOrderPriceBean?> { onOrderPriceChanged(it) }

    /**
     * Runs for every "pendingOrder" bus event, including those this model posts itself.
     * loopOrderPrice is called before orderLoading is set to true, so the first ONGOING order
     * starts polling and later ones are skipped by its guard.
     */
    private fun onPendingOrderChanged(bean: PendingOrderBean?) {
        pendingOrder = bean
        if (bean?.status == OrderStatus.ONGOING) {
            bean.id?.let { loopOrderPrice(it) }
            orderLoading.value = true
        } else {
            orderLoading.value = false
        }
    }

    private fun onOrderPriceChanged(v: PendingOrderPriceBean?) {
        orderPrice = v
        orderPriceLiveData.value = v
    }

    private fun onFetchPendingOrder(eventBus: EventBusOrder) {
        // fetchFlag is updated even when fetch is false, so the next request uses the new value.
        fetchFlag = eventBus.verbose
        if (eventBus.fetch) {
            fetchPendingOrder()
        }
    }

    fun fetchConfig() {
        launchOnUi {
            val config = homeRepository.getConfig()
            // A missing config or a null checkIn both fall back to true.
            val ary = config?.checkIn ?: true
            checkIn = ary
            // Readiness is signalled even when config is null, so observers do not wait on a
            // failed load.
            configReadyLiveData.postValue(OneShot(true))
            // Only a non-null config is written to the encrypted "config" preference, through the
            // delegated property's setter.
            config?.let {
                var config by EncryptedPreference("config", ConfigBean())
                config = it
            }
        }
    }

    fun fetchNotificationCount() {
        launchOnUi {
            // Label counts are summed with null counted as 0, so counts of 3, null and 2 give 5. A
            // null label list gives 0.
            notificationCountLiveData.postValue(ApiServices.notificationApi().getNotificationLabels().unwrapOrThrow()?.sumOf { it.labelCounterNum ?: 0 } ?: 0)
        }
    }

    fun fetchPendingOrder() {
        launchOnUi {
            val bean = homeRepository.getPendingOrder(fetchFlag)
            handlePendingOrder(bean)
        }
    }

    fun fetchPopupAggregation() {
        launchOnUi {
            val defaultCountry = app.getString(R.string.default_area_country)

            // The stored "default_country" is used when present. Otherwise the default is "CN" if
            // the channel provider reports disabled, and the string resource if it reports enabled
            // or is absent.
            val countryCode by EncryptedPreference("default_country",
                if (ChannelModuleRouter.instance.getChannelProvider()
                        ?.isEnabled() == false
                ) "CN" else defaultCountry
            )
            Logger.error("-----弹窗优先级--countryCode--<${countryCode}>------")

            val bean: PopupAggregationBean? = homeRepository.getPopupAggregation(countryCode)

            // Popups follow a priority order. An auto-checkout notification wins and ends the
            // coroutine. Next comes the pending order, and an UNPAID order stops here. Only after
            // both is the advert shown.
            bean?.autoCheckoutNotificationVO?.let { notificationBean ->
                notificationLiveData.postValue(OneShot(notificationBean))
                return@launchOnUi
            }

            bean?.pendingOrderVOV3?.let {
                handlePendingOrder(it)
                if (it.status == OrderStatus.UNPAID) return@launchOnUi
            }
            bean?.advertPopupInfoVO?.let {
                updateReadStatus(it.advertisingId)
                advertPopupLiveData.postValue(OneShot(it))
            }
        }
    }

    fun fetchVisitCount() {
        launchOnUi {
            try {
                homeRepository.getVisitCount()?.let {
                    visitCountLiveData.postValue(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun loopOrderPrice(id: String) {
        // Stops a second polling loop from starting while one is already flagged as loading.
        if (orderLoading.value == true) {
            return
        }
        launchOnUi {
            var flag = true
            while (flag) {
                try {
                    // Polls every 60 seconds until fetchOrderPrice returns false. The delay in
                    // finally also runs after failed attempts.
                    flag = fetchOrderPrice()
                } catch (e: Exception) { //发生异常 支付金额显示为0元
                    // On failure with no earlier price, a zero-amount price with ERROR status is
                    // built. Otherwise the existing price is marked ERROR. Either way it is posted
                    // so observers can show the error state.
                    if (orderPrice == null) {
                        val zero = BigDecimal.ZERO
                        orderPrice = PendingOrderPriceBean(
                            id, zero, zero, false, null, null, null, OrderStatus.ERROR, null, null, false, false
                        )
                    } else {
                        orderPrice?.status = OrderStatus.ERROR
                    }
                    LiveEventBus.get<PendingOrderPriceBean?>("orderPrice").post(orderPrice)
                } finally {
                    delay(60_000) //轮询时间
                }
            }
        }
    }

    /**
     * Order matters here: observers are registered before any fetch, so posts from
     * fetchPopupAggregation reach onPendingOrderChanged.
     */
    fun initData() {
        observeEvents()
        fetchConfig()
        fetchPopupAggregation()
        initLibraries()
    }

    fun postInviteeInfo(inviteId: Int, inviteeInfoBean: InviteeInfoBean) {
        launchOnUi {
            try {
                inviteRepository.postInviteeInfo(inviteId, inviteeInfoBean)
            } catch (e: Exception) {
                e.printStackTrace()
                // Failures are passed to the UI through exceptionLiveData as well as printed.
                exceptionLiveData.postValue(OneShot(e))
            }
        }
    }

    /**
     * 发布行程中的支付金额信息
     *
     * @param it pendingOrder
     * @return true 发布数据 false 不发布数据
     */
    private fun publishOngoingPrice(it: PendingOrderBean?): Boolean {
        if (it != null && it.status == OrderStatus.ONGOING) {
            // The order's fields are copied into a price bean, together with the current
            // fetchFlag.
            val info = PendingOrderPriceBean(it.id, it.amount, it.amountToBePaid,
                it.businessFreeTrial, it.durationMinutes, it.currency, it.currencySign,
                it.status, it.paymentMethod, it.voucher, fetchFlag, it.showDailyCap)
            LiveEventBus.get<PendingOrderPriceBean>("orderPrice").post(info)
            return true
        }
        return false
    }

    private fun handlePendingOrder(bean: PendingOrderBean?) {
        pendingOrder = bean
        // Null is posted too, so observers clear their state and orderLoading becomes false.
        LiveEventBus.get<PendingOrderBean?>("pendingOrder").post(bean)
        //恢复选择的支付方式
        val payment = pendingOrder?.paymentMethod
        LiveEventBus.get<Any?>("selectPaymentMethod").post(payment)
        //当订单行程中的时候
        publishOngoingPrice(bean)
        //弹窗
        if (!unpaidNotified && bean?.status == OrderStatus.UNPAID) {
            pendingOrderLiveData.postValue(OneShot(pendingOrder))
        }
        unpaidNotified = true
    }


    fun readAutoCheckOut(id: String) {
        launchOnUi {
            homeRepository.deleteOrderNotification(id)
        }
    }

    private fun observeEvents() {
        // observeForever is not tied to a lifecycle, so each observer stays registered until
        // removeEventObservers runs from onCleared.
        LiveEventBus.get<EventBusOrder>("fetchPendingOrder").observeForever(fetchObserver)
        LiveEventBus.get<PendingOrderBean?>("pendingOrder").observeForever(pendingOrderObserver)
        LiveEventBus.get<PendingOrderPriceBean?>("orderPrice").observeForever(orderPriceObserver)
    }

    private fun initLibraries() {
        Initializer.init(app)
    }

    private fun removeEventObservers() {
        LiveEventBus.get<EventBusOrder>("fetchPendingOrder").removeObserver(fetchObserver)
        LiveEventBus.get<PendingOrderBean?>("pendingOrder").removeObserver(pendingOrderObserver)
        LiveEventBus.get<PendingOrderPriceBean?>("orderPrice").removeObserver(orderPriceObserver)
    }

    private fun updateReadStatus(messageId: String?) {
        // A null advert id skips the read-status request.
        messageId?.let {
            launchOnUi {
                homeRepository.updateReadStatus(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        removeEventObservers()
    }

    companion object

}
