package login3

import android.app.Application
import android.text.Editable
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.analytics.Analytics
import app.base.BaseViewModel
import app.constants.StringIds
import app.display.OneShot
import app.login.repository.LoginRepository
import app.modules.ChannelModuleRouter
import com.galvito.login.model.Login
import com.galvito.serviceapi.bean.login.IntentType
import factory.SecondFactory

/**
 * Holds the state of a phone-number entry step. The fragment feeds typing and area-code changes
 * in, reads LiveData for texts and button state, and reacts to one-shot events that tell it which
 * step follows.
 */
class LoginViewModel(app: Application) : BaseViewModel(app) {

    companion object

    /**
     * submitEnabled and nextDisabled are set independently: typing clears submitEnabled, while an
     * empty area code sets both to true.
     */
    val submitEnabled = MutableLiveData<Boolean>()
    val nextDisabled = MutableLiveData<Boolean>()
    /**
     * Events are wrapped in OneShot so each emission is handled once.
     */
    val inputEvent = MutableLiveData<OneShot<Boolean>>()
    val nextStepEvent = MutableLiveData<OneShot<Login>>()
    val sendCodeEvent = MutableLiveData<OneShot<Login>>()
    val verifyPhoneEvent = MutableLiveData<OneShot<Login>>()

    val titleText = MutableLiveData<String>()
    val buttonText = MutableLiveData<String>()
    val areaCode = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    val pageState = MutableLiveData<Int>()

    private val mApplication = app
    /**
     * The repository is built lazily, on the first sendCode or verifyPhone coroutine.
     */
    private val repository: LoginRepository by lazy { SecondFactory().createDelegate() }

    var loginOption: Login.LoginType? = null
    var intentType: IntentType? = null

    /**
     * The area code is seeded before any input. It comes from a string resource with every "+"
     * removed when a channel provider asks for it (e.g. "+1" becomes "1"), and is otherwise the
     * fixed "86".
     */
    init {
        val iChannelProvider = ChannelModuleRouter.instance.channelProvider
        if (iChannelProvider != null && iChannelProvider.useDefaultAreaCode()) {
            val cloudAreaCode = mApplication.getString(StringIds.default_area_phone_code)
            areaCode.value = cloudAreaCode.replace("+", "")
        } else {
            areaCode.value = "86"
        }
        // Next starts disabled until at least 4 characters are typed.
        nextDisabled.value = true
    }

    /**
     * A null or 0 pageState sends a code; any other value only emits nextStepEvent.
     */
    fun verifyLogin(login: Login) {
        if (pageState.value != null) {
            if (pageState.value != 0) {
                nextStepEvent.postValue(OneShot(login))
            } else {
                sendCode(login)
            }
        } else {
            sendCode(login)
        }
    }

    fun onNextClicked() {
        // The click is tracked before the disabled check, so taps on a disabled button are still
        // logged.
        Analytics.trackEvent("phone_click_next", mapOf("value" to areaCode.value.orEmpty()))
        if (nextDisabled.value == true) return

        // A missing phone number or area code becomes an empty string rather than null.
        val phone = phoneNumber.value.orEmpty()
        val code = areaCode.value.orEmpty()
        val login = Login(phone, code)
        // OLD_PHONE goes to verifyPhone; every other intent, null included, goes through
        // verifyLogin.
        if (intentType == IntentType.OLD_PHONE) {
            verifyPhone(login)
        } else {
            verifyLogin(login)
        }
    }

    fun onPhoneTextChanged(editable: Editable) {
        phoneNumber.value = editable.toString()
        submitEnabled.value = false
        // This counts characters, not digits: "123" keeps Next disabled and "1234" enables it.
        nextDisabled.value = editable.length < 4
        inputEvent.value = OneShot(true)
    }

    /**
     * Call this before the user submits, because the stored intentType later picks the branch in
     * onNextClicked and the repository call in sendCode.
     */
    fun setLoginIntent(loginType: Login.LoginType?, intentType: IntentType?) {
        loginOption = loginType
        this.intentType = intentType
        when (intentType) {
            IntentType.OLD_PHONE -> {
                titleText.value = mApplication.getString(StringIds.old_phone_title)
                buttonText.value = mApplication.getString(StringIds.old_phone_button)
            }

            IntentType.NEW_PHONE -> {
                titleText.value = mApplication.getString(StringIds.new_phone_title)
                buttonText.value = mApplication.getString(StringIds.login_button)
            }

            else -> {
                titleText.value = mApplication.getString(StringIds.login_title)
                buttonText.value = mApplication.getString(StringIds.login_button)
            }
        }
    }

    /**
     * firstBooleanLiveData is posted true before the suspended repository call and false after it.
     */
    private fun sendCode(login: Login) {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            val subToken = login.mobile
            // The repository gets the code with a "+" prefix, e.g. "86" becomes "+86".
            val countryCode = "+${login.countryCode}"
            // NEW_PHONE calls verifyCode instead of sendCode.
            if (intentType == IntentType.NEW_PHONE) {
                repository.verifyCode(subToken, countryCode)
            } else {
                repository.sendCode(subToken, countryCode)
            }
            // These lines run only if the repository call returns normally; if it throws, neither
            // false nor sendCodeEvent is posted.
            firstBooleanLiveData.postValue(OneShot(false))
            sendCodeEvent.postValue(OneShot(login))
        }
    }

    fun setPageState(state: Int) {
        pageState.value = state
    }

    fun onAreaCodeChanged(areaCode: String?) {
        this.areaCode.value = areaCode
        // isEmpty covers both null and "". A non-empty code leaves both flags unchanged.
        if (TextUtils.isEmpty(areaCode)) {
            submitEnabled.value = true
            nextDisabled.value = true
        }
    }

    fun verifyPhone(login: Login) {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            val subToken = login.mobile
            val countryCode = "+${login.countryCode}"
            // Same sequence as sendCode, but it calls register and reports through
            // verifyPhoneEvent.
            repository.register(subToken, countryCode)
            firstBooleanLiveData.postValue(OneShot(false))
            verifyPhoneEvent.postValue(OneShot(login))
        }
    }
}
