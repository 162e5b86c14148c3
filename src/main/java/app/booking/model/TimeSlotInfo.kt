package app.booking.model

import com.galvito.serviceapi.bean.space.SpaceType
import java.time.LocalDateTime
import java.time.LocalTime

/** The bookable times of an inventory on one day: its slots (calendarTimes), the shortest booking in minutes and the slot length in minutes (timeSpace). */
data class TimeSlotInfo(
    val spaceType: SpaceType? = null,
    val currentDateTime: LocalDateTime = LocalDateTime.now(),
    val bookable: Boolean = false,
    val slotType: String = "",
    val calendarDate: String = "",
    val calendarTimes: MutableList<CalendarTimeModel> = mutableListOf(),
    val minDuration: Int = 0,
    val openingStartHour: LocalTime? = null,
    val openingEndHour: LocalTime? = null,
    val timeSpace: Int = 0,
)
