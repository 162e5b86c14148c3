package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.qrcode.vm.CheckOutViewModel
import app.res.StringRes
import com.galvito.serviceapi.bean.visit.VisitDetailBean

/** Checking out by showing the check-out QR code to the space's scanner; checkOutLiveData is set once it was read. */
class ScanCheckOutViewModel(app: Application) : CheckOutViewModel(app) {
    val checkOutLiveData = MutableLiveData<Boolean>()

    init {
        statusText.value = app.getString(StringRes.scan_check_out_status_text)
    }

    override fun isSuccessful(visitDetail: VisitDetailBean?): Boolean {
        val done = super.isSuccessful(visitDetail)
        if (done) checkOutLiveData.value = true
        return done
    }
}
