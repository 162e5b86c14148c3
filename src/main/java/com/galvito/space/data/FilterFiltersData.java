/*
 * Holds the general search filters: chosen amenities, tags, whether only confirmable bookings are
 * wanted, and the charge model. hasFilters reports departures from the state that reset restores:
 * empty lists, ableConfirmBooking true and PER_HR. FilterData calls it to decide whether filtering
 * is active. The state travels as a Parcelable, and writeToParcel and FilterFiltersDataCreator
 * must share one field order.
 */
package com.galvito.space.data;

import android.os.Parcel;
import android.os.Parcelable;

import category.filter.ChargeModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilterFiltersData implements Parcelable {

    public static final Parcelable.Creator<FilterFiltersData> CREATOR = new FilterFiltersDataCreator();

    public List<String> amenities;

    public List<String> tag;

    public boolean ableConfirmBooking;

    public ChargeModel chargeModel;

    public FilterFiltersData(List<String> amenities, List<String> tag, boolean ableConfirmBooking, ChargeModel chargeModel) {
        Intrinsics.checkNotNullParameter(amenities, "amenities");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(chargeModel, "chargeModel");
        this.amenities = amenities;
        this.tag = tag;
        this.ableConfirmBooking = ableConfirmBooking;
        this.chargeModel = chargeModel;
    }

    public FilterFiltersData(List list, List list2, boolean z, ChargeModel chargeModel, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4 and 8 of the mask i choose defaults: new empty ArrayLists for both lists,
        // ableConfirmBooking true, and ChargeModel.PER_HR; mask 15 uses all of them.
        this((i & 1) != 0 ? new ArrayList() : list, (i & 2) != 0 ? new ArrayList() : list2, (i & 4) != 0 ? true : z, (i & 8) != 0 ? ChargeModel.PER_HR : chargeModel);
    }

    public FilterFiltersData() {
        this(null, null, false, null, 15, null);
    }

    public final List<String> getAmenities() {
        return amenities;
    }

    public final void setAmenities(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.amenities = list;
    }

    public final List<String> getTag() {
        return this.tag;
    }

    public final void setTag(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.tag = list;
    }

    public final boolean isAbleConfirmBooking() {
        return this.ableConfirmBooking;
    }

    public final void setAbleConfirmBooking(boolean z) {
        this.ableConfirmBooking = z;
    }

    public final ChargeModel getChargeModel() {
        return this.chargeModel;
    }

    public final void setChargeModel(ChargeModel chargeModel) {
        Intrinsics.checkNotNullParameter(chargeModel, "<set-?>");
        this.chargeModel = chargeModel;
    }

    public final boolean hasFilters(Boolean isForLater) {
        // Because && binds tighter than ||, an unset ableConfirmBooking only counts when
        // isForLater is exactly Boolean.TRUE, and a null isForLater is treated as false. With
        // isForLater null, ableConfirmBooking false, empty lists and PER_HR the result is false.
        // The same state with isForLater TRUE returns true.
        if (Intrinsics.areEqual(isForLater, Boolean.TRUE) && !this.ableConfirmBooking || amenities.size() > 0) {
            return true;
        }
        // Any charge model other than PER_MINUTE, including the PER_HR default, does not count as
        // a filter here.
        return this.tag.size() > 0 || this.chargeModel == ChargeModel.PER_MINUTE;
    }

    /**
     * Clears the existing lists rather than replacing them, so anyone holding the same list
     * objects sees them emptied. Lists supplied through the constructor or setters must therefore
     * support clear().
     */
    public final void reset() {
        this.amenities.clear();
        this.tag.clear();
        this.ableConfirmBooking = true;
        this.chargeModel = ChargeModel.PER_HR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes amenities, tag, the flag as 0 or 1, then the charge model's enum name. The
        // creator reads the same order and turns the name back with ChargeModel.valueOf, which
        // throws IllegalArgumentException for an unknown name.
        out.writeStringList(amenities);
        out.writeStringList(tag);
        out.writeInt(ableConfirmBooking ? 1 : 0);
        out.writeString(chargeModel.name());
    }

    public static final class FilterFiltersDataCreator implements Parcelable.Creator<FilterFiltersData> {
        @Override
        public FilterFiltersData createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new FilterFiltersData(in.createStringArrayList(), in.createStringArrayList(), in.readInt() != 0, ChargeModel.valueOf(in.readString()));
        }

        @Override
        public FilterFiltersData[] newArray(int size) {
            return new FilterFiltersData[size];
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterFiltersData)) return false;

        FilterFiltersData that = (FilterFiltersData) other;

        if (!Intrinsics.areEqual(this.amenities, that.amenities)) return false;
        if (!Intrinsics.areEqual(this.tag, that.tag)) return false;
        if (this.ableConfirmBooking != that.ableConfirmBooking) return false;
        if (this.chargeModel != that.chargeModel) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, with multiplier 31. Unlike the other
        // filter classes it applies no null guard and relies on the non-null checks in the
        // constructor and setters.
        int result = amenities.hashCode();
        result = 31 * result + tag.hashCode();
        result = 31 * result + (ableConfirmBooking ? 1 : 0);
        result = 31 * result + chargeModel.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FilterFiltersData(amenities=" + amenities + ", tag=" + tag + ", ableConfirmBooking=" + ableConfirmBooking + ", chargeModel=" + chargeModel + ")";
    }

}
