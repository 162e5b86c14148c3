package timeslot

import android.content.Context
import app.booking.model.TimeModel
import app.booking.model.TimeSlotInfo

/** The day's slots as the time grid shows them, each titled with its start time. */
fun TimeSlotInfo.toTimeModels(): List<TimeModel> = calendarTimes.map {
    TimeModel(it.start, it.end, it.isAvailable, if (it.isAvailable) TimeSlotStatus.AVAILABLE else TimeSlotStatus.UNAVAILABLE, it.start, it.isUseNow, false)
}

/**
 * Whether the slots in range can still be booked by the day's time info: all free (the first may also be the
 * slot in use now when booking from now, justDate), and at least the shortest booking long. The second value is
 * the message when they cannot.
 */
fun Context.validateRange(range: IntRange, timeInfo: TimeSlotInfo, justDate: Boolean): Pair<Boolean, String> {
    val slots = timeInfo.calendarTimes
    val free = range.first >= 0 && range.last < slots.size && range.all {
        slots[it].isAvailable || (justDate && it == range.first && slots[it].isUseNow)
    }
    if (!free) return false to getString(R.string.booking_time_unavailable)
    val minutes = (range.last - range.first + 1) * timeInfo.timeSpace
    return if (minutes < timeInfo.minDuration) false to getString(R.string.booking_time_too_short) else true to ""
}
