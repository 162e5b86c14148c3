/*
 * Remote checkout screen with fixed QR and status texts and the QR loop flag set to false;
 * confirming emits a one-shot event and requests the pending order.
 */
package app.qrcode.vm

import android.app.Application
import app.display.OneShot
import app.res.StringRes

class RemoteCheckOutViewModel(app: Application) : CheckOutViewModel(app) {

    init {
        qrCodeTextLiveData.value = app.getString(StringRes.remote_check_out_qr_code_text)
        statusText.value = app.getString(StringRes.remote_check_out_status_text)

        loopActiveLiveData.value = false
        canPay.value = true
    }

    fun onConfirmClick() {
        // Without an order number the click does nothing.
        val number = orderNo ?: return
        firstBooleanLiveData.value = OneShot(true)
        launchOnUi {
            repository.fetchPendingOrderById(number)
        }
    }

}
