/*
 * Parses ISO-8601 clock times with java.time to compare them and count the minutes between them,
 * and wraps minute counts as Durations.
 */
package app.util;

import java.time.Duration;
import java.time.LocalTime;

public final class TimeUtils {
    public static final TimeUtils INSTANCE = new TimeUtils();

    /**
     * Null, empty or unparsable input gives false, as do equal times; e.g. "08:00" and "09:30"
     * give true.
     */
    public final boolean isStartBeforeEnd(String str, String str2) {
        if (!(str == null || str.length() == 0) && !(str2 == null || str2.length() == 0)) {
            try {
                return LocalTime.parse(str).isBefore(LocalTime.parse(str2));
            } catch (Exception unused) {
                return false;
            }
        }
        return false;
    }

    public final Duration toDuration(Long l) {
        if (l != null) {
            return Duration.ofMinutes(l.longValue());
        }
        return null;
    }

    /**
     * No wrap past midnight: "22:00" to "06:00" gives -960. Bad input gives 0, the same as equal
     * times.
     */
    public final int minutesBetween(String str, String str2) {
        if (!(str == null || str.length() == 0) && !(str2 == null || str2.length() == 0)) {
            try {
                return (int) Duration.between(LocalTime.parse(str), LocalTime.parse(str2)).toMinutes();
            } catch (Exception unused) {
                return 0;
            }
        }
        return 0;
    }
}
