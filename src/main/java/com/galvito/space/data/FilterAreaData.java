/*
 * Holds the area part of a search filter: a name plus district, transit, station and
 * maximum-distance values, all nullable strings. The values travel between components as a
 * Parcelable, written and read in one fixed order, and clear returns every field to null. Only
 * maxDistance feeds hasMaxDistance, which FilterData.matchesFilters uses to decide whether an area
 * restriction is active.
 */
package com.galvito.space.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilterAreaData implements Parcelable {

    public static final Parcelable.Creator<FilterAreaData> CREATOR = new FilterAreaDataCreator();

    public String name;
    public String districtId;
    public String transitId;
    public String stationId;
    public String maxDistance;

    public FilterAreaData(String name, String districtId, String transitId, String stationId, String maxDistance) {
        this.name = name;
        this.districtId = districtId;
        this.transitId = transitId;
        this.stationId = stationId;
        this.maxDistance = maxDistance;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 of the mask i each replace the matching argument with null; mask 31
     * sets all five.
     */
    public FilterAreaData(String s, String s1, String s2, String s3, String s4, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : s, (i & 2) != 0 ? null : s1, (i & 4) != 0 ? null : s2, (i & 8) != 0 ? null : s3, (i & 16) != 0 ? null : s4);
    }

    public FilterAreaData() {
        // Mask 31 leaves every field null, the same state clear produces.
        this(null, null, null, null, null, 31, null);
    }

    public final String getStationId() {
        return this.stationId;
    }

    public final String getDistrictId() {
        return this.districtId;
    }

    public final String getTransitId() {
        return this.transitId;
    }

    public final String getMaxDistance() {
        return this.maxDistance;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Only a null maxDistance counts as unset; an empty string still reports true.
     */
    public final boolean hasMaxDistance() {
        return this.maxDistance != null;
    }

    /**
     * Mutates in place, so a FilterData holding this instance sees the cleared state without
     * replacing its reference; FilterData.reset relies on this.
     */
    public final void clear() {
        this.name = null;
        this.districtId = null;
        this.transitId = null;
        this.stationId = null;
        this.maxDistance = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes five strings in the order name, districtId, transitId, stationId, maxDistance.
     * FilterAreaDataCreator reads them back by position, and FilterData embeds this layout inside
     * its own parcel.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name);
        out.writeString(districtId);
        out.writeString(transitId);
        out.writeString(stationId);
        out.writeString(maxDistance);
    }

    public static final class FilterAreaDataCreator implements Parcelable.Creator<FilterAreaData> {
        @Override
        public FilterAreaData createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new FilterAreaData(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public FilterAreaData[] newArray(int size) {
            return new FilterAreaData[size];
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterAreaData)) return false;

        FilterAreaData that = (FilterAreaData) other;

        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.districtId, that.districtId)) return false;
        if (!Intrinsics.areEqual(this.transitId, that.transitId)) return false;
        if (!Intrinsics.areEqual(this.stationId, that.stationId)) return false;
        if (!Intrinsics.areEqual(this.maxDistance, that.maxDistance)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the five fields with multiplier 31 and 0 for null, matching the fields compared
        // in equals.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (districtId != null ? districtId.hashCode() : 0);
        result = 31 * result + (transitId != null ? transitId.hashCode() : 0);
        result = 31 * result + (stationId != null ? stationId.hashCode() : 0);
        result = 31 * result + (maxDistance != null ? maxDistance.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FilterAreaData(name=" + name + ", districtId=" + districtId + ", transitId=" + transitId + ", stationId=" + stationId + ", maxDistance=" + maxDistance + ")";
    }


}
