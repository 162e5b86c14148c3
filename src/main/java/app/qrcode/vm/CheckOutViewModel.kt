/*
 * Runs the check-out step of a QR payment. It turns each visit-detail status check into a screen
 * outcome and republishes price, voucher and payment-method data from the event bus as LiveData.
 * onOrderCreated stores the order number, asks for the pending order to be refetched, starts the
 * status checks and subscribes to three bus channels; onCleared removes those subscriptions.
 * isSuccessful decides each status result: finish on PAID, launch WeChat Pay, report failure and
 * reset, or schedule a five-second reset while a payment is processing. The flags timeoutScheduled
 * and payResultReceived carry state between status checks and bus callbacks.
 */
package app.qrcode.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.galvito.router.provider.IMainModuleProvider
import com.galvito.serviceapi.bean.order.OrderDetailBean
import com.galvito.serviceapi.bean.order.OrderStatus
import com.galvito.serviceapi.bean.order.PendingOrderPriceBean
import com.galvito.serviceapi.bean.payment.AppMethodType
import com.galvito.serviceapi.bean.payment.MethodType
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import com.galvito.serviceapi.bean.qr.QRCodeBean
import com.galvito.serviceapi.bean.visit.VisitDetailBean
import com.galvito.serviceapi.bean.voucher.VoucherDetailBean
import com.galvito.serviceapi.bean.wechat.WeChatBean

import app.display.OneShot
import app.display.PaymentFormatter
import app.eventbus.EventBusOrder
import app.modules.MainModuleRouter
import app.util.DimenUtil
import app.util.getPluralString

import deeplink.PayResult
import router.Router

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import util.ViewPoster

import app.res.PluralRes
import app.res.StringRes

abstract class CheckOutViewModel(app: Application) : QRCodeBaseViewModel(app) {
    val statusText = MutableLiveData<String?>()
    val priceText = MutableLiveData<String?>()
    val pendingOrderPrice = MutableLiveData<PendingOrderPriceBean>()
    val errorState = MutableLiveData<Boolean>()
    val payMethodName = MutableLiveData<String?>()
    val payMethodDetail = MutableLiveData<String?>()
    val voucherName = MutableLiveData<String?>()
    val voucherAmount = MutableLiveData<String?>()
    val voucherShown = MutableLiveData<Boolean?>()
    val canPay = MutableLiveData<Boolean?>()
    val visitDetail = MutableLiveData<OneShot<VisitDetailBean?>>()
    val orderDetail = MutableLiveData<OneShot<OrderDetailBean?>>()

    override suspend fun getQRCodeStatus(): Boolean {
        // orderNo!! throws if this runs before onOrderCreated has set the number. The fetch runs
        // on the caller's context, but the result is handled on Main because isSuccessful writes
        // LiveData with setValue, which requires the main thread.
        val visit = repository.fetchVisitDetail(orderNo!!)
        return withContext(Dispatchers.Main) {
            isSuccessful(visit)
        }
    }

    override fun getQRCodeType(): QRCodeBean.QRCodeType {
        return QRCodeBean.QRCodeType.CHECK_OUT
    }

