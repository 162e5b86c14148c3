/*
 * Mutable pair of a setting id and its Boolean switch status, both nullable.
 */
package com.galvito.serviceapi.bean.notification

data class NotificationSettingParams(
    var switchStatus: Boolean?,
    var settingId: String?
)
