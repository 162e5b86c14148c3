/*
 * Holds one notification label's name, parameter and counter, each nullable.
 */
package com.galvito.serviceapi.bean.notification

data class NotificationLabelBean(
    val labelName: String?,
    val labelParam: String?,
    val labelCounterNum: Int?,
)
