/*
 * Immutable month of a booking calendar holding month and year numbers with their day models,
 * compared and hashed by value, so two months are equal only when every day matches in order.
 */
package app.booking.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarMonthModel {
    public final List<CalendarDayModel> calendarDays;
    public final int month;
    public final int year;

    /**
     * Month and year get no range check; only the day list must be non-null.
     */
    public CalendarMonthModel(int month, int year, List<CalendarDayModel> calendarDays) {
        Intrinsics.checkNotNullParameter(calendarDays, "calendarDays");
        this.month = month;
        this.year = year;
        this.calendarDays = calendarDays;
    }

    public final List<CalendarDayModel> getCalendarDays() {
        return this.calendarDays;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getYear() {
        return this.year;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CalendarMonthModel(int month, int year, List calendarDays, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 1 : month, (mask & 2) != 0 ? 2021 : year, (mask & 4) != 0 ? new ArrayList() : calendarDays);
    }

    /**
     * Mask 7 sets all three bits, so the zeros and null passed here are all replaced: month 1, the
     * fixed default year and a fresh empty list.
     */
    public CalendarMonthModel() {
        this(0, 0, (List) null, 7, (DefaultConstructorMarker) null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarMonthModel)) {
            return false;
        }
        CalendarMonthModel calendarMonthModel = (CalendarMonthModel) obj;
        return this.month == calendarMonthModel.month && this.year == calendarMonthModel.year && Intrinsics.areEqual(this.calendarDays, calendarMonthModel.calendarDays);
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself; for month 2, year 5 and an empty list the
        // result is (2 * 31 + 5) * 31 + 1 = 2078.
        return (((Integer.hashCode(this.month) * 31) + Integer.hashCode(this.year)) * 31) + this.calendarDays.hashCode();
    }

    public String toString() {
        return "CalendarMonthModel(month=" + this.month + ", year=" + this.year + ", calendarDays=" + this.calendarDays + ')';
    }
}
