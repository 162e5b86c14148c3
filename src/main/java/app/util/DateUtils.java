/*
 * Date helpers for a calendar whose weeks run Sunday to Saturday. findWeekStart anchors a week,
 * and weekDayOfMonthDates and isDateInWeek build on that seven-day span. Other helpers format a
 * date with a time string, compare months, test for today and count minutes to midnight.
 */
package app.util;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {
  public static final DateUtils INSTANCE = new DateUtils();

  public final LocalDate findWeekStart(LocalDate localDate) {
    Intrinsics.checkNotNullParameter(localDate, "localDate");
    if (localDate.getDayOfWeek() == DayOfWeek.SUNDAY) {
      return localDate;
    }
    // previous() is strictly earlier, which is why Sunday is handled above; a Wednesday yields the
    // Sunday three days before.
    LocalDate localDateWith = localDate.with(TemporalAdjusters.previous(DayOfWeek.SUNDAY));
    Intrinsics.checkNotNullExpressionValue(localDateWith, "{\n            localDate.…OfWeek.SUNDAY))\n        }");
    return localDateWith;
  }

  public final String formatDateTime(LocalDate date, String str) {
    if (date == null || str == null) {
      return "";
    }
    // LocalTime.parse expects ISO text such as "09:30" or "09:30:15" and throws on anything else;
    // "09:30" produces a result ending in "T09:30:00".
    LocalDateTime localDateTimeOf = LocalDateTime.of(date, LocalTime.parse(str));
    DateTimeFormatter dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    String strFormat = localDateTimeOf.format(dateTimeFormatterOfPattern);
    Intrinsics.checkNotNullExpressionValue(strFormat, "localDateTime.format(dateFormat)");
    return strFormat;
  }

  public final int getSundayBasedDayOfWeek(LocalDate localDate) {
    // Sunday maps to 0, and Monday to Saturday keep their ISO values 1 to 6; a null date gives -1.
    return localDate != null ? localDate.getDayOfWeek() == DayOfWeek.SUNDAY ? 0 : localDate.getDayOfWeek().getValue() : -1;
  }

  public final int firstWeekdayOfMonth(LocalDate localDate) {
    Intrinsics.checkNotNullParameter(localDate, "localDate");
    LocalDate localDateWithDayOfMonth = localDate.withDayOfMonth(1);
    // Unlike the method above, this returns the ISO value, Monday 1 to Sunday 7.
    return localDateWithDayOfMonth.getDayOfWeek().getValue();
  }

  public final int[] weekDayOfMonthDates(LocalDate localDate) {
    Intrinsics.checkNotNullParameter(localDate, "localDate");
    int[] iArr = new int[7];
    LocalDate weekStart = findWeekStart(localDate);
    for (int i = 0; i < 7; i++) {
      // Values can wrap past the end of a month: a week starting on the 29th of a 30-day month
      // gives 29, 30, 1, 2, 3, 4, 5.
      iArr[i] = weekStart.plusDays(i).getDayOfMonth();
    }
    return iArr;
  }

  public final boolean isSameYearAndMonth(LocalDate localDate, LocalDate localDate2) {
    Integer numValueOf = localDate != null ? Integer.valueOf(localDate.getYear()) : null;
    Integer numValueOf2 = localDate2 != null ? Integer.valueOf(localDate2.getYear()) : null;
    // Two null dates compare equal and return true; a single null returns false.
    return Intrinsics.areEqual(numValueOf, numValueOf2) && Intrinsics.areEqual(localDate != null ? Integer.valueOf(localDate.getMonthValue()) : null, localDate2 != null ? Integer.valueOf(localDate2.getMonthValue()) : null);
  }

  public final boolean isDateInWeek(LocalDate startDate, LocalDate localDate) {
    Intrinsics.checkNotNullParameter(startDate, "startDate");
    if (localDate == null) {
      return false;
    }
    LocalDate localDatePlusDays = startDate.plusDays(6L);
    // Covers an inclusive span of seven days from startDate, which need not be a Sunday.
    return startDate.isEqual(localDate) || localDatePlusDays.isEqual(localDate) || (startDate.isBefore(localDate) && localDatePlusDays.isAfter(localDate));
  }

  public final boolean isToday(LocalDate localDate) {
    // Uses the system clock and default zone; a null date returns false.
    return Intrinsics.areEqual(LocalDate.now(), localDate);
  }

  public final long minutesUntilNextMidnight(LocalDateTime localDateTime) {
    Intrinsics.checkNotNullParameter(localDateTime, "localDateTime");
    LocalDateTime localDateTimeTruncatedTo = localDateTime.plusDays(1L).truncatedTo(ChronoUnit.DAYS);
    ChronoUnit chronoUnit = ChronoUnit.MINUTES;
    // Counts whole minutes only: from 23:30 this gives 30, from 23:59:30 it gives 0, and from
    // midnight itself it gives 1440.
    return chronoUnit.between(localDateTime, localDateTimeTruncatedTo);
  }
}
