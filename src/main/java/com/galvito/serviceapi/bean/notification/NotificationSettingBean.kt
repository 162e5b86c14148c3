/*
 * Ties one category, its categoryParam and subDesc to a nullable NotificationDetailBean list.
 */
package com.galvito.serviceapi.bean.notification

data class NotificationSettingBean(
    val category: String?,
    val categoryParam: String?,
    val subDesc: String?,
    val notificationDetail: List<NotificationDetailBean>?,
)