    /**
     * Returns true for PAID and for every UNPAID branch, and false for PAYMENT_PROCESSING and any
     * other or null status. The order from the visit is kept in currentOrder so that
     * resetOrderState can publish it later.
     */
    open fun isSuccessful(visitDetail: VisitDetailBean?): Boolean {
        currentOrder = visitDetail?.order
        when (currentOrder?.status) {
            OrderStatus.PAYMENT_PROCESSING -> {
                isRefreshEnabled = false
                // Stop waiting for a processing payment after five seconds
                if (!timeoutScheduled) {
                    // The flag allows only one delayed reset to be queued across repeated
                    // PROCESSING results; it is private and never set back to false, so this view
                    // model schedules the timeout at most once.
                    viewPoster.postDelayed({
                        resetOrderState()
                    }, 5000.toLong())
                    timeoutScheduled = true
                }
            }
            OrderStatus.PAID -> {
                isRefreshEnabled = false
                firstBooleanLiveData.setValue(OneShot(false))
                // A plain EventBusOrder on fetchPendingOrder asks subscribers to refetch, and the
                // visit is handed on as a one-shot so it is consumed once.
                LiveEventBus.get<EventBusOrder>("fetchPendingOrder").post(EventBusOrder())
                this.visitDetail.value = OneShot(visitDetail)

                return true
            }
            OrderStatus.UNPAID -> {
                isRefreshEnabled = false
                // Once a pay result has arrived, UNPAID means the attempt did not complete, so the
                // failure message is shown. Without a result, UNPAID starts a WeChat payment when
                // that method is selected, and any other method is reported as a failure.
                if (!payResultReceived) {
                    if (selectedPaymentMethod?.app?.type == AppMethodType.WECHATPAY) {
                        if ((Router.INSTANCE.getProvider("/main/provider") as? IMainModuleProvider)
                                ?.isWXAppInstalled() == true
                        ) {
                            launchOnUi {
                                // postValue dispatches asynchronously and keeps only the latest
                                // pending value, so observers may see only the true and never the
                                // false.
                                firstBooleanLiveData.postValue(OneShot(false))
                                firstBooleanLiveData.postValue(OneShot(true))
                                // If the fetch returns null, nothing else runs and the true value
                                // posted above stays current.
                                val wxInfo: WeChatBean? = repository.fetchWeChatInfo(orderNo)
                                wxInfo?.let {
                                    firstBooleanLiveData.postValue(OneShot(false))
                                    MainModuleRouter.instance.mainProvider?.startWeChatPay(wxInfo)
                                }
                            }
                            // Returns at once while the coroutine launched above is still fetching
                            // and starting the payment.
                            return true
                        } else {
                            titleLiveData.postValue(
                                OneShot(
                                    app.getString(StringRes.installWeChatApp)
                                )
                            )
                            resetOrderState()
                            return true
                        }
                    } else {
                        titleLiveData.setValue(OneShot(app.getString(StringRes.qrcodePaymentFail)))
                        resetOrderState()
                        return true
                    }
                } else {
                    titleLiveData.setValue(OneShot(app.getString(StringRes.qrcodePaymentFail)))
                    resetOrderState()
                    return true
                }
            }
            else -> {
            }
        }
        return false
    }

    private var currentOrder: OrderDetailBean? = null
    open var orderNo: String? = null
    private var selectedPaymentMethod: PaymentMethodBean? = null
    private var timeoutScheduled = false
    private var payResultReceived = false
    private val viewPoster = ViewPoster()

    private val priceObserver = Observer { priceBean: PendingOrderPriceBean? ->
        updatePendingPrice(priceBean)
    }

    private val paymentObserver = Observer { paymentMethod: PaymentMethodBean? ->
        selectedPaymentMethod = paymentMethod
        updatePaymentMethod(paymentMethod)
    }

    /**
     * Any result other than CANCEL, including null, sets the flag and restarts status checks. If
     * the next check is still UNPAID, it goes to the failure branch because payResultReceived is
     * now true.
     */
    private val payResultObserver = Observer { payResult: PayResult? ->
        payResultReceived = true
        if (payResult == PayResult.CANCEL) {
            resetOrderState()
        } else {
            firstBooleanLiveData.setValue(OneShot(true))
            loopQRCodeStatus()
        }
    }

    /**
     * The order number is stored before the status checks start, so the orderNo!! in
     * getQRCodeStatus does not throw. The QR loop restarts only if loopActiveLiveData is true.
     */
    open fun onOrderCreated(orderNo: String?) {
        this.orderNo = orderNo
        LiveEventBus.get<EventBusOrder>("fetchPendingOrder").post(EventBusOrder(true, true))
        if (loopActiveLiveData.value == true) {
            loopQRCode()
        }
        loopQRCodeStatus()
        observeBusEvents()
    }

