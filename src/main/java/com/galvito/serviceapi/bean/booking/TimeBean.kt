/*
 * Wraps the current date-time as a nullable string.
 */
package com.galvito.serviceapi.bean.booking

data class TimeBean(
    val currentDateTime: String?,
)
