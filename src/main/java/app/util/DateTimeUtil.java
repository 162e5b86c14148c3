/*
 * Builds the date and time formats the app uses and converts between text, epoch milliseconds,
 * java.time values and hour/minute/second triples. The static factories return a new
 * SimpleDateFormat on each call, and the instance methods on INSTANCE return new DateTimeFormatter
 * objects. Display patterns switch to Chinese year/month/day layouts when isChineseLocale() sees a
 * zh-Hans language, and getCurrentLocale() supplies the matching locale. The parse and format
 * helpers take the formatter as an argument and turn empty input into "", null or zeros; only some
 * of them also absorb parse failures.
 */
package app.util;

import android.os.Build;

import logging.Logger;
import kotlin.Triple;
import kotlin.text.StringsKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateTimeUtil {
    public static final DateTimeUtil INSTANCE = new DateTimeUtil();

    public static final SimpleDateFormat createIsoFormat() {
        // On N and later the pattern ends with an ISO offset such as +08:00; on older releases it
        // stops at seconds, so no offset is printed or parsed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault());
        } else {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        }
    }

    /**
     * Parses rawDate with dateFormat and prints the result with timeFormat, so dateFormat must
     * match the incoming text. For example, "2024-12-23" with createDateFormat() and
     * createMediumDateFormat() gives "Dec 23, 2024". Any exception, including a parse failure,
     * yields "".
     */
    public static final String reformatDate(DateFormat timeFormat, DateFormat dateFormat, String rawDate) {
        if (rawDate == null || rawDate.isEmpty()) return "";
        try {
            Date parsed = dateFormat.parse(rawDate);
            return parsed != null ? timeFormat.format(parsed) : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 2025-01-01
     */
    public static final SimpleDateFormat createDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    public static final SimpleDateFormat createDateTimeFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    public static final String formatMillis(SimpleDateFormat sdfDate, Long time, String timeZone) {
        if (time == null) return "";
        try {
            if (timeZone != null) {
                // The zone is set on the caller's formatter and stays set for later uses of it. An
                // unknown zone ID falls back to GMT, so 0L with "UTC" and createDateFormat()
                // prints "1970-01-01".
                sdfDate.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            return sdfDate.format(new Date(time.longValue()));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reads text as epoch milliseconds in the given zone, or in the formatter's current zone when
     * timeZone is null. "1970-01-01" with createDateFormat() and "UTC" gives 0. Empty text or a
     * ParseException gives null; other exceptions are not caught here.
     */
    public static final Long parseMillis(SimpleDateFormat sdfDate, String time, String timeZone) {
        if (time == null || time.isEmpty()) return null;
        Date parseTime;
        try {
            if (timeZone != null) {
                sdfDate.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            parseTime = sdfDate.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return parseTime != null ? Long.valueOf(parseTime.getTime()) : null;
    }

    /**
     * Mon, Dec 23, 2024
     */
    public static final SimpleDateFormat createWeekdayDateFormat() {
        DateTimeUtil util = INSTANCE;
        if (util.isChineseLocale()) {
            return new SimpleDateFormat("yyyy年MM月dd日 E", util.getCurrentLocale());
        } else {
            return new SimpleDateFormat("EEE, MMM dd, yyyy", util.getCurrentLocale());
        }
    }

    /**
     * Monday, December 23, 2024
     */
    public static final SimpleDateFormat createFullDateFormat() {
        if (INSTANCE.isChineseLocale()) {
            return new SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA);
        } else {
            return new SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault());
        }
    }

    public static final SimpleDateFormat createTimeFormat() {
        return new SimpleDateFormat("HH:mm", Locale.getDefault());
    }

    /**
     * Dec 23, 2024
     */
    public static final SimpleDateFormat createMediumDateFormat() {
        DateTimeUtil util = INSTANCE;
        if (util.isChineseLocale()) {
            return new SimpleDateFormat("yyyy年MM月dd日", util.getCurrentLocale());
        } else {
            return new SimpleDateFormat("MMM dd, yyyy", util.getCurrentLocale());
        }
    }

    public static final SimpleDateFormat createTimeSecondsFormat() {
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    }

    public static final SimpleDateFormat createIsoDateTimeFormat() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    }

    public final DateTimeFormatter getTimeAmPmFormatter() {
        return DateTimeFormatter.ofPattern("h:mm a", getCurrentLocale());
    }

    /**
     * Without an explicit locale the formatter uses the default locale; parseLocalTime relies on
     * this exact "HH:mm" layout.
     */
    public final DateTimeFormatter getShortTimeFormatter() {
        return DateTimeFormatter.ofPattern("HH:mm");
    }

    public final DateTimeFormatter getTimeFormatter() {
        return DateTimeFormatter.ofPattern("HH:mm");
    }

    /**
     * Compares the language string from DimenUtil.getLanguage() without regard to case, so
     * "zh-Hans-CN" and "ZH-HANS" both match, while "zh-Hant" does not.
     */
    public final boolean isChineseLocale() {
        return StringsKt.startsWith(DimenUtil.getLanguage(), "zh-Hans", true);
    }

    public final Locale getCurrentLocale() {
        return isChineseLocale() ? Locale.CHINA : Locale.getDefault();
    }

    public final DateTimeFormatter getDateFormatter() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd");
    }

    public final DateTimeFormatter getDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Splits whole seconds by subtracting the larger units in turn. For 3725, hours = 1, minutes =
     * 62 - 60 = 2 and seconds = 3725 - 3600 - 120 = 5, giving (1, 2, 5). Hours are not wrapped at
     * 24.
     */
    public final Triple<Integer, Integer, Integer> splitDurationSeconds(long durationInSeconds) {
        int hours = (int) (durationInSeconds / 3600);
        int minutes = (int) (durationInSeconds / 60 - hours * 60);
        int seconds = (int) (durationInSeconds - 60 * hours * 60 - minutes * 60);
        return new Triple<>(hours, minutes, seconds);
    }

    /**
     * 计算时间差
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param dateFormat 时间格式
     */
    public final Triple<Integer, Integer, Integer> computeTimeDifference(String startTime, String endTime, DateFormat dateFormat) {
        if (startTime == null || startTime.isEmpty() || endTime == null || endTime.isEmpty()) return new Triple<>(0, 0, 0);
        try {
            Date startDate = dateFormat.parse(startTime);
            Date endDate = dateFormat.parse(endTime);
            // A null parse result counts as 0 ms. If end is before start, the difference is
            // negative, and so is each component, because the division truncates toward zero.
            long time = (endDate != null ? endDate.getTime() : 0L) - (startDate != null ? startDate.getTime() : 0L);
            // Same split as splitDurationSeconds, but on milliseconds. "10:00:00" to "11:02:05"
            // with "HH:mm:ss" gives 3725000 ms, so (1, 2, 5); any leftover milliseconds are
            // dropped.
            int hours = (int) (time / (1000 * 60 * 60));
            int minutes = (int) (time / (1000 * 60) - hours * 60);
            int seconds = (int) (time / 1000 - hours * 60 * 60 - minutes * 60);
            return new Triple<>(hours, minutes, seconds);
        } catch (Exception e) {
            Logger.error("date parse error: " + e.getMessage());
            return new Triple<>(0, 0, 0);
        }
    }

    public final DateTimeFormatter getYearMonthFormatter() {
        if (isChineseLocale()) {
            return DateTimeFormatter.ofPattern("yyyy年MM月", getCurrentLocale());
        } else {
            return DateTimeFormatter.ofPattern("MMMM yyyy", getCurrentLocale());
        }
    }

    public final LocalDate parseLocalDate(String date) {
        // Empty or null text gives null, but malformed text throws DateTimeParseException from
        // LocalDate.parse; the two methods below behave the same way.
        return date == null || date.isEmpty() ? null : LocalDate.parse(date, getDateFormatter());
    }

    public final LocalDateTime parseLocalDateTime(String date) {
        return date == null || date.isEmpty() ? null : LocalDateTime.parse(date, getDateTimeFormatter());
    }

    public final LocalTime parseLocalTime(String date) {
        return date == null || date.isEmpty() ? null : LocalTime.parse(date, getShortTimeFormatter());
    }

    public final DateTimeFormatter getMonthDayFormatter() {
        if (isChineseLocale()) {
            return DateTimeFormatter.ofPattern("MM月dd日", getCurrentLocale());
        } else {
            return DateTimeFormatter.ofPattern("MMM dd", getCurrentLocale());
        }
    }

    public final DateTimeFormatter getFullDateFormatter() {
        if (isChineseLocale()) {
            return DateTimeFormatter.ofPattern("yyyy年MM月dd日", getCurrentLocale());
        } else {
            return DateTimeFormatter.ofPattern("MMM dd, yyyy", getCurrentLocale());
        }
    }

    public final DateTimeFormatter getWeekdayDateFormatter() {
        if (isChineseLocale()) {
            return DateTimeFormatter.ofPattern("yyyy年MM月dd日 E", getCurrentLocale());
        } else {
            return DateTimeFormatter.ofPattern("E, MMM dd, yyyy", getCurrentLocale());
        }
    }

    public final String formatTimeOfDay(String dateTime) {
        // Takes text in the "yyyy-MM-dd HH:mm:ss" layout and keeps only hours and minutes, so
        // "2024-12-23 08:05:00" becomes "08:05". Malformed text throws.
        return dateTime == null || dateTime.isEmpty() ? "" : getTimeFormatter().format(parseLocalDateTime(dateTime));
    }
}
