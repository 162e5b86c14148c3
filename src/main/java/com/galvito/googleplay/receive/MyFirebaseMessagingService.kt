/*
 * Handles incoming Firebase Cloud Messaging messages and token refreshes. When a message has data,
 * the data map is turned into JSON, parsed into a PushBean and sent to the notification provider
 * to refresh its list. If the bean has silence equal to 1, the message's title and body are copied
 * into it and the provider shows it. Otherwise, if the message has a notification block and a main
 * module is registered, a system notification opens the main activity with the raw JSON as an
 * extra. New tokens go to the main module.
 */
package com.galvito.googleplay.receive

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.galvito.router.provider.INotificationNavigationProvider
import com.galvito.serviceapi.bean.notification.PushBean
import app.resources5.AnimatorResIds
import logging.Logger
import app.modules.MainModuleRouter
import app.display.NotificationHelper
import org.json.JSONObject
import router.Router
import com.google.gson.Gson

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Looked up lazily on first use and may be null, in which case every provider call is skipped.
     */
    private val notificationProvider: INotificationNavigationProvider? by lazy {
        Router.INSTANCE.getProvider("/notification/provider") as INotificationNavigationProvider?
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.tag("GPush").log(remoteMessage.toString())
        // Stays empty when the message has no data, and is still passed to the main activity.
        var pushParams = ""
        var isCustomNotification = false
        val data = remoteMessage.data
        if (data.isNotEmpty()) {
            // Gson then maps this JSON onto PushBean, so only data keys that match its fields
            // carry over.
            pushParams = JSONObject(remoteMessage.data).toString()

            val pushBean =
                PushBean.convert(Gson().fromJson(pushParams, PushBean::class.java))
            notificationProvider?.refreshNotificationList(applicationContext, pushBean)
            // Only the exact value 1 counts as silent; any other value leaves the system
            // notification path open.
            isCustomNotification = pushBean.silence == 1
            // Silent pushes take the notification's title and message and are shown by the provider
            if (isCustomNotification) {
                remoteMessage.notification?.let { notification ->
                    pushBean.title = notification.title
                    pushBean.message = notification.body
                    notificationProvider?.handleNotificationSign(applicationContext, pushBean)
                }
            }
        }

        remoteMessage.notification?.let {
            val mainModule = MainModuleRouter.instance.mainProvider
            // Silent pushes are skipped here because the provider has already shown them.
            if (mainModule != null && !isCustomNotification) {
                val contentIntent = Intent(applicationContext, mainModule.getMainActivity()).apply {
                    putExtra("is_from_custom_push", true)
                    putExtra("fcm_push_params", pushParams)
                }
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so a newer
                // push overwrites the extras of an earlier unopened one.
                val pendingContentIntent = PendingIntent.getActivity(
                    applicationContext, 0, contentIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // The fixed id 10 means each new notification replaces the one shown before.
                val notification =
                    NotificationHelper(
                        applicationContext
                    ).setContentIntent(pendingContentIntent)
                        .createNotification(
                            it.title, it.body,
                            AnimatorResIds.animatorId
                        )
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(
                    10, notification
                )
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Has no effect when no main module is registered.
        MainModuleRouter.instance.mainProvider?.updateToken(applicationContext, token)
    }
}
