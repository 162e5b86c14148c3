/*
 * Drives a payment dialog in one of three modes chosen by PaymentEntryPoint: buying a voucher
 * bundle, confirming a booking preview, or paying an existing order. init stores the mode and
 * restores the matching arguments. refreshStatus then loads a PaymentDialogModel, and setPayment
 * spreads it across the LiveData fields the view watches. Pay actions either pay directly through
 * toPay or hand off to WeChat or a payment intent, and outcomes arriving on the "payResult" bus
 * start loopOrderStatus, which polls once a second until PAID or a 30-second timeout. The loop,
 * the timeout and the success path share the polling flag, and clearing it is what ends the loop.
 */
package payment.vm

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.base.BaseViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galvito.appkit.component.paymentdetail.PaymentDetail
import com.galvito.appkit.model.BookingPreview
import com.galvito.serviceapi.bean.ErrorCode
import com.galvito.serviceapi.bean.booking.PendingBookingBean
import com.galvito.serviceapi.bean.order.OrderStatus
import com.galvito.serviceapi.bean.payment.AppMethodType
import com.galvito.serviceapi.bean.payment.BookingSuccessBean
import com.galvito.serviceapi.bean.payment.MethodType
import com.galvito.serviceapi.bean.payment.PaymentIntentBean
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import com.galvito.serviceapi.bean.visit.VisitDetailBean
import com.galvito.serviceapi.bean.voucher.PurchaseVoucherCheckOrderBean
import com.galvito.serviceapi.bean.voucher.VoucherDetailBean
import app.display.DisplayFormatter
import app.display.OneShot
import app.eventbus.EventBusOrder
import service.error.ServiceErrorFallbackException
import util.ViewPoster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import payment.model.OrderModel
import payment.model.PaymentDialogModel
import app.modules.MainModuleRouter
import app.modules.PaymentModuleRouter.PaymentEntryPoint
import deeplink.PayResult
import app.login.di.LoginDependencies
import res.R
import app.util.NumberFormatUtil
import java.math.BigDecimal

/**
 * 支付及状态流转入口 ViewModel。
 */
class PaymentDialogViewModel(val app: Application) : BaseViewModel(app) {

    /** 仓储层 */
    private val repository by lazy { LoginDependencies().createRepository() }

    /**
     * Separate from the base class loadingLiveData, and only set true here, when a pay click finds
     * bookingId missing.
     */
    val loading = MutableLiveData<Boolean>()
    val cardNumber = MutableLiveData<String>()
    val cardExpiry = MutableLiveData<String>()
    val paymentInfo = MutableLiveData<PaymentDialogModel>()
    val bookingState = MutableLiveData<OrderModel>()
    val paymentDetails = MutableLiveData<List<PaymentDetail>>()
    val payEnabled = MutableLiveData<Boolean>()
    val processing = MutableLiveData<Boolean>()
    val payment = MutableLiveData<PaymentDialogModel>()
    var paymentMethod = MutableLiveData<PaymentMethodBean?>()
        private set
    var voucherDetail = MutableLiveData<VoucherDetailBean?>()
        private set
    val paymentIntent = MutableLiveData<OneShot<PaymentIntentBean>>()
    val resultBundle = MutableLiveData<OneShot<Bundle>>()
    val visitDetail = MutableLiveData<OneShot<VisitDetailBean?>>()
    val bookingSuccess = MutableLiveData<OneShot<BookingSuccessBean>>()
    val orderIdEvent = MutableLiveData<OneShot<String?>>()
    val dismissEvent = MutableLiveData<OneShot<Boolean>>()
    val pendingBooking = MutableLiveData<OneShot<PendingBookingBean?>>()
    val purchaseMessage = MutableLiveData<OneShot<String>>()

    /**
     * Set only from the arguments when neither voucher nor confirm mode applies; queryOrder and
     * the method bundle read it, but polling uses the loaded payment's orderId instead.
     */
    var orderId: String? = null
        private set
    /**
     * Public and never assigned in this class; both pay clicks stop early while it is null.
     */
    var bookingId: String? = null
    var mode: PaymentEntryPoint? = null
        private set
    var bookingPreview: BookingPreview? = null
    var purchaseVoucherCheckOrder: PurchaseVoucherCheckOrderBean? = null
        private set
    /** 轮询支付结果 */
    var polling = false
        private set
    /** 延迟处理 */
    private val delayedTasks = ViewPoster()

    /**
     * Any result other than CANCEL is treated as a payment that may have gone through, so it shows
     * loading and starts polling; CANCEL only dismisses the dialog.
     */
    private val payResultObserver = Observer<PayResult> { result ->
        if (result != PayResult.CANCEL) {
            loadingLiveData.postValue(OneShot(true))
            loopOrderStatus()
        } else {
            dismissEvent.postValue(OneShot(true))
        }
    }

