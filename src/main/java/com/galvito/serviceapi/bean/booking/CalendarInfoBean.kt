/*
 * Holds a timezone string and a list of CalendarMonth entries, both nullable.
 */
package com.galvito.serviceapi.bean.booking

data class CalendarInfoBean(
  val timezone:String?,
  val calendarMonths: List<CalendarMonth>?
)
