package com.galvito.space.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A district of a city (area filter). */
public final class DistrictsModel implements Parcelable {
    public final String districtName;
    public final String districtId;

    public DistrictsModel(String districtName, String districtId) {
        this.districtName = districtName;
        this.districtId = districtId;
    }

    public final String getDistrictName() {
        return districtName;
    }

    public final String getDistrictId() {
        return districtId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(districtName);
        out.writeString(districtId);
    }

    public static final Parcelable.Creator<DistrictsModel> CREATOR = new Parcelable.Creator<DistrictsModel>() {
        public DistrictsModel createFromParcel(Parcel in) {
            return new DistrictsModel(in.readString(), in.readString());
        }

        public DistrictsModel[] newArray(int size) {
            return new DistrictsModel[size];
        }
    };
}
