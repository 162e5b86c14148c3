/*
 * Holds the form state for entering an email on an individual business profile and sends it as
 * either a create or an update request. A screen calls initialize once with its arguments,
 * forwards each text change to onEmailChanged, observes emailValid to enable submission, and calls
 * createIndividualBusinessProfile on submit. isNew picks the request: a new profile bean carrying
 * the email, name and receipt frequencies, or an update to existingId carrying only the email. An
 * order id joins either request only when it is not blank. result receives a one-shot true after
 * the request call returns.
 */
package app.email

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.galvito.enterprise.model.ReceiveReceiptsOptionsModel
import com.galvito.serviceapi.bean.enterprise.CreateIndividualBusinessProfileBean
import app.display.EmailValidator
import app.display.OneShot
import app.enterprise.EnterpriseImpl
import enterprise.service.EnterpriseService

class AddEmailViewModel(private val application: Application) : BaseViewModel(application) {

    private val api: EnterpriseService by lazy { EnterpriseImpl() }

    var isNew: Boolean = true
    var email: String = ""
    /**
     * The email as received by initialize; in edit mode it is compared with the typed text to tell
     * whether anything changed.
     */
    private var originalEmail: String = ""
    var mode = -1
    var name: String = ""
    var existingId: String = ""
    var orderId: String = ""
    var receiptOptions: List<ReceiveReceiptsOptionsModel>? = null

    var emailValid = MutableLiveData(false)
    val result = MutableLiveData<OneShot<Boolean>>()

    fun initialize(
        isNew: Boolean,
        email: String?,
        mode: Int,
        receiptOptions: List<ReceiveReceiptsOptionsModel>?,
        name: String?,
        existingId: String?,
        orderId: String?
    ) {
        this.isNew = isNew
        this.email = email ?: ""
        this.originalEmail = email ?: ""
        // 编辑态进页时邮箱未变，持久按钮不可点；新增态正常按邮箱格式校验
        if (isNew || mode != 1) {
            updateSubmitState()
        } else {
            emailValid.value = false
        }
        // Stored after the check above, which reads the mode parameter and not this field.
        this.mode = mode
        // A null list becomes an empty one, so after initialize the create path never hands a null
        // list to fromOptions.
        this.receiptOptions = receiptOptions ?: mutableListOf()
        this.name = name ?: ""
        this.existingId = existingId ?: ""
        this.orderId = orderId ?: ""
    }

    fun onEmailChanged(text: CharSequence) {
        email = text.toString()
        // 编辑态：邮箱未变化则按钮禁用
        if (!isNew && mode == 1 && email == originalEmail) {
            emailValid.value = false
            return
        }
        updateSubmitState()
    }

    private fun updateSubmitState() {
        // Blank text short-circuits to false without calling EmailValidator, so "   " disables
        // submission.
        emailValid.value = !email.isBlank() && EmailValidator.isValidEmail(email)
    }

    fun createIndividualBusinessProfile() {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            if (isNew) {
                val bean = CreateIndividualBusinessProfileBean(
                    null,
                    email,
                    null,
                    null,
                    ReceiveReceiptsOptionsModel.fromOptions(receiptOptions).receiptFrequencies,
                    null,
                    null,
                    null,
                    name
                )
                // Only a non-blank order id is attached; an empty or whitespace-only one leaves
                // the bean's orderId as constructed.
                if (!orderId.isBlank()) {
                    bean.orderId = orderId
                }
                api.createIndividualProfile(bean)
            } else {
                // The edit path sends just the email, plus the order id when present, to
                // existingId; name and receipt options are not sent.
                val map = mutableMapOf("email" to email)
                if (!orderId.isBlank()) {
                    map["orderId"] = orderId
                }
                api.updateInfo(existingId, map)
            }
            secondBooleanLiveData.postValue(OneShot(true))
            // Posted after the closing base-class signal above, once the service call has
            // returned.
            result.postValue(OneShot(true))
        }
    }
}
