package util

import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** Reads the server's dates ("2024-05-01") and times ("09:30"); null when the text is not one. */
object DateUtil {
    fun getLocalDate(text: String?): LocalDate? =
        text?.let { runCatching { LocalDate.parse(it.trim()) }.getOrNull() }

    fun getLocalTime(text: String?): LocalTime? =
        text?.let { runCatching { LocalTime.parse(it.trim()) }.getOrNull() }

    /** Month and year in full, as the calendar's month titles show them ("May 2024"). */
    fun getFullMonthYear(): DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")
}