    /** 初始化 */
    fun init(mode: PaymentEntryPoint?, arguments: Bundle?) {
        // mode must be set first, because the is* checks below and in refreshStatus read it.
        this.mode = mode
        when {
            isPurchaseVoucher() -> restorePurchaseVoucher(arguments)
            isConfirmBooking() -> restoreBookingPreview(arguments)
            else -> restoreOrderId(arguments)
        }
        // Set synchronously; in voucher mode postPurchaseVoucher later posts false, and since that
        // posted value lands after this one, the button ends up disabled.
        payEnabled.value = true
        refreshStatus()
        observePayResult()
    }

    /**
     * Reloads the data for the current mode, the same way init does.
     */
    override fun onRelease() {
        refreshStatus()
    }

    override fun onCleared() {
        super.onCleared()
        // The bus observer was registered with observeForever, so it is not tied to a lifecycle
        // and has to be removed here.
        stopObservingPayResult()
    }

    /**
     * 刷新会话状态
     */
    fun refreshStatus(refresh: Boolean = false) {
        when {
            isPurchaseVoucher() -> {
                postPurchaseVoucher()
            }
            isConfirmBooking() -> {
                queryBooking(refresh)
            }
            else -> {
                queryOrder(refresh)
            }
        }
    }

    fun queryBooking(refresh: Boolean = false) {
        bookingPreview?.let { preview ->
            launchOnUi {
                // The preview returned by the server replaces bookingPreview, so later submits and
                // the payment-method bundle use the refreshed copy; with no restored preview
                // nothing runs.
                setPayment(PaymentDialogModel.FACTORY.createFromPreview(app.resources, repository.previewBooking(preview).also { bookingPreview = it }))
            }
        }
    }

    fun queryOrder(refresh: Boolean) {
        orderId?.let { id ->
            launchOnUi {
                // Nothing is loaded when no orderId came in the arguments.
                setPayment(repository.loadLocalData(app.resources, id))
            }
        }
    }

    /** 是否备付体系 */
    fun isBookingFlow(): Boolean {
        return isBookingMode() || isConfirmBooking()
    }

    /** 是否确认预订模式 */
    fun isConfirmBooking(): Boolean {
        return mode == PaymentEntryPoint.CONFIRM_BOOKING
    }

    fun isBookingMode(): Boolean {
        // Depends on the loaded payment as well as the mode, so an instant-booking order counts
        // only after setPayment's posted value has landed.
        return (mode == PaymentEntryPoint.BOOKING || mode == PaymentEntryPoint.BOOKING_DETAIL)
                || payment.value?.isInstantBooking == true
    }

    /** 是否买票模式 */
    fun isPurchaseVoucher(): Boolean {
        return mode == PaymentEntryPoint.PURCHASE_VOUCHER
    }

    /** 开始循环检查订单状态 */
    fun loopOrderStatus() {
        // Keeps a second loop from starting while one is running.
        if (polling) return
        // Without a loaded payment there is no order to poll, so nothing is scheduled.
        val orderId = payment.value?.orderId ?: return
        // 30秒内仍在轮询则按支付超时处理
        delayedTasks.postDelayed({
            if (polling) onPaymentTimeout()
        }, 30000L)
        // polling is set inside the coroutine; on PAID, onPaymentSuccess clears it, so the while
        // check ends the loop after the pause.
        launchOnUi {
            markPolling(true)
            while (polling) {
                try {
                    repository.fetchVisitDetail(orderId).apply {
                        if (this?.order?.status == OrderStatus.PAID) {
                            onPaymentSuccess(this)
                        }
                    }
                } catch (e: Exception) {
                    // Fetch failures are only logged; the loop continues until success or the
                    // timeout clears polling.
                    e.printStackTrace()
                } finally {
                    // In finally so every round, failed or not, waits one second; with the 30000
                    // ms timeout that allows at most about thirty rounds.
                    delay(1000)
                }
            }
        }
    }

    /** 观察支付结果 */
    fun observePayResult() {
        LiveEventBus.get<PayResult>("payResult").observeForever(payResultObserver)
    }

