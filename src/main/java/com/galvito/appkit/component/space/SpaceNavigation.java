/*
 * Immutable value for one space: an optional id, four display strings and a latitude and
 * longitude. It can be sent in a Parcel, and equality and hashing use all seven fields.
 * writeToParcel and CREATOR must read and write the fields in the same order.
 */
package com.galvito.appkit.component.space;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SpaceNavigation implements Parcelable {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String address;
    public final String distance;
    public final double latitude;
    public final double longitude;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    /**
     * id may be null; title, subtitle, address and distance are checked and throw if null.
     */
    public SpaceNavigation(String id, String title, String subtitle, String address, String distance, double latitude, double longitude) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(distance, "distance");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.address = address;
        this.distance = distance;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here, five strings and then latitude and longitude, is the order
        // createFromParcel reads back, so both must change together.
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeString(this.subtitle);
        out.writeString(this.address);
        out.writeString(this.distance);
        out.writeDouble(this.latitude);
        out.writeDouble(this.longitude);
    }

    @Override
    public String toString() {
        return "SpaceNavigation(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", address=" + this.address + ", distance=" + this.distance + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }

    /**
     * Folds the fields in declaration order with multiplier 31, using 0 for null strings. The
     * result is ((((id·31+title)·31+subtitle)·31+address)·31+distance)·31+lat)·31+lon.
     */
    @Override
    public int hashCode() {
        String id = this.id;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String text = this.title;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.subtitle;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.address;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.distance;
        result = result + (text != null ? text.hashCode() : 0);
        // Doubles are hashed by their bit pattern, which agrees with the Double.equals check used
        // in equals.
        long bits = Double.doubleToLongBits(this.latitude);
        result = (result * 31 + Long.hashCode(bits)) * 31;
        bits = Double.doubleToLongBits(this.longitude);
        return result + Long.hashCode(bits);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpaceNavigation)) {
            return false;
        }
        SpaceNavigation other = (SpaceNavigation) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, other.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distance, other.distance)) {
            return false;
        }
        // Boxing into Double makes this Double.equals, which treats NaN as equal to NaN and 0.0 as
        // unequal to -0.0, so equal objects always get equal hashes.
        if (!Intrinsics.areEqual(Double.valueOf(this.latitude), Double.valueOf(other.latitude))) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.longitude), Double.valueOf(other.longitude))) {
            return false;
        }
        return true;
    }

    public static final Parcelable.Creator<SpaceNavigation> CREATOR = new Parcelable.Creator<SpaceNavigation>() {
        @Override
        public SpaceNavigation createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String title = parcel.readString();
            String subtitle = parcel.readString();
            String address = parcel.readString();
            String distance = parcel.readString();
            // Java evaluates arguments left to right, so the first readDouble is latitude and the
            // second is longitude, matching the write order.
            return new SpaceNavigation(id, title, subtitle, address, distance, parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public SpaceNavigation[] newArray(int size) {
            return new SpaceNavigation[size];
        }
    };
}
