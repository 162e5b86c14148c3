package app.deeplink

import android.app.Activity
import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import deeplink.DeeplinkData

/**
 * Hands a deep link that opened the app (the intent's data, e.g. `galvito://space?type=list&id=...`) to the home
 * screen, which observes "deepLinkHandle" (sticky, so the screen gets it when it comes up). [directLoad] is true
 * when the app was already running.
 */
class DeepLinkHandler {
    fun handleIntent(intent: Intent?, @Suppress("UNUSED_PARAMETER") activity: Activity, @Suppress("UNUSED_PARAMETER") directLoad: Boolean) {
        val uri = intent?.data ?: return
        val type = uri.getQueryParameter("type") ?: uri.host ?: return
        val data = DeeplinkData(
            type,
            uri.getQueryParameter("id"),
            uri.getQueryParameter("category"),
            uri.getQueryParameter("workSpace"),
            uri.getQueryParameter("isChangeToList")?.toBoolean()
        )
        LiveEventBus.get<DeeplinkData>("deepLinkHandle").post(data)
    }
}
