/*
 * Holds an optional latitude and longitude as boxed Doubles, either of which may be null, with
 * value-based equals, hashCode and toString.
 */
package space;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpaceLatLng {
    public Double latitude;
    public Double longitude;

    public SpaceLatLng(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final Double getLatitude() {
        return latitude;
    }

    public final Double getLongitude() {
        return longitude;
    }

    /**
     * True only when both are set; one coordinate alone counts as missing.
     */
    public final boolean hasCoordinates() {
        return latitude != null && longitude != null;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with null
    public SpaceLatLng(Double latitude, Double longitude, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : latitude, (mask & 2) != 0 ? null : longitude);
    }

    public SpaceLatLng() {
        // Mask 3 sets both bits, so both coordinates start as null.
        this(null, null, 3, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpaceLatLng)) {
            return false;
        }
        SpaceLatLng other = (SpaceLatLng) o;
        // Objects.equals defers to Double.equals, so 0.0 and -0.0 differ while NaN equals NaN.
        if (!Objects.equals(latitude, other.latitude)) {
            return false;
        }
        if (!Objects.equals(longitude, other.longitude)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a null latitude contributes 0, so the hash is just the longitude's hash; both
        // null give 0.
        int result = (latitude == null ? 0 : latitude.hashCode()) * 31;
        return result + (longitude != null ? longitude.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SpaceLatLng(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
