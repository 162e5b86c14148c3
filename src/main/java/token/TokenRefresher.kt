package token

import startup.StartupTracker

/**
 * Called by the token refresh interceptor when a request came back 401. The API has no refresh endpoint, so the
 * expired session is cleared and no new token is handed back: the request is not retried and the user logs in again.
 */
object TokenRefresher {
    @Synchronized
    fun refreshToken(@Suppress("UNUSED_PARAMETER") time: Long): String {
        StartupTracker.clear()
        return ""
    }
}
