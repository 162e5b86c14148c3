/*
 * Keeps a booking context and a chosen voucher id. On confirm, it either attaches the voucher to
 * an existing booking through the API or, when there is no booking id, fetches a fresh payment
 * preview and publishes the updated BookingPreview. setBookingData and setVoucherId supply the
 * values that onConfirmClick reads.
 */
package voucher2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.display.OneShot
import app.services.VoucherImpl
import com.galvito.appkit.model.BookingPreview
import com.galvito.appkit.model.HomeData
import voucher.VoucherApi

class VoucherListViewModel(private val application: Application) : BaseViewModel(application) {
    var bookingId: String? = null
    var bookingPreview: BookingPreview? = null
    var homeData: HomeData? = null

    val loading = MutableLiveData<Boolean>()
    val voucherIdResult = MutableLiveData<String?>()
    val errorEvent = MutableLiveData<OneShot<Boolean>>()
    val confirmedPreview = MutableLiveData<OneShot<BookingPreview?>>()
    val message = MutableLiveData<String>()

    /**
     * Written only through setVoucherId, and may be null when it reaches the API calls.
     */
    var voucherId: String? = null
        private set
    private val api: VoucherApi by lazy { VoucherImpl() }

    fun setBookingData(bookingId: String?, bookingPreview: BookingPreview?, homeData: HomeData?) {
        this.bookingId = bookingId
        this.bookingPreview = bookingPreview
        this.homeData = homeData
    }

    fun setVoucherId(voucherId: String?) {
        this.voucherId = voucherId
    }

    fun onConfirmClick() {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            // A local copy lets the null check smart-cast the mutable property.
            val bookingId = bookingId
            if (bookingId != null) {
                api.confirmVoucher(bookingId, voucherId)
                errorEvent.postValue(OneShot(true))
            } else {
                // Updates the preview in place: its paymentPreview is replaced, and
                // bookingRequest.voucherId takes the id the API reports as selected, which becomes
                // null if none is reported.
                val paymentPreview = api.getPaymentPreview(bookingPreview, voucherId)
                bookingPreview?.paymentPreview = paymentPreview
                bookingPreview?.bookingRequest?.apply {
                    voucherId = paymentPreview?.voucher?.selected?.id
                }
                confirmedPreview.postValue(OneShot(bookingPreview))
            }
            // Posted after either branch completes.
            secondBooleanLiveData.postValue(OneShot(true))
        }
    }
}
