/*
 * Time slot of a booking calendar: start and end strings, a flag for using the current time, and
 * an availability flag that, unlike the others, can be reassigned after construction. Equality and
 * hashing cover all four fields.
 */
package app.booking.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarTimeModel {
    /**
     * Availability takes part in equals and hashCode, so assigning it while the object is in a
     * hash-based set or is a map key makes it unfindable there.
     */
    public boolean available;
    public final String end;
    public final String start;
    public final boolean useNow;

    public CalendarTimeModel(boolean available, String start, String end, boolean useNow) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        this.available = available;
        this.start = start;
        this.end = end;
        this.useNow = useNow;
    }

    public final boolean isAvailable() {
        return this.available;
    }

    public final String getEnd() {
        return this.end;
    }

    public final String getStart() {
        return this.start;
    }

    public final boolean isUseNow() {
        return this.useNow;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CalendarTimeModel(boolean available, String start, String end, boolean useNow, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : available, (mask & 2) != 0 ? "" : start, (mask & 4) != 0 ? "" : end, (mask & 8) != 0 ? false : useNow);
    }

    public CalendarTimeModel() {
        // Mask 15 sets all four bits: both flags become false and both times become empty strings.
        this(false, (String) null, (String) null, false, 15, (DefaultConstructorMarker) null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarTimeModel)) {
            return false;
        }
        CalendarTimeModel calendarTimeModel = (CalendarTimeModel) obj;
        return this.available == calendarTimeModel.available && Intrinsics.areEqual((Object) this.start, (Object) calendarTimeModel.start) && Intrinsics.areEqual((Object) this.end, (Object) calendarTimeModel.end) && this.useNow == calendarTimeModel.useNow;
    }

    public int hashCode() {
        boolean available = this.available;
        // The flag starts true and is overwritten only when useNow is false, so it always ends
        // equal to useNow and adds 1 or 0 just as available does.
        boolean useNowFlag = true;
        int i = available ? 1 : 0;
        // available leads with 1 or 0, then start and end are folded in with the multiplier 31; a
        // default instance hashes to 0.
        int hashCode = ((((i * 31) + this.start.hashCode()) * 31) + this.end.hashCode()) * 31;
        boolean useNow = this.useNow;
        if (!useNow) {
            useNowFlag = useNow;
        }
        return hashCode + (useNowFlag ? 1 : 0);
    }

    public String toString() {
        return "CalendarTimeModel(available=" + this.available + ", start=" + this.start + ", end=" + this.end + ", useNow=" + this.useNow + ')';
    }
}
