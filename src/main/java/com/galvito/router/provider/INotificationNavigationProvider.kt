package com.galvito.router.provider

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.galvito.serviceapi.bean.notification.PushNotificationBean

/** Opens what a push notification points at (`/notification/provider`). */
interface INotificationNavigationProvider : IProvider {
    fun handlePushNotification(context: Context, pushNotification: PushNotificationBean?, appIsForeground: Boolean)

    fun refreshNotificationList(context: Context, pushNotification: PushNotificationBean?)

    fun handleNotificationSign(context: Context, pushNotification: PushNotificationBean?)
}
