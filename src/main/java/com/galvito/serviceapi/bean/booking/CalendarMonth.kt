/*
 * Groups a month's calendar days with nullable month and year numbers.
 */
package com.galvito.serviceapi.bean.booking

data class CalendarMonth(
    val month: Int?,
    val year: Int?,
    val calendarDays: List<CalendarDay>?,
)