    fun resetOrderState() {
        firstBooleanLiveData.setValue(OneShot(false))
        LiveEventBus.get<EventBusOrder>("fetchPendingOrder").post(EventBusOrder())
        // currentOrder is null if no status check has run yet, so observers may receive a one-shot
        // holding null.
        orderDetail.value = OneShot(currentOrder)
    }

    fun observeBusEvents() {
        // Sticky observation delivers the last posted price and payment method on subscribe, so
        // the fields fill without waiting for a new post. payResult uses non-sticky observation,
        // so an earlier result is not replayed.
        LiveEventBus.get<PendingOrderPriceBean?>("orderPrice").observeStickyForever(priceObserver)
        LiveEventBus.get<PaymentMethodBean?>("selectPaymentMethod").observeStickyForever(paymentObserver)
        LiveEventBus.get<PayResult?>("payResult").observeForever(payResultObserver)
    }

    /**
     * The bus observers are registered forever with no lifecycle owner, so they must be removed
     * here; otherwise they keep this view model referenced.
     */
    override fun onCleared() {
        super.onCleared()
        LiveEventBus.get<EventBusOrder>("fetchPendingOrder").post(EventBusOrder(false, false))
        unobserveBusEvents()
    }

    fun updatePendingPrice(data: PendingOrderPriceBean?) {
        data?.let {
            // A null duration counts as 0. Each part picks its own plural form, so the text reads
            // "<hours><hour word> <minutes><minute word>".
            val (part1, part2) = DimenUtil.splitMinutes(data.durationMinutes ?: 0)
            val hour = app.getPluralString(PluralRes.hour, part1.toInt())
            val minutes = app.getPluralString(PluralRes.minute, part2.toInt())
            priceText.value = "$part1$hour $part2$minutes"
            // pendingOrderPrice changes only when verbose is true; null or false keeps the
            // previous value.
            if (data.verbose == true) {
                pendingOrderPrice.value = data
            }
            updateErrorState(data.status)
            updateVoucher(data.voucher)
        }
    }

    fun updateErrorState(status: OrderStatus?) {
        errorState.value = status == OrderStatus.ERROR
    }

    fun updateVoucher(data: VoucherDetailBean?) {
        val selected = data?.selected
        voucherName.value = selected?.name ?: ""
        voucherAmount.value = selected?.amountFormatted ?: ""
        // Elvis binds tighter than &&, so this is (showVoucher ?: false) && selected != null. For
        // example, showVoucher true with no selected voucher gives false, and a null data gives
        // false.
        voucherShown.value = data?.showVoucher ?: false && selected != null
    }

    fun unobserveBusEvents() {
        LiveEventBus.get<PendingOrderPriceBean?>("orderPrice").removeObserver(priceObserver)
        LiveEventBus.get<PaymentMethodBean?>("selectPaymentMethod").removeObserver(paymentObserver)
        LiveEventBus.get<PayResult?>("payResult").removeObserver(payResultObserver)
    }

    /**
     * Company and corporate-card types show only a formatted name. Individual business shows the
     * app name when an app is attached and a card label otherwise. Null or unlisted types leave
     * both fields unchanged.
     */
    fun updatePaymentMethod(data: PaymentMethodBean?) {
        when (data?.type) {
            MethodType.COMPANY,
            MethodType.CORPORATE_CARD_USER,
            -> {
                payMethodName.value = PaymentFormatter.displayName(data)
                payMethodDetail.value = ""
            }
            MethodType.INDIVIDUAL_BUSINESS -> {
                payMethodName.value = data?.company?.name ?: ""
                payMethodDetail.value = if (data?.app != null) {
                    data.app?.name ?: ""
                } else {
                    PaymentFormatter.cardLabel(data)
                }
            }
            MethodType.APP -> {
                payMethodName.value = app.getString(StringRes.paymentMethod)
                payMethodDetail.value = PaymentFormatter.displayName(data)
            }
            MethodType.CARD -> {
                payMethodName.value = app.getString(StringRes.paymentMethod)
                payMethodDetail.value = PaymentFormatter.cardLabel(data)
            }
            else -> {
            }
        }
    }
}
