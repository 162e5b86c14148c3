/*
 * Keeps the email typed on the invitation screen, enables submit only for a valid email, and on
 * next sends that email through the enterprise service in one of two ways. Setting intent fills in
 * email and domain, and onEmailChanged updates the email on each edit; both then recompute
 * submitEnabled. onNextClicked picks a path from intent.source. Each network path posts
 * OneShot(true) on firstBooleanLiveData before its call and OneShot(false) after it.
 */
package invitation.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.analytics.Analytics
import app.base.BaseViewModel
import app.display.EmailValidator
import app.display.OneShot
import app.enterprise.EnterpriseImpl
import com.galvito.enterprise.model.EnterIntent
import enterprise.service.EnterpriseService

/**
 * The view model of company invitation view.
 */
class EnterEmailViewModel(private val app: Application) : BaseViewModel(app) {
    private val repository: EnterpriseService by lazy { EnterpriseImpl() }
    var email = ""
    var domain = ""
    var submitEnabled = MutableLiveData(false)
    val profileCreated = MutableLiveData<OneShot<Boolean>>()
    val emailUpdated = MutableLiveData<OneShot<Boolean>>()
    /**
     * A null intent sets both fields to empty strings, which leaves submit disabled because the
     * email is then blank.
     */
    var intent: EnterIntent? = null
        set(value) {
            field = value
            email = value?.email ?: ""
            domain = value?.emailDomain ?: ""
            updateSubmitEnabled()
        }

    /**
     * 点击下一步处理
     */
    fun onNextClicked() {
        Analytics.trackEvent("verifybusiness_click_next")
        // Any other source, including a null intent, only records the analytics event.
        when {
            intent?.source == "code" -> createBusinessProfile()
            intent?.source == "profile" -> updateEmail()
        }
    }

    private fun updateSubmitEnabled() {
        val enabled = email.isNotBlank() && (domain.isEmpty() || email.endsWith("@$domain"))
                && EmailValidator.isValid(email)
        submitEnabled.value = enabled
    }

    private fun createBusinessProfile() {
        // Intent fields that are missing are sent as empty strings, not omitted.
        val params = mutableMapOf(
            "invitationCode" to intent?.code.orEmpty(),
            "email" to email,
            "legalEntityId" to intent?.legalEntityId.orEmpty(),
            "businessUnitId" to intent?.businessUnitId.orEmpty()
        )
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            // profileCreated and the closing OneShot(false) are posted only after submitOrderInfo
            // returns.
            repository.submitOrderInfo(params)
            profileCreated.postValue(OneShot(true))
            firstBooleanLiveData.postValue(OneShot(false))
        }
    }

    /**
     * while editText text change
     */
    fun onEmailChanged(text: CharSequence) {
        email = text.toString()
        updateSubmitEnabled()
    }

    private fun updateEmail() {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            // Any other type posts no emailUpdated event but still posts the closing
            // OneShot(false).
            if (intent?.type == "business_profiles") {
                repository.submitPayment(intent?.id ?: "", mapOf("email" to email))
                emailUpdated.postValue(OneShot(true))
            } else if (intent?.type == "join") {
                repository.submitRefund(intent?.id ?: "", mapOf("email" to email))
                emailUpdated.postValue(OneShot(true))
            }
            firstBooleanLiveData.postValue(OneShot(false))
        }
    }
}
