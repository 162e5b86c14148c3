package app.qrcode.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galvito.serviceapi.bean.qr.QRCodeBean

/**
 * The door's QR code of the ongoing visit (the unlock sheet): loading while the code is fetched, then the code,
 * then the welcome once the door has opened.
 */
class LoadingViewModel(app: Application) : QRCodeBaseViewModel(app) {
    /** Loading the code. */
    val progressLiveData = MutableLiveData(false)
    /** The code area is shown (the code, or its error placeholder). */
    val failureLiveData = MutableLiveData(false)
    /** The door opened: the welcome replaces the code. */
    val emptyLiveData = MutableLiveData(false)
    val dismissLiveData get() = emptyLiveData

    override fun getQRCodeType() = QRCodeBean.QRCodeType.CHECK_IN

    fun startLoading() {
        progressLiveData.value = true
        loopQRCode()
    }

    override suspend fun fetchQRCode() {
        super.fetchQRCode()
        progressLiveData.postValue(false)
        failureLiveData.postValue(true)
    }
}
