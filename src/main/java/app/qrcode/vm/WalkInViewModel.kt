/*
 * Walk-in check-in screen on top of the QR base model. applyPaymentStatus picks the payment
 * method, publishes the attachment flags and starts both base loops. Each status poll fetches the
 * pending order, and handlePendingOrder counts an ONGOING order as paid, which emits success and
 * the order, and ends polling.
 */
package app.qrcode.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.display.OneShot
import app.res.StringRes
import com.galvito.serviceapi.bean.order.PendingOrderBean
import com.galvito.serviceapi.bean.order.OrderStatus
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import com.galvito.serviceapi.bean.payment.PaymentStatusBean
import com.galvito.serviceapi.bean.qr.QRCodeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalkInViewModel(app: Application) : QRCodeBaseViewModel(app) {

    val presetMethodLiveData = MutableLiveData<PaymentMethodBean>()
    val companyMethodAttachedLiveData = MutableLiveData<Boolean>()
    val corporateMethodAttachedLiveData = MutableLiveData<Boolean>()
    val pendingOrderLiveData = MutableLiveData<OneShot<PendingOrderBean>>()
    override fun getQRCodeType() = QRCodeBean.QRCodeType.CHECK_IN
    val paymentSuccessLiveData = MutableLiveData<Boolean>()

    init {
        paymentSuccessLiveData.value = false
    }

    /**
     * The returned boolean becomes isPaid in the base polling loop, so only a non-null ONGOING
     * order stops it.
     */
    fun handlePendingOrder(bean: PendingOrderBean?): Boolean {
        if (bean != null && bean.status == OrderStatus.ONGOING) {
            paymentSuccessLiveData.value = true
            pendingOrderLiveData.value = OneShot(bean)
            return true
        }
        return false
    }

    fun applyPaymentStatus(status: PaymentStatusBean?, orders: String?) {
        orderId = orders
        // A personal preset method without remaining quota is dropped
        val method = status?.presetMethod?.takeIf { PaymentMethodBean.checkQuota(it) || it.corporateOwned != false }
            ?: if (status?.presetMethod != null) {
                titleLiveData.value = OneShot(app.getString(StringRes.preset_method_over_quota))
                null
            } else {
                // This branch is reached only when status or its preset is null, so it yields
                // null.
                status?.presetMethod
            }
        paymentMethod = method
        corporateMethodAttachedLiveData.value = status?.companyMethodAttached ?: false
        companyMethodAttachedLiveData.value = status?.companyMethodAttached ?: false
        presetMethodLiveData.value = method
        // Each call launches a new fetch loop and a new status loop, after orderId and
        // paymentMethod are assigned for fetchQRCode to read.
        loopQRCode()
        loopQRCodeStatus()
    }

    override suspend fun getQRCodeStatus() : Boolean {
        val order = repository.fetchPendingOrder()
        // handlePendingOrder sets LiveData with value, which needs the main thread, hence the
        // switch.
        return withContext(Dispatchers.Main) {
            handlePendingOrder(order)
        }
    }
}