    /** 提交预订 */
    fun onBookingClick() {
        launchOnUi {
            try {
                loadingLiveData.postValue(OneShot(true))
                // Creates the visit from the current preview's request; the success bean also
                // carries the formatted date range and start day.
                val visit = repository.createVisit(bookingPreview?.bookingRequest)
                val timeSpan = DisplayFormatter.formatDateRange(visit?.beginTime, visit?.endTime)
                val startDate = DisplayFormatter.formatDay(visit?.beginTime)
                bookingSuccess.postValue(OneShot(BookingSuccessBean.convert(visit, timeSpan, startDate)))
                backLiveData.postValue(OneShot(true))
            } catch (e: Exception) {
                if (e is ServiceErrorFallbackException) {
                    when (e.res.error) {
                        // An unpaid booking already exists, so it is fetched for the view to show
                        // and the dialog goes back.
                        ErrorCode.EXIST_UNPAID_BOOKING.name -> {
                            val pending = repository.fetchPendingBooking()
                            pendingBooking.postValue(OneShot(pending))
                            backLiveData.postValue(OneShot(true))
                        }
                        ErrorCode.VOUCHER_NOT_FOUND.name -> {
                            titleLiveData.postValue(OneShot(e.message))
                            // A direct value set needs the main thread, hence the switch before
                            // clearing voucherDetail.
                            withContext(Dispatchers.Main) {
                                voucherDetail.value = null
                            }
                        }
                        else -> {
                            errorLiveData.postValue(OneShot(e))
                        }
                    }
                } else {
                    errorLiveData.postValue(OneShot(e))
                }
            }
        }
    }

    fun toPay(paymentMethodId: String?) {
        val orderId = payment.value?.orderId ?: return
        launchOnUi {
            try {
                // Asks the server to pay the order with the given method id, then starts polling
                // from the main thread for the PAID status.
                repository.fetchPendingOrder(orderId, paymentMethodId)
                withContext(Dispatchers.Main) {
                    loopOrderStatus()
                }
            } catch (e: Exception) {
                // Every failure is reported; DIFFERENT_PAYMENT_METHOD reloads the data so the
                // dialog shows the current method, and any other error closes the dialog.
                errorLiveData.postValue(OneShot(e))
                if (e is ServiceErrorFallbackException
                        && ErrorCode.DIFFERENT_PAYMENT_METHOD.name == e.res.error) {
                    refreshStatus()
                } else {
                    dismissEvent.postValue(OneShot(true))
                }
            }
        }
    }

    /** 取消注册 */
    fun stopObservingPayResult() {
        LiveEventBus.get<PayResult>("payResult").removeObserver(payResultObserver)
    }

    /** 支付结果超时 */
    fun onPaymentTimeout() {
        // Shows the timeout message, hides loading, closes the dialog and clears polling so the
        // loop stops at its next check.
        titleLiveData.postValue(OneShot(app.getString(R.string.payment_timeout)))
        loadingLiveData.postValue(OneShot(false))
        dismissEvent.postValue(OneShot(true))
        polling = false
    }

    /** 支付结果成功 */
    fun onPaymentSuccess(visitDetail: VisitDetailBean?) {
        // Notifies listeners through the "fetchPendingOrder" bus event, then hands the paid visit
        // detail to the view and stops polling.
        LiveEventBus.get<EventBusOrder>("fetchPendingOrder").post(EventBusOrder())
        loadingLiveData.postValue(OneShot(false))
        this.visitDetail.postValue(OneShot(visitDetail))
        polling = false
    }

    fun markPolling(data: Boolean) {
        polling = data
    }

    fun restorePurchaseVoucher(arguments: Bundle?) {
        purchaseVoucherCheckOrder = arguments?.getParcelable("purchaseVoucherCheckOrder")
        paymentMethod.value = arguments?.getParcelable("paymentMethod")
    }

    fun toPaymentMethod() {
        // Only an explicit false blocks; a null value, before any payment has loaded, still lets
        // the bundle through.
        if (processing.value == false) return
        val bundle = Bundle()
        // The bundle holds one identifier chosen by mode plus the current payment method.
        when {
            isPurchaseVoucher() -> {
                bundle.putString("voucherBundleId", purchaseVoucherCheckOrder?.voucherBundleId)
            }
            isConfirmBooking() -> {
                bundle.putParcelable("bookingPreview", bookingPreview)
            }
            else -> {
                bundle.putString("orderId", orderId)
            }
        }
        bundle.putParcelable("paymentMethod", paymentMethod.value)
        // Set with value rather than posted, so this must be called on the main thread.
        resultBundle.value = OneShot(bundle)
    }

    fun restoreBookingPreview(arguments: Bundle?) {
        bookingPreview = arguments?.getParcelable("bookingPreview")
    }

    fun restoreOrderId(arguments: Bundle?) {
        orderId = arguments?.getString("orderId")
    }

    fun postPurchaseVoucher() {
        purchaseVoucherCheckOrder?.let {
            // Voucher mode builds its model locally from the restored bean instead of querying the
            // server.
            val purchaseVoucherCheckOrder = PaymentDialogModel.FACTORY.createFromPurchaseVoucher(app.resources, it)
            processing.postValue(true)
            paymentInfo.postValue(purchaseVoucherCheckOrder)
            paymentDetails.postValue(purchaseVoucherCheckOrder.paymentDetails)
            payment.postValue(purchaseVoucherCheckOrder)
            payEnabled.postValue(false)
        }
    }

