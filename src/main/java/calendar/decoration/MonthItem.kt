package calendar.decoration

import java.time.LocalDate

/** A month of the calendar list: its first day and the title drawn above it. */
data class MonthItem(val month: LocalDate, val title: String)
