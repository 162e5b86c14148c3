/*
 * Immutable record of one calendar date string and whether it can be booked, with value equality
 * so lists of days compare element by element.
 */
package app.booking.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarDayModel {
    public final String calendarDate;
    public final boolean available;

    /**
     * calendarDate must be non-null or this constructor fails with an exception; the no-argument
     * form supplies an empty date and false.
     */
    public CalendarDayModel(String calendarDate, boolean available) {
        Intrinsics.checkNotNullParameter(calendarDate, "calendarDate");
        this.calendarDate = calendarDate;
        this.available = available;
    }

    public final boolean isAvailable() {
        return this.available;
    }

    public final String getCalendarDate() {
        return this.calendarDate;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CalendarDayModel(String calendarDate, boolean available, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : calendarDate, (mask & 2) != 0 ? false : available);
    }

    /**
     * Mask 3 sets both low bits, so the null passed here is replaced before the checking
     * constructor sees it.
     */
    public CalendarDayModel() {
        this((String) null, false, 3, (DefaultConstructorMarker) null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarDayModel)) {
            return false;
        }
        CalendarDayModel calendarDayModel = (CalendarDayModel) obj;
        return Intrinsics.areEqual((Object) this.calendarDate, (Object) calendarDayModel.calendarDate) && this.available == calendarDayModel.available;
    }

    public int hashCode() {
        // The date's hash is multiplied by 31 and availability adds 1 or 0; a default instance
        // hashes to 0, and an available day hashes one higher than the same day unavailable.
        int hashCode = this.calendarDate.hashCode() * 31;
        boolean available = this.available;
        int i = available ? 1 : 0;
        return hashCode + i;
    }

    public String toString() {
        return "CalendarDayModel(calendarDate=" + this.calendarDate + ", available=" + this.available + ')';
    }
}
