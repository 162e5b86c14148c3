/*
 * Carries a slot's start and end strings plus nullable available and useNow flags.
 */
package com.galvito.serviceapi.bean.booking

data class CalendarTimeBean(
    val available: Boolean?,
    val end: String?,
    val start: String?,
    val useNow: Boolean?,
)
