/*
 * Holds a booking's day, optional check-in and check-out times and an optional duration, and
 * carries them between Android components as a Parcelable. The day is kept as an ISO-style string.
 * describeDates parses it with LocalDate.parse and formats it through DisplayFormatter, using a
 * pattern and a fallback label read from the current top activity's string resources.
 * DateParamsCreator reads the parcel back field by field in the order writeToParcel wrote it, so
 * the two must keep the same order. equals, hashCode and toString cover all four fields.
 */
package com.galvito.space.data;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import app.base.MainApplication;
import app.display.DisplayFormatter;
import app.display.PaymentDialogKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.res.StringRes;

import java.time.LocalDate;

public final class DateParams implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DateParams> CREATOR = new DateParamsCreator();

    public String date;

    public Long duration;

    public String checkin;

    public String checkout;

    public DateParams(String date, String checkin, String checkout, Long duration) {
        this.date = date;
        this.checkin = checkin;
        this.checkout = checkout;
        this.duration = duration;
    }

    /**
     * Each set bit of the mask i replaces the matching argument with its default: bit 1 sets date
     * to today's date as a string, and bits 2, 4 and 8 set checkin, checkout and duration to null.
     */
    public DateParams(String s, String s1, String s2, Long aLong, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? PaymentDialogKt.today()
                .toString() : s, (i & 2) != 0 ? null : s1, (i & 4) != 0 ? null : s2, (i & 8) != 0 ? null : aLong);
    }

    public DateParams() {
        // Mask 15 sets all four bits, so a new instance starts on today with no times and no
        // duration.
        this(null, null, null, null, 15, null);
    }

    public final String getDate() {
        return date;
    }

    public final void setDate(String s) {
        this.date = s;
    }

    public final String getCheckin() {
        return checkin;
    }

    public final void setCheckin(String s) {
        this.checkin = s;
    }

    public final String getCheckout() {
        return checkout;
    }

    public final void setCheckout(String s) {
        this.checkout = s;
    }

    public final Long getDuration() {
        return this.duration;
    }

    public final void setDuration(Long l) {
        this.duration = l;
    }

    /**
     * Returns null when no date is set; otherwise it returns the formatted day followed by the
     * time range. With checkin 09:00 and checkout 18:00 the result is the day, then ", 09:00 -
     * 18:00". With only checkout set it is the day, then " - 18:00". With neither set it is the
     * day, a comma and the noTimeRange string.
     */
    public final String describeDates() {
        if (date == null)
            return null;
        Activity activity = MainApplication.Companion.getTopActivity();
        String pattern;
        StringBuilder suffix;
        String label;
        StringBuilder builder = new StringBuilder();
        // LocalDate.parse expects the ISO yyyy-MM-dd form and throws DateTimeParseException on
        // anything else.
        LocalDate day = LocalDate.parse(date);
        DisplayFormatter displayFormatter = DisplayFormatter.INSTANCE;

        if (activity != null) {
            pattern = activity.getString(StringRes.dateFormat);
        } else {
            pattern = null;
        }
        // Without a top activity the pattern falls back to an empty string, so the formatter still
        // gets a non-null value.
        if (pattern == null) {
            pattern = "";
        }
        label = displayFormatter.formatDateOrToday(day, pattern);
        builder.append(label);
        int checkinEmpty;
        if (checkin != null && checkin.length() != 0) {
            checkinEmpty = 0;
        } else {
            checkinEmpty = 1;
        }
        int checkoutEmpty;
        if (checkinEmpty != 0) {
            if (checkout != null && checkout.length() != 0) {
                checkoutEmpty = 0;
            } else {
                checkoutEmpty = 1;
            }
            // Empty strings count the same as null for both times, and this early return covers
            // only the case where neither time is set.
            if (checkoutEmpty != 0) {
                // Neither check-in nor check-out time is set
                suffix = new StringBuilder();
                suffix.append(", ");
                if (activity != null) {
                    label = activity.getString(StringRes.noTimeRange);
                } else {
                    label = null;
                }
                suffix.append(label);
                builder.append(suffix.toString());
                return builder.toString();
            }
        }
        if (checkin != null && checkin.length() != 0) {
            checkinEmpty = 0;
        } else {
            checkinEmpty = 1;
        }
        if (checkinEmpty == 0) {
            builder.append(", " + checkin);
        }
        if (checkout != null && checkout.length() != 0) {
            checkoutEmpty = 0;
        } else {
            checkoutEmpty = 1;
        }
        if (checkoutEmpty == 0) {
            builder.append(" - " + checkout);
        }
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(date);
        out.writeString(checkin);
        out.writeString(checkout);
        // The nullable Long is written as a presence flag, 0 or 1, followed by the value only when
        // present; createFromParcel reads the flag before deciding whether to read a long.
        if (duration == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(duration);
        }
    }

    public static final class DateParamsCreator implements Parcelable.Creator<DateParams> {
        @Override
        public DateParams createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new DateParams(in.readString(), in.readString(), in.readString(), in.readInt() == 0 ? null : in.readLong());
        }

        @Override
        public DateParams[] newArray(int size) {
            return new DateParams[size];
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DateParams)) return false;

        DateParams that = (DateParams) other;

        if (!Intrinsics.areEqual(this.date, that.date)) return false;
        if (!Intrinsics.areEqual(this.checkin, that.checkin)) return false;
        if (!Intrinsics.areEqual(this.checkout, that.checkout)) return false;
        if (!Intrinsics.areEqual(this.duration, that.duration)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines date, checkin, checkout and duration with multiplier 31, using 0 for a null
        // field, so instances that are equal hash alike.
        int result = date != null ? date.hashCode() : 0;
        result = 31 * result + (checkin != null ? checkin.hashCode() : 0);
        result = 31 * result + (checkout != null ? checkout.hashCode() : 0);
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DateParams(date=" + date + ", checkin=" + checkin + ", checkout=" + checkout + ", duration=" + duration + ")";
    }

}
