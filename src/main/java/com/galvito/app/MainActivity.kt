/*
 * Entry activity that closes a duplicate launcher start on top of an existing task. Otherwise it
 * handles the intent as a deep link and as a push payload, then opens the main screen once startup
 * is ready. If it is the only tracked activity, deep-link handling waits 500 ms in a coroutine,
 * then fetches a remote version config and may show an upgrade dialog. Coroutines run on a
 * MainScope exposed as this activity's context.
 */
package com.galvito.app

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.deeplink.DeepLinkHandler
import app.display.AppUtils
import app.display.DisplayFormatter
import app.modules.ChannelModuleRouter
import app.modules.MainModuleRouter
import app.network.ApiServices
import app.network.unwrapOrThrow
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.MainApplication
import com.galvito.router.provider.INotificationNavigationProvider
import com.galvito.serviceapi.bean.config.UpgradeBean
import com.galvito.serviceapi.bean.notification.PushBean
import json.GsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import router.Router
import startup.StartupTracker
import kotlin.coroutines.CoroutineContext

@Route(path = "/main/main")
class MainActivity : AppCompatActivity(), CoroutineScope {

    private val scope = MainScope()

    private val apiService by lazy {
        ApiServices.configApi()
    }

    private val deeplinkNavigator = DeepLinkHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!isTaskRoot) {
            val intent = intent
            // Only an intent without extras counts as a duplicate; a launcher intent carrying
            // extras, such as push data, falls through to normal handling.
            if (intent != null && intent.extras == null) {
                val action = intent.action
                // Relaunched from the launcher on top of an existing task: close this duplicate instance
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    // super.onCreate must still run before finish, because the framework requires
                    // every onCreate to call it.
                    super.onCreate(savedInstanceState)
                    finish()
                    return
                }
            }
        }
        super.onCreate(savedInstanceState)

        deeplink()
        handlePushIntent()

        initMainModule()
    }

    private fun deeplink() {
        // If other activities are already tracked, the link is handled at once. A cold start waits
        // 500 ms, and only that path checks for an upgrade.
        if ((application as MainApplication).activities.size > 1) {
            deeplinkNavigator.handleIntent(intent = intent, activity = this, directLoad = true)
        } else {
            launch {
                delay(500)
                deeplinkNavigator.handleIntent(intent = intent, activity = this@MainActivity, directLoad = false)

                getVersion()
            }
        }
    }

    private fun handlePushIntent() {
        val extras = intent.extras
        if (extras != null) {
            var paramsJson = DisplayFormatter.INSTANCE.bundleToJson(extras)
            // Blank and empty-object results are skipped, so a plain launch routes no push.
            if (!paramsJson.isBlank() && paramsJson != "{}") {
                // For custom pushes, the JSON in fcm_push_params replaces the whole-bundle JSON. A
                // missing key gives the string "null".
                if (extras.get("is_from_custom_push") == true) {
                    paramsJson = "${extras.get("fcm_push_params")}"
                }
                val parser = GsonParser()
                val pushNotification = parser.fromJson(paramsJson, PushBean::class.java)
                val pushNotificationBean = PushBean.convert(pushNotification)

                Logger.log("MainActivity pushNotificationBean: $pushNotificationBean")

                val pushProvider = Router.INSTANCE
                    .getProvider("/notification/provider") as INotificationNavigationProvider?

                pushProvider?.handlePushNotification(this, pushNotificationBean, true)
            }
        }
    }

    private suspend fun getVersion() {
        // Any failure, from the network to the UpgradeBean cast, is swallowed, so the check ends
        // silently.
        try {
            val channelProvider = ChannelModuleRouter.instance.getChannelProvider()
            // Production means a channel provider exists and is disabled. That selects the
            // androidVersion key; anything else selects androidChinaVersion.
            val isProduction = channelProvider != null && !channelProvider.isEnabled()
            val result = apiService.getConfig(if (isProduction) "androidVersion" else "androidChinaVersion")
            val bean = result.unwrapOrThrow() as UpgradeBean?
            bean?.packageName = packageName
            // A null bean yields 0 and returns here. For example, remote 120 against local 118
            // goes on to the dialog.
            val value = bean?.androidVersionCode ?: 0
            if (value.toLong() <= AppUtils.getVersionCode(applicationContext)) return
            val activity = MainApplication.topActivity ?: return
            if (StartupTracker.isReady()) {
                delay(600)
            }

            ChannelModuleRouter.instance.getChannelProvider()?.showUpgradeDialog(activity as AppCompatActivity, bean)
        } catch (ignored: Exception) {
        }
    }

    private fun initMainModule() {
        if (StartupTracker.isReady()) {
            MainModuleRouter.instance.getMainProvider()?.openMain(this)
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
