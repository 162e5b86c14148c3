/*
 * Bundles a map zoom level with an optional LocationDetail as an immutable value. Equality and
 * hashing combine both fields and hand the location part to LocationDetail's own equals and
 * hashCode.
 */
package app.location;

import kotlin.jvm.internal.Intrinsics;

public final class LocationMapParams {
    public final LocationDetail locationDetail;
    public final float zoomLevel;

    public LocationMapParams(float zoomLevel, LocationDetail locationDetail) {
        this.zoomLevel = zoomLevel;
        this.locationDetail = locationDetail;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationMapParams)) {
            return false;
        }
        LocationMapParams locationMapParams = (LocationMapParams) obj;
        // Boxing the zoom levels makes the comparison follow Float.equals, so NaN equals NaN but
        // 0.0f and -0.0f do not, which matches the floatToIntBits hash below.
        return Intrinsics.areEqual(Float.valueOf(this.zoomLevel), Float.valueOf(locationMapParams.zoomLevel)) && Intrinsics.areEqual(this.locationDetail, locationMapParams.locationDetail);
    }

    public final LocationDetail getLocationDetail() {
        return this.locationDetail;
    }

    public final float getZoomLevel() {
        return this.zoomLevel;
    }

    @Override
    public int hashCode() {
        int floatToIntBits = Float.floatToIntBits(this.zoomLevel) * 31;
        LocationDetail locationDetail = this.locationDetail;
        // A null location adds 0 to the hash.
        return floatToIntBits + (locationDetail == null ? 0 : locationDetail.hashCode());
    }

    @Override
    public String toString() {
        return "LocationMapParams(zoomLevel=" + this.zoomLevel + ", locationDetail=" + this.locationDetail + ")";
    }
}
