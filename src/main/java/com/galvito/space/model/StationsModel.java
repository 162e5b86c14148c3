package com.galvito.space.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A station of a transit line (area filter). */
public final class StationsModel implements Parcelable {
    public final String stationName;
    public final String stationId;
    public boolean selected;

    public StationsModel(String stationName, String stationId, boolean selected) {
        this.stationName = stationName;
        this.stationId = stationId;
        this.selected = selected;
    }

    public StationsModel(String stationName, String stationId, boolean selected, int mask, DefaultConstructorMarker marker) {
        this(stationName, stationId, (mask & 4) == 0 && selected);
    }

    public final String getName() {
        return stationName;
    }

    public final String getStationId() {
        return stationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(stationName);
        out.writeString(stationId);
        out.writeInt(selected ? 1 : 0);
    }

    public static final Parcelable.Creator<StationsModel> CREATOR = new Parcelable.Creator<StationsModel>() {
        public StationsModel createFromParcel(Parcel in) {
            return new StationsModel(in.readString(), in.readString(), in.readInt() == 1);
        }

        public StationsModel[] newArray(int size) {
            return new StationsModel[size];
        }
    };
}
