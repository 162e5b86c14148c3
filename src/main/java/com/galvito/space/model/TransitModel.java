package com.galvito.space.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A transit line with its stations (area filter). */
public final class TransitModel implements Parcelable {
    public final String transitName;
    public final String transitId;
    public final List<StationsModel> stations;
    public boolean selected;

    public TransitModel(String transitName, String transitId, List<StationsModel> stations, boolean selected) {
        this.transitName = transitName;
        this.transitId = transitId;
        this.stations = stations;
        this.selected = selected;
    }

    public TransitModel(String transitName, String transitId, List<StationsModel> stations, boolean selected, int mask,
            DefaultConstructorMarker marker) {
        this(transitName, transitId, stations, (mask & 8) == 0 && selected);
    }

    public final String getName() {
        return transitName;
    }

    public final String getTransitId() {
        return transitId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(transitName);
        out.writeString(transitId);
        out.writeTypedList(stations);
        out.writeInt(selected ? 1 : 0);
    }

    public static final Parcelable.Creator<TransitModel> CREATOR = new Parcelable.Creator<TransitModel>() {
        public TransitModel createFromParcel(Parcel in) {
            return new TransitModel(in.readString(), in.readString(), in.createTypedArrayList(StationsModel.CREATOR), in.readInt() == 1);
        }

        public TransitModel[] newArray(int size) {
            return new TransitModel[size];
        }
    };
}
