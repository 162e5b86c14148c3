package startup

import app.util.EncryptedPreference

/**
 * The session store: whether the app has been through its first start, the tokens and account id saved at login,
 * and the push token. Kept in [EncryptedPreference].
 */
object StartupTracker {
    @JvmField
    val instance = this

    private var startupTracked: Boolean by EncryptedPreference("startup_tracked", false)
    private var accessToken: String by EncryptedPreference("access_token", "")
    private var refreshToken: String by EncryptedPreference("refresh_token", "")
    private var tokenType: String by EncryptedPreference("token_type", "")
    private var accountId: String by EncryptedPreference("account_id", "")
    private var pushToken: String by EncryptedPreference("fcm_token", "")

    /** True until the first start has been tracked on the landing screen. */
    fun isFirstLaunch(): Boolean = !startupTracked

    /** True once the application has set up the store. */
    fun isReady(): Boolean = EncryptedPreference.sAppContext != null

    fun trackStartup() {
        startupTracked = true
    }

    fun isLoggedIn(): Boolean = accessToken.isNotEmpty()

    fun saveTokens(access: String, refresh: String, type: String) {
        accessToken = access
        refreshToken = refresh
        tokenType = type
    }

    fun saveAccountId(id: String) {
        accountId = id
    }

    /** The Authorization header value, empty when nobody is logged in. */
    fun getToken(): String = if (accessToken.isEmpty()) "" else "$tokenType $accessToken".trim()

    fun getUserId(): String = accountId

    fun getSessionId(): String = accountId

    fun getStartupId(): String = accountId

    fun getFcmToken(): String = pushToken

    fun saveFcmToken(token: String) {
        pushToken = token
    }

    fun clear() {
        saveTokens("", "", "")
        accountId = ""
    }
}
