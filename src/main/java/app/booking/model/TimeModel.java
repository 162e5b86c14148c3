/*
 * Value object for one bookable time slot: start, end and title strings, an availability flag, a
 * TimeSlotStatus and two flags for the "now" option. Required strings and the status are checked
 * non-null on construction. The no-argument constructor goes through the default-argument
 * constructor to build an all-default instance. The status and both now flags have setters, and
 * equals, hashCode and toString cover all seven fields.
 */
package app.booking.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import timeslot.TimeSlotStatus;

public final class TimeModel {
    public final String startTime;
    public final String endTime;
    public boolean available;
    /**
     * Changing this, useNow or isShowNow changes equals and hashCode, so an instance must not be
     * mutated while it sits in a hash-based collection.
     */
    public TimeSlotStatus timeSlotStatus;
    public final String title;
    public boolean useNow;
    public boolean isShowNow;

    public TimeModel(String startTime, String endTime, boolean available, TimeSlotStatus timeSlotStatus, String title, boolean useNow, boolean isShowNow) {
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(timeSlotStatus, "timeSlotStatus");
        Intrinsics.checkNotNullParameter(title, "title");
        this.startTime = startTime;
        this.endTime = endTime;
        this.available = available;
        this.timeSlotStatus = timeSlotStatus;
        this.title = title;
        this.useNow = useNow;
        this.isShowNow = isShowNow;
    }

    public final boolean isAvailable() {
        return available;
    }

    public final String getEndTime() {
        return endTime;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final TimeSlotStatus getTimeSlotStatus() {
        return timeSlotStatus;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isUseNow() {
        return useNow;
    }

    public final boolean isSelected() {
        // Only SELECTED counts; AVAILABLE and any other status give false.
        return this.timeSlotStatus == TimeSlotStatus.SELECTED;
    }

    public final boolean isShowNowFlag() {
        return isShowNow;
    }

    public final void setShowNow(boolean z) {
        isShowNow = z;
    }

    public final void setTimeSlotStatus(TimeSlotStatus timeSlotStatus) {
        // Null is rejected here, keeping the non-null status that isSelected and hashCode rely on.
        Intrinsics.checkNotNullParameter(timeSlotStatus, "<set-?>");
        this.timeSlotStatus = timeSlotStatus;
    }

    public final void setUseNow(boolean z) {
        this.useNow = z;
    }

    // Bits of i mark the arguments that take their default value.
    public TimeModel(String str, String str2, boolean z, TimeSlotStatus timeSlotStatus, String str3, boolean z2, boolean z3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 8 replaces only the status with AVAILABLE and keeps every other argument.
        // Mask 127 sets all seven bits, so every argument is replaced and nulls passed with it
        // still pass the non-null checks.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? false : z, (i & 8) != 0 ? TimeSlotStatus.AVAILABLE : timeSlotStatus, (i & 16) != 0 ? "" : str3, (i & 32) != 0 ? false : z2, (i & 64) != 0 ? false : z3);
    }

    public TimeModel() {
        // Yields empty startTime, endTime and title, every flag false, and status AVAILABLE.
        this(null, null, false, null, null, false, false, 127, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeModel)) {
            return false;
        }
        TimeModel timeModel = (TimeModel) other;
        if (!Intrinsics.areEqual(this.startTime, timeModel.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, timeModel.endTime)) {
            return false;
        }
        if (this.available != timeModel.available) {
            return false;
        }
        if (this.timeSlotStatus != timeModel.timeSlotStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, timeModel.title)) {
            return false;
        }
        if (this.useNow != timeModel.useNow) {
            return false;
        }
        return this.isShowNow == timeModel.isShowNow;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 at each step over the fields in declaration order, with booleans adding
        // 1 or 0. The fields are non-null by construction, so no null guard is needed.
        int result = (this.startTime.hashCode() * 31 + this.endTime.hashCode()) * 31;
        result = (((result + (this.available ? 1 : 0)) * 31 + this.timeSlotStatus.hashCode()) * 31 + this.title.hashCode()) * 31;
        result = (result + (this.useNow ? 1 : 0)) * 31;
        return result + (this.isShowNow ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TimeModel(startTime=" + this.startTime + ", endTime=" + this.endTime + ", available=" + this.available
                + ", timeSlotStatus=" + this.timeSlotStatus + ", title=" + this.title + ", useNow=" + this.useNow
                + ", isShowNow=" + this.isShowNow + ")";
    }
}
