/*
 * Holds the email being edited for a receipt, allows submission only for a valid address, and
 * sends the update for the order. bindReceiptInfo seeds email, orderId and type from a
 * ReceiptInfo, and setEmail tracks edits. updateEmail then chooses the request by type and posts
 * resultLiveData.
 */
package visit.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.display.EmailValidator
import app.display.OneShot
import app.visit.VisitImpl
import com.galvito.visit.model.ReceiptInfo
import visit.api.VisitService

class UpdateEmailViewModel(app: Application) : BaseViewModel(app) {
    private val application: Application
    private val repository: VisitService by lazy {
        VisitImpl()
    }

    var type: Int = 0
        private set

    init {
        application = app
    }

    val resultLiveData = MutableLiveData<OneShot<Boolean>>()
    var email: String = ""
        private set
    var orderId: String = ""
        private set
    var canSubmit: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
        private set

    fun updateCanSubmit() {
        // A blank or invalid address disables submission; setEmail and bindReceiptInfo both call
        // this, so canSubmit follows every change.
        canSubmit.value = email.isNotBlank() && EmailValidator.isValid(email)
    }

    fun setEmail(text: CharSequence) {
        this.email = text.toString()
        updateCanSubmit()
    }

    fun bindReceiptInfo(receiptInfo: ReceiptInfo) {
        email = receiptInfo.email ?: ""
        orderId = receiptInfo.orderId ?: ""
        updateCanSubmit()
        // A null status becomes 0, which sends updateEmail down the postForm path.
        this.type = receiptInfo.status ?: 0
    }

    fun updateEmail() {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            val map = hashMapOf("email" to email, "orderId" to orderId)
            // Status 5 sends the update together with the session token
            if (type != 5) {
                repository.postForm(map)
            } else {
                // A null token is sent as an empty string.
                val sessionToken = repository.getSessionToken() ?: ""
                repository.updateVisit(sessionToken, map)
            }
            resultLiveData.postValue(OneShot(true))
            secondBooleanLiveData.postValue(OneShot(true))
        }
    }

}
