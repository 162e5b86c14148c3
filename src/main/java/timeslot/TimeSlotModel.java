/*
 * Immutable value for one time slot: date and time strings and an availability flag. Equality,
 * hashing and text form all cover exactly these three fields, and the no-argument constructor
 * fills in defaults through the mask constructor.
 */
package timeslot;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimeSlotModel {
    public final boolean available;
    @NotNull
    public final String date;
    @NotNull
    public final String time;

    public TimeSlotModel(@NotNull String date, @NotNull String time, boolean available) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        this.date = date;
        this.time = time;
        this.available = available;
    }

    public final boolean isAvailable() {
        return this.available;
    }

    @NotNull
    public final String getTime() {
        return this.time;
    }

    public TimeSlotModel() {
        // Mask 7 sets bits 1, 2 and 4, so all three take their defaults: empty date, empty time
        // and false.
        this(null, null, false, 7, null);
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default.
    public TimeSlotModel(String date, String time, boolean available, int mask, @Nullable DefaultConstructorMarker marker) {
        // For example, mask 2 keeps date and available but sets time to "".
        this((mask & 1) != 0 ? "" : date, (mask & 2) != 0 ? "" : time, (mask & 4) != 0 ? false : available);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeSlotModel)) {
            return false;
        }
        TimeSlotModel timeSlotModel = (TimeSlotModel) other;
        // Two slots are equal only when date, time and availability all match.
        if (!Intrinsics.areEqual(this.date, timeSlotModel.date) || !Intrinsics.areEqual(this.time, timeSlotModel.time) || this.available != timeSlotModel.available) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (date hash * 31 + time hash) * 31, then adds 1 when available or
        // 0 when not, so objects that are equal hash alike.
        int hashCode = ((this.date.hashCode() * 31) + this.time.hashCode()) * 31;
        int availableHash = this.available ? 1 : 0;
        return hashCode + availableHash;
    }

    @NotNull
    @Override
    public String toString() {
        // For example, TimeSlotModel(date=, time=, available=false) for a default slot.
        return "TimeSlotModel(date=" + this.date + ", time=" + this.time + ", available=" + this.available + ')';
    }
}
