package app.qrcode.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.bluetooth.BluetoothRepository
import app.display.OneShot
import app.model.bluetooth.EntryPass
import app.model.bluetooth.KeyCardModel
import com.galvito.serviceapi.bean.order.OrderDetailBean
import com.galvito.serviceapi.bean.order.OrderStatus
import com.galvito.serviceapi.bean.qr.QRCodeBean
import com.galvito.serviceapi.bean.unlock.UnlockRecordBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import service.error.ServiceErrorFallbackException

/**
 * Shows a check-in QR code for a visit: setVisitIds stores the two ids and refreshes, and
 * fetchQRCode then loads the order token and the payment result at the same time on the IO
 * dispatcher. A paid pass starts status polling, and every poll closes the screen once the visit's
 * order is no longer PAID.
 */
class EntryPassViewModel(app: Application) : QRCodeBaseViewModel(app) {
    private val bluetoothRepository by lazy { BluetoothRepository() }

    val entryPass = MutableLiveData<EntryPass>()
    val loading = MutableLiveData<Boolean>()
    val closeEvent = MutableLiveData<OneShot<Boolean>>()
    val visitDetail = MutableLiveData<KeyCardModel>()

    init {
        loading.value = false
    }

    // 开门入参 id
    var visitId: String? = null
        private set
    // 开门入参 order_id
    var entryCode: String? = null
        private set

    override fun getQRCodeType(): QRCodeBean.QRCodeType {
        return QRCodeBean.QRCodeType.CHECK_IN
    }

    /**
     * Only a failure of the payment-result call reaches the outer catch. A token failure is held
     * back so that the pass can still be posted first.
     */
    override suspend fun fetchQRCode() {
        try {
            isFetchFailed = false
            withContext(Dispatchers.IO) {
                var codeError: Exception? = null
                val codeAsync = async {
                    try {
                        repository.fetchOrderToken(entryCode)
                    } catch (e: Exception) {
                        // The empty string stands in for the token, so the await on the pass still
                        // runs and codeError is reported only after the pass has been posted.
                        codeError = e
                        ""
                    }
                }

                val entryPassAsync = async {
                    repository.fetchPaymentResult(visitId, entryCode)
                }

                val code = codeAsync.await()
                val pass = entryPassAsync.await()

                //创建二维码
                val bitmap = createQRBitmap(code)
                // When no bitmap can be built, nothing is posted and observers keep the previous
                // image.
                if (bitmap != null) {
                    qrBitmapLiveData.postValue(bitmap)
                }

                // 门禁状态检查
                entryPass.postValue(pass)

                // Token也会抛出异常，延迟至现在报出
                codeError?.let {
                    handleError(it)
                }

                // Any status other than PAID leaves the pass shown without polling.
                if (pass.passStatus == OrderStatus.PAID) {
                    //轮询状态
                    loopQRCodeStatus()
                }
            }
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Each error marks the fetch as failed and posts its message, which may be null.
     * ServiceErrorFallbackException also raises a one-shot message, using an empty string when the
     * message is null.
     */
    private fun handleError(e: Exception) {
        isFetchFailed = true
        errorMessageLiveData.postValue(e.message)
        if (e is ServiceErrorFallbackException) {
            messageLiveData.postValue(OneShot(e.message ?: ""))
        }
    }

    /**
     * 由轮询检测该次开门是否有效
     */
    override suspend fun getQRCodeStatus(): Boolean {
        // This throws NullPointerException if setVisitIds has not been given a non-null visitId.
        val visit = repository.fetchVisitDetail(visitId!!)
        return withContext(Dispatchers.Main) {
            rejectUnpaid(visit?.order)
        }
    }

    fun rejectUnpaid(order: OrderDetailBean?): Boolean {
        // A null order also fails this check, because null is not PAID, so a missing visit closes
        // the screen as well.
        if (order?.status != OrderStatus.PAID) {
            closeEvent.postValue(OneShot(true))
            return true
        }
        return false
    }

    fun onUnlockViewPrepared(bookingId: String) {
        launchOnUi {
            try {
                visitDetail.postValue(bluetoothRepository.getKeyCards(bookingId))
            } catch (e: Exception) {
                e.printStackTrace()
                exceptionLiveData.postValue(OneShot(e))
            } finally {
                // The false flag is posted whether loading the key cards succeeded or failed.
                firstBooleanLiveData.postValue(OneShot(false))
            }
        }
    }

    fun setVisitIds(visitId: String?, entryCode: String?) {
        this.visitId = visitId
        // Both ids are assigned before the refresh, so the fetch reads the new values.
        this.entryCode = entryCode
        refreshQRCode()
    }

    fun postUnlockRecord(unlockRecord: UnlockRecordBean) {
        launchOnUi {
            bluetoothRepository.postUnlockRecord(unlockRecord)
        }
    }
}