    fun onPayClick() {
        // Without bookingId the card-fetch failure message is shown and loading is set, and no
        // payment starts.
        if (bookingId == null) {
            titleLiveData.value = OneShot(app.getString(R.string.fail_get_user_credit_card))
            loading.value = true
            return
        }

        // 金额为0、公司支付或企业卡试用时直接支付
        if ((payment.value?.amountToBePaid == NumberFormatUtil.INSTANCE.formatTwoDecimals(BigDecimal.ZERO))
            || paymentMethod.value?.type == MethodType.COMPANY
            || (paymentMethod.value?.type == MethodType.CORPORATE_CARD_USER && paymentMethod.value?.freeTrial == true)) {
            // Direct pay skips the external flow; the amount test compares formatted strings, so
            // it matches only when amountToBePaid uses the same format as formatTwoDecimals gives
            // for zero.
            loadingLiveData.postValue(OneShot(true))
            // bookingId is what toPay receives as its paymentMethodId.
            toPay(bookingId)
            return
        }

        launchOnUi {
            try {
                val orderId = payment.value?.orderId ?: return@launchOnUi
                val appType = paymentMethod.value?.app?.type
                // WeChat needs the app installed; otherwise a message is shown and no request is
                // made.
                val isWxPay = appType == AppMethodType.WECHATPAY
                if (isWxPay) {
                    if (MainModuleRouter.instance.mainProvider?.isWXAppInstalled() != true) {
                        titleLiveData.postValue(OneShot(app.getString(R.string.label_wechat_not_installed)))
                        return@launchOnUi
                    } else {
                        loadingLiveData.postValue(OneShot(true))
                    }
                    val wxBean = repository.fetchWeChat(orderId)
                    wxBean?.let {
                        loadingLiveData.postValue(OneShot(false))
                        // Loading is hidden only when a WeChat bean came back; the outcome later
                        // arrives on the payResult bus.
                        MainModuleRouter.instance.mainProvider?.startWeChatPay(it)
                    }
                } else {
                    loadingLiveData.postValue(OneShot(true))
                    // Other methods post a payment intent for the view to act on, with bookingId
                    // as the second argument.
                    paymentIntent.postValue(OneShot(repository.createPaymentIntent(orderId, bookingId)))
                }
            } catch (e: Exception) {
                errorLiveData.postValue(OneShot(e))
                // Unlike toPay, errors here never dismiss the dialog; only
                // DIFFERENT_PAYMENT_METHOD triggers a reload.
                if (e is ServiceErrorFallbackException
                        && ErrorCode.DIFFERENT_PAYMENT_METHOD.name == e.res.error) {
                    refreshStatus()
                }
            }
        }
    }

    fun onPurchaseVoucherClick() {
        if (bookingId == null) {
            titleLiveData.value = OneShot(app.getString(R.string.fail_get_user_credit_card))
            loading.value = true
            return
        }
        launchOnUi {
            try {
                loadingLiveData.postValue(OneShot(true))
                // On success the new order id is posted, the dialog goes back, and an empty
                // purchase message is posted.
                val check = repository.fetchPurchaseDetail(purchaseVoucherCheckOrder?.voucherBundleId, bookingId)
                orderIdEvent.postValue(OneShot(check?.orderDetail?.orderId))
                backLiveData.postValue(OneShot(true))
                purchaseMessage.postValue(OneShot(""))
            } catch (e: Exception) {
                e.printStackTrace()
                if (e is ServiceErrorFallbackException) {
                    // A missing card clears the shown card number and expiry before reporting and
                    // going back.
                    if (ErrorCode.PAYMENT_CARD_NOT_EXIST.name == e.res.error) {
                        cardNumber.value = ""
                        cardExpiry.value = ""
                        titleLiveData.postValue(OneShot(e.message))
                        backLiveData.postValue(OneShot(true))
                    } else {
                        errorLiveData.postValue(OneShot(e))
                    }
                } else {
                    errorLiveData.postValue(OneShot(e))
                }
                // Every service error also posts its own message to purchaseMessage, whichever
                // branch above handled it.
                if (e is ServiceErrorFallbackException) {
                    purchaseMessage.postValue(OneShot(e.message ?: ""))
                }
            }
        }
    }

    fun setPayment(payment: PaymentDialogModel) {
        // Fans one model out to the observed fields with postValue, so it can run from a
        // background coroutine; a model without a method leaves the previous paymentMethod in
        // place.
        processing.postValue(true)
        voucherDetail.postValue(payment.voucher)
        payment.method?.let {
            paymentMethod.postValue(it)
        }
        paymentInfo.postValue(payment)
        paymentDetails.postValue(payment.paymentDetails)
        this.payment.postValue(payment)
        bookingState.postValue(payment.orderModel)
    }

    companion object
}
