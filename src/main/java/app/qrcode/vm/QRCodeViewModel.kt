/*
 * Keeps a payment QR code on screen and watches for payment. Each fetch passes the code type,
 * paymentMethod and orderId to the repository, renders the returned text as a bitmap and posts it
 * through LiveData. loopQRCode replaces the code every 10 s with no end, refreshQRCode does one
 * fetch, and loopQRCodeStatus polls every 2 s until getQRCodeStatus reports paid. Subclasses
 * supply the code type and the status check. paymentMethod and orderId must be set before any loop
 * starts, because every fetch reads them.
 */
package app.qrcode.vm

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import qrcode2.QRCodeImpl
import order.service.OrderPaymentService
import app.util.dpToPx
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import com.galvito.serviceapi.bean.qr.QRCodeBean
import kotlinx.coroutines.delay
import qrcode.QrCodeHelper

abstract class QRCodeBaseViewModel(val app: Application) : BaseViewModel(app) {

    companion object {
        private const val POLL_INTERVAL = 2000L
        private const val QR_CODE_INTERVAL = 10000L
        private const val QR_CODE_SIZE_DP = 144f
    }

    /**
     * The repository is built on first access, and the property is open so a subclass can supply
     * another one.
     */
    private val repositoryLazy = lazy { QRCodeImpl() }
    open val repository: OrderPaymentService get() = repositoryLazy.value

    val loadingLiveData2 = MutableLiveData<Boolean>()

    val loopActiveLiveData = MutableLiveData<Boolean>().apply { value = true }
    val qrCodeTextLiveData = MutableLiveData<String?>()
    val qrBitmapLiveData = MutableLiveData<Bitmap?>()
    val errorMessageLiveData = MutableLiveData<String?>()
    abstract fun getQRCodeType(): QRCodeBean.QRCodeType

    var isStatusPolling = true
    var isRefreshEnabled = true

    var isFetchFailed = false

    var paymentMethod: PaymentMethodBean? = null
    var orderId: String? = null

    open fun loopQRCode() {
        launchOnUi {
            loadingLiveData2.postValue(true)
            fetchQRCode()
            // This loop has no exit condition, so it ends only when the launching coroutine is
            // cancelled at one of the delays.
            while (true) {
                // 拿到数据后，若触发了轮询，再明确让加载层消失
                loadingLiveData2.postValue(false)
                // Each code is replaced about 10000 ms after the previous fetch finishes, so the
                // gap also includes network time.
                delay(QR_CODE_INTERVAL)
                fetchQRCode()
            }
        }
    }

    open fun loopQRCodeStatus() {
        launchOnUi {
            isStatusPolling = true
            // isStatusPolling is public, so setting it to false from outside ends the loop after
            // the current delay and check.
            while (isStatusPolling) {
                delay(POLL_INTERVAL)
                // A failed check is swallowed and the loop keeps polling.
                try {
                    val isPaid = getQRCodeStatus()
                    // The base getQRCodeStatus always returns true, so without an override polling
                    // stops after the first 2 s check.
                    isStatusPolling = !isPaid
                } catch (_: Exception) { }
            }
        }
    }

    open fun refreshQRCode() {
        launchOnUi {
            loadingLiveData2.postValue(true)
            fetchQRCode()
            loadingLiveData2.postValue(false)
        }
    }

    open suspend fun fetchQRCode() {
        try {
            isFetchFailed = false

            val qrCodeText = repository.generateQrCode(getQRCodeType(), paymentMethod, orderId)
            // A null text is rendered as an empty string, and a null bitmap leaves the previous
            // one showing.
            val bitmap = createQRBitmap(qrCodeText ?: "")
            if (bitmap != null) {
                qrBitmapLiveData.postValue(bitmap)
            }
        } catch (e: Exception) {
            // The flag is cleared at the start of every fetch, so it reflects only the latest
            // attempt.
            isFetchFailed = true
            errorMessageLiveData.postValue(e.message)
        }
    }

    open suspend fun getQRCodeStatus() : Boolean {
        return true
    }

    fun createQRBitmap(result: String): Bitmap? {
        // The bitmap is a square whose side is 144 dp converted to pixels.
        val qrCodeSize = app.applicationContext.dpToPx(QR_CODE_SIZE_DP)
        return QrCodeHelper.INSTANCE.createQrBitmap(result, qrCodeSize, qrCodeSize)
    }
}
