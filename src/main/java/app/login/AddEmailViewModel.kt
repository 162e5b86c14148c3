package app.login

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.display.OneShot
import app.login.repository.LoginRepository
import factory.SecondFactory

/**
 * The personal e-mail step after a new user's login: Confirm saves the typed address on the account
 * (PATCH v1/userinfo), Skip goes on without one; either way [verifiedLive] then lets the screen open the main tabs.
 */
class AddEmailViewModel(app: Application) : BaseViewModel(app) {
    private val repository: LoginRepository by lazy { SecondFactory().createDelegate() }
    private var email = ""

    val confirmEnabled = MutableLiveData(false)
    val sendCodeLive = MutableLiveData<OneShot<Boolean>>()
    val verifiedLive = MutableLiveData<OneShot<Boolean>>()

    fun onTextChanged(text: CharSequence?) {
        email = text?.toString()?.trim().orEmpty()
        confirmEnabled.value = Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun onConfirm() {
        sendCodeLive.value = OneShot(true)
    }

    /** The toolbar's Skip. */
    fun onRightClick(saveEmail: Boolean) {
        if (saveEmail) requestSendCode(true) else verifiedLive.value = OneShot(false)
    }

    fun requestSendCode(saveEmail: Boolean) {
        if (!saveEmail) return
        launchOnUi {
            repository.updateProfile(mapOf("email" to email))
            verifiedLive.postValue(OneShot(true))
        }
    }
}
