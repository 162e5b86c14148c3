/*
 * Holds the email being edited, decides when saving is allowed and sends the new address to the
 * profile service. setEmailState seeds the current and original values first. onEmailChanged then
 * compares edits against the original and otherwise falls back to format checking in
 * updateSaveState.
 */
package app.me.edit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.analytics.Analytics
import app.base.BaseViewModel
import app.display.EmailValidator
import app.display.OneShot
import app.me.MeImpl
import meapi.Me

class EditEmailViewModel(private val app: Application) : BaseViewModel(app) {
    private val apiService: Me by lazy { MeImpl() }
    var email: String = ""
    private var originalEmail: String = ""
    var emailSource: Int = -1
    var emailVerified: Boolean = false
    var saveEnabled = MutableLiveData(false)
    val saveResult = MutableLiveData<OneShot<Boolean>>()

    fun updateSaveState() {
        saveEnabled.value = email.isNotBlank() && EmailValidator.isValid(email)
    }

    fun onEmailChanged(text: CharSequence) {
        email = text.toString()
        // For source 1, an email identical to the original keeps save disabled even when it is
        // valid.
        if (emailSource == 1 && email == originalEmail) {
            saveEnabled.value = false
        } else {
            updateSaveState()
        }
    }

    fun setEmailState(email: String?, source: Int, verified: Boolean) {
        this.email = email.orEmpty()
        this.originalEmail = email.orEmpty()
        if (source == 1) {
            saveEnabled.value = false
        } else {
            updateSaveState()
        }
        // A blank email resets the source to -1, so the original-match rule in onEmailChanged
        // stops applying.
        emailSource = if (!this.email.isBlank()) source else -1
        this.emailVerified = verified
    }

    fun updateEmail() {
        launchOnUi {
            Analytics.trackEvent("editemail_click_save")
            // If updateProfile throws, the lines after it do not run, so the second flag and
            // saveResult are never posted.
            firstBooleanLiveData.postValue(OneShot(true))
            apiService.updateProfile(mapOf("email" to email))
            secondBooleanLiveData.postValue(OneShot(true))
            saveResult.postValue(OneShot(true))
        }
    }
}
