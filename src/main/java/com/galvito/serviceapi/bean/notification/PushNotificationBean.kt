package com.galvito.serviceapi.bean.notification

/**
 * A push message as the app handles it, made from the raw PushBean by PushBean.convert()
 */
data class PushNotificationBean(
    val refId: String?,

    val link: String?,

    val action: ActionType?,

    val sign: SignType?,

    var title: String?,

    var message: String?,

    val email: String?,

    val requestId: String?,

    val silence: Int = 0,

    val profileId: String?,

    val profileType: String?,

    val jumpWay: String?,

    val items: List<PushItemBean>?
)
