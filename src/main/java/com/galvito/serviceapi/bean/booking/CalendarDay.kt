/*
 * Pairs a calendar date string with an availability flag, both nullable.
 */
package com.galvito.serviceapi.bean.booking

data class CalendarDay(
  val calendarDate: String?,
  val available: Boolean?
)
