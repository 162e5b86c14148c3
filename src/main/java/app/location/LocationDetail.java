/*
 * Holds an immutable pair of nullable coordinates with value semantics. Equality, hashing and
 * toString all use both fields, so two instances with the same latitude and longitude, or with
 * both null, are interchangeable in comparisons and as map keys.
 */
package app.location;

import kotlin.jvm.internal.Intrinsics;

public final class LocationDetail {
    public final Double latitude;

    public final Double longitude;

    public LocationDetail(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationDetail)) {
            return false;
        }
        LocationDetail locationDetail = (LocationDetail) obj;
        // Coordinates compare with Double.equals, so NaN matches NaN while 0.0 and -0.0 differ.
        return Intrinsics.areEqual(this.latitude, locationDetail.latitude) && Intrinsics.areEqual(this.longitude, locationDetail.longitude);
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    @Override
    public int hashCode() {
        Double latitude = this.latitude;
        // A null field hashes as 0, so a detail with both coordinates null hashes to 0.
        int hashCode = (latitude == null ? 0 : latitude.hashCode()) * 31;
        Double longitude = this.longitude;
        return hashCode + (longitude != null ? longitude.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LocationDetail(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
