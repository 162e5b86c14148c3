/*
 * ViewModel for a verification-code screen that either logs in with a phone number or confirms a
 * change to a new number. setLoginInfo must run first: it stores the current login and an optional
 * new one, and hasNewLogin picks the mode from the latter. codeListener saves the entered code; in
 * change mode it calls login() at once, otherwise it enables Verify. sendCode and login run their
 * repository calls inside launchOnUi, posting true and then false to firstBooleanLiveData around
 * the call and OneShot results to the LiveData fields the view observes.
 */
package login.vercode

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.analytics.Analytics
import app.base.BaseViewModel
import app.display.OneShot
import app.login.repository.LoginRepository
import com.galvito.login.model.Login
import com.galvito.login.model.LoginModel
import com.galvito.serviceapi.bean.login.ChangeRequestBean
import com.galvito.widget.verificationcodeview.VerificationCodeView
import factory.SecondFactory

class VerCodeViewModel(private val app: Application) : BaseViewModel(app) {

    var loginType: Login.LoginType? = null
        private set
    private var login: Login? = null
    private var newLogin: Login? = null
    private var code: String? = null
    /**
     * Kept as a Lazy so the repository is built by SecondFactory only on first use.
     */
    private val repositoryLazy = lazy { SecondFactory().createDelegate() }

    private val repository: LoginRepository by repositoryLazy
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val resendTimer = MutableLiveData<Int>()
    val sendCodeResult = MutableLiveData<OneShot<Boolean>>()
    val loginResult = MutableLiveData<OneShot<Boolean>>()
    val phoneText = MutableLiveData<String>()
    val loginModelResult = MutableLiveData<OneShot<LoginModel>>()

    init {
        loading.value = false
    }

    fun hideLoading() {
        loading.value = false
    }

    var verifyEnabled = MutableLiveData<Boolean>(false)
        private set

    fun login() {
        // Nothing happens until a code has been completed and setLoginInfo has supplied a login.
        code?.let { code ->
            launchOnUi {
                val login = this@VerCodeViewModel.login ?: return@launchOnUi
                Analytics.trackEvent("verify_click_next")
                firstBooleanLiveData.postValue(OneShot(true))
                if (!hasNewLogin) {
                    // A null loginType falls back to MOBILE; a countryCode of 44 is sent as "+44".
                    val loginModel = repository.login(login.mobile, code, "+${login.countryCode}", loginType ?: Login.LoginType.MOBILE)
                    loginModelResult.postValue(OneShot(loginModel))
                } else {
                    // Argument order is the new number and its code first, then the current number
                    // and its code, then the entered code.
                    val bean = ChangeRequestBean(
                        newLogin?.mobile,
                        "+${newLogin?.countryCode}",
                        this@VerCodeViewModel.login?.mobile,
                        "+${this@VerCodeViewModel.login?.countryCode}",
                        code
                    )
                    repository.changePassword(bean)
                    // loginResult gets true once changePassword returns.
                    loginResult.postValue(OneShot(true))
                }
                firstBooleanLiveData.postValue(OneShot(false))
            }
        }
    }

    fun resendCode() {
        sendCode()
    }

    fun setLoginInfo(login: Login?, loginType: Login.LoginType?, newLogin: Login?) {
        this@VerCodeViewModel.loginType = loginType
        this@VerCodeViewModel.login = login
        this@VerCodeViewModel.newLogin = newLogin
        if (login != null) {
            phoneText.value = "+${login.countryCode} ${login.mobile}"
        }
        // Resending is offered only for a plain login, never for a number change.
        canResend = !hasNewLogin
    }

    val hasNewLogin get() = newLogin != null
    // a change of number logs in by itself on its last digit (codeListener); a plain login taps Verify
    val isVerifyButtonVisible get() = !hasNewLogin
    var canResend = true
        private set

    fun sendCode() {
        // resendTimer starts with no value, and null is not 0, so this returns early until
        // setResendTimer(0) has been called.
        if (resendTimer.value != 0) return
        Analytics.trackEvent("verify_click_resend")
        launchOnUi {
            val login = this@VerCodeViewModel.login ?: return@launchOnUi
            firstBooleanLiveData.postValue(OneShot(true))
            // A plain login requests a code with sendCode, and a change calls verifyCode; both use
            // the current number.
            val success = if (!hasNewLogin) {
                repository.sendCode(login.mobile, "+${login.countryCode}")
            } else {
                repository.verifyCode(login.mobile, "+${login.countryCode}")
            }
            firstBooleanLiveData.postValue(OneShot(false))
            sendCodeResult.postValue(OneShot(success))
        }
    }

    fun setResendTimer(i: Int) {
        // Uses value rather than postValue, so callers must be on the main thread.
        resendTimer.value = i
    }

    fun showError(message: String) {
        loading.value = true
        errorMessage.value = message
    }

    val codeListener = object : VerificationCodeView.Listener {
        override fun onCodeComplete(view: View?, content: String) {
            // Stored so that login() can read it later.
            code = content
            if (hasNewLogin) {
                login()
            } else {
                verifyEnabled.value = true
            }
        }

        override fun onCodeCleared() {
            // Only disables Verify; the last completed code stays stored.
            verifyEnabled.value = false
        }
    }
}
