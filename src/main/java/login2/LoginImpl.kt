/*
 * Wraps the login API. Each method builds a request bean, calls the API and runs unwrapOrThrow, so
 * failures surface as exceptions and the Boolean results are true only when the call succeeds.
 * login also saves the tokens and account id through StartupTracker and reports the user to
 * Analytics.
 */
package login2

import app.analytics.Analytics
import app.network.ApiServices
import app.network.unwrapOrThrow
import app.util.DigestUtil
import app.util.DimenUtil
import com.galvito.login.model.Login
import com.galvito.login.model.LoginModel
import com.galvito.serviceapi.bean.login.ChangeRequestBean
import com.galvito.serviceapi.bean.login.LoginRequestBean
import startup.StartupTracker

/**
 * Login related requests: verification codes, mobile changes, login and e-mail binding.
 */
open class LoginImpl : app.login.repository.LoginRepository {

    private val apiService by lazy(ApiServices::loginApi)

    override suspend fun updateProfile(map: Map<String, String>) =
        apiService.updateUserInfo(map).unwrapOrThrow()

    override suspend fun verifyCode(account: String, code: String): Boolean {
        val requestBean = LoginRequestBean(account, code)

        // The response body is discarded, and reaching the return means the server accepted the
        // code.
        apiService.verifyChangeMobileCode(requestBean).unwrapOrThrow()

        return true
    }

    override suspend fun changePassword(requestBean: ChangeRequestBean): Boolean {
        apiService.changeMobile(requestBean).unwrapOrThrow()

        return true
    }

    override suspend fun sendCode(account: String, code: String): Boolean {
        val requestBean = LoginRequestBean(account, code).apply {
            // The nonce must be set before the signature line, because the signature reads it.
            nonce = DimenUtil.randomString(NONCE_LENGTH)
            // Example: code "1234", nonce "a1b2c3d4" and account "555" digest the string
            // "1234&a1b2c3d4&555".
            signature = DigestUtil.digestString("$code&${nonce}&$account")
        }

        apiService.sendVerificationCode(requestBean).unwrapOrThrow()
        
        return true
    }

    override suspend fun register(account: String, code: String): Boolean {
        // Uses ChangeRequestBean with verifyMobile rather than LoginRequestBean.
        val requestBean = ChangeRequestBean(account, code)

        apiService.verifyMobile(requestBean).unwrapOrThrow()

        return true
    }

    override suspend fun login(
        account: String,
        code: String,
        countryCode: String,
        loginType: Login.LoginType
    ): LoginModel {
        val requestBean = LoginRequestBean(account, countryCode, code)

        // The MOBILE branch sets grantType to "mobile" before the request. The safe call lets
        // loginBean be null.
        val loginBean = when (loginType) {
            Login.LoginType.MOBILE -> requestBean.let {
                it.grantType = "mobile"
                apiService.loginByMobile(it)
            }
        }?.unwrapOrThrow()

        val startupTracker = StartupTracker.instance
        // Missing tokens are saved as empty strings, so the saved tokens are overwritten even when
        // loginBean is null.
        startupTracker.saveTokens(loginBean?.accessToken ?: "", loginBean?.refreshToken ?: "", loginBean?.tokenType ?: "").apply {
            loginBean?.accountId?.let { accountId ->
                startupTracker.saveAccountId(accountId)

                // newUser true calls identifyUser, while false or null calls setUserId.
                when (loginBean.newUser) {
                    true -> Analytics.identifyUser(accountId)
                    else -> Analytics.setUserId(accountId)
                }
            }
        }

        // When loginBean is null, both fields of the returned model are null.
        return LoginModel(loginBean?.accountId, loginBean?.newUser)
    }

    companion object {
        private const val NONCE_LENGTH = 8
    }
}
