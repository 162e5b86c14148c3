/*
 * Holds one notification setting: its id, type details and nullable on/off switch state.
 */
package com.galvito.serviceapi.bean.notification

data class NotificationDetailBean constructor(
  val settingId: String?,
  val notificationTypeName: String?,
  val notificationTypeParam: String?,
  val notificationTypeSignboard: NotificationType?,
  val switchStatus: Boolean?
)
