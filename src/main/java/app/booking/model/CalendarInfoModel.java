/*
 * Immutable container pairing a timezone string with the list of months in a booking calendar;
 * equality and hashing go through the list, so they cascade into each month and each day model.
 */
package app.booking.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarInfoModel {
    public final List<CalendarMonthModel> calendarMonths;
    public final String timezone;

    public CalendarInfoModel(String timezone, List<CalendarMonthModel> calendarMonths) {
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        Intrinsics.checkNotNullParameter(calendarMonths, "calendarMonths");
        this.timezone = timezone;
        // The list is stored as passed and not copied, so changes made through the caller's
        // reference show up here and alter equals and hashCode.
        this.calendarMonths = calendarMonths;
    }

    public final List<CalendarMonthModel> getCalendarMonths() {
        return this.calendarMonths;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CalendarInfoModel(String timezone, List calendarMonths, int mask, DefaultConstructorMarker marker) {
        // Each defaulted instance gets its own new ArrayList, so default objects never share a
        // months list.
        this((mask & 1) != 0 ? "" : timezone, (mask & 2) != 0 ? new ArrayList() : calendarMonths);
    }

    public CalendarInfoModel() {
        this((String) null, (List) null, 3, (DefaultConstructorMarker) null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarInfoModel)) {
            return false;
        }
        CalendarInfoModel calendarInfoModel = (CalendarInfoModel) obj;
        return Intrinsics.areEqual((Object) this.timezone, (Object) calendarInfoModel.timezone) && Intrinsics.areEqual(this.calendarMonths, calendarInfoModel.calendarMonths);
    }

    public int hashCode() {
        // An empty list hashes to 1 under the List contract, so the default instance hashes to 0 *
        // 31 + 1 = 1.
        return (this.timezone.hashCode() * 31) + this.calendarMonths.hashCode();
    }

    public String toString() {
        return "CalendarInfoModel(timezone=" + this.timezone + ", calendarMonths=" + this.calendarMonths + ')';
    }
}
