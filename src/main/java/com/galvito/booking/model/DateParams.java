/*
 * Holds a booking date selection, made of an optional LocalDate plus check-in and check-out
 * strings, and passes it between components as a Parcelable. The constructor and the string
 * setters reject null strings, so isAnyEmpty and isFullyFilled test only the lengths.
 * writeToParcel and DateParamsCreator must keep the same field order: the date, then check-in,
 * then check-out.
 */
package com.galvito.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DateParams implements Parcelable {
    public static final Parcelable.Creator<DateParams> CREATOR = new DateParamsCreator();
    public String checkin;
    public String checkout;
    public LocalDate date;

    public DateParams() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields take their defaults: a null date and
        // two empty strings.
        this(null, null, null, 7, null);
    }

    public final String getCheckin() {
        return this.checkin;
    }

    public final String getCheckout() {
        return this.checkout;
    }

    public final LocalDate getDate() {
        return this.date;
    }

    public final void setCheckin(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.checkin = str;
    }

    public final void setCheckout(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.checkout = str;
    }

    public final void setDate(LocalDate localDate) {
        // Unlike the string setters, this one accepts null, which clears the date.
        this.date = localDate;
    }

    /**
     * With checkin "" and checkout "x" this returns true while isFullyFilled returns false; the
     * two methods always give opposite answers.
     */
    public final boolean isAnyEmpty() {
        return this.checkin.length() == 0 || this.checkout.length() == 0;
    }

    public final boolean isFullyFilled() {
        return this.checkin.length() > 0 && this.checkout.length() > 0;
    }

    public DateParams(LocalDate date, String checkin, String checkout) {
        Intrinsics.checkNotNullParameter(checkin, "checkin");
        Intrinsics.checkNotNullParameter(checkout, "checkout");
        this.date = date;
        this.checkin = checkin;
        this.checkout = checkout;
    }

    public DateParams(LocalDate localDate, String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit replaces its argument with a default: bit 1 the date, bit 2 checkin and bit
        // 4 checkout. With mask 6 the given date is kept and both strings become empty.
        this((i & 1) != 0 ? null : localDate, (i & 2) != 0 ? "" : str, (i & 4) != 0 ? "" : str2);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateParams)) {
            return false;
        }
        DateParams dateParams = (DateParams) other;
        if (!Intrinsics.areEqual(this.date, dateParams.date) || !Intrinsics.areEqual(this.checkin, dateParams.checkin) || !Intrinsics.areEqual(this.checkout, dateParams.checkout)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        LocalDate localDate = this.date;
        // A null date contributes 0, so two instances with null dates hash alike when their
        // strings match.
        return ((((localDate == null ? 0 : localDate.hashCode()) * 31) + this.checkin.hashCode()) * 31) + this.checkout.hashCode();
    }

    public String toString() {
        return "DateParams(date=" + this.date + ", checkin=" + this.checkin + ", checkout=" + this.checkout + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeSerializable(this.date);
        out.writeString(this.checkin);
        out.writeString(this.checkout);
    }

    public static final class DateParamsCreator implements Parcelable.Creator<DateParams> {
        @Override
        public final DateParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The read order matches writeToParcel, and the strings pass through the main
            // constructor's null checks.
            return new DateParams((LocalDate) parcel.readSerializable(), parcel.readString(), parcel.readString());
        }

        @Override
        public final DateParams[] newArray(int i) {
            return new DateParams[i];
        }
    }
}
