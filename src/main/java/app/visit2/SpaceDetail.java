/*
 * Immutable value holding a space's id, name and timezone, all non-null strings. The no-argument
 * constructor and the mask constructor give an empty string for any value left out, and equals and
 * hashCode compare all three.
 */
package app.visit2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpaceDetail {
    public final String id;
    public final String name;
    public final String timezone;

    // Default-argument constructor: each set bit in the mask replaces that argument with "".
    public SpaceDetail(String id, String name, String timezone, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps id and timezone and blanks only name.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : timezone);
    }

    public SpaceDetail(String id, String name, String timezone) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        this.id = id;
        this.name = name;
        this.timezone = timezone;
    }

    public final String getId() {
        return this.id;
    }

    public SpaceDetail() {
        // Mask 7 has bits 1, 2 and 4 set, so id, name and timezone all become "".
        this(null, null, null, 7, null);
    }

    public String toString() {
        return "SpaceDetail(id=" + this.id + ", name=" + this.name + ", timezone=" + this.timezone + ')';
    }

    /**
     * Folds id, name and timezone with multiplier 31, over the same fields that equals compares,
     * so equal instances hash alike.
     */
    public int hashCode() {
        int result = this.id.hashCode();
        int result2 = ((result * 31) + this.name.hashCode()) * 31;
        return result2 + this.timezone.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpaceDetail)) {
            return false;
        }
        SpaceDetail spaceDetail = (SpaceDetail) other;
        if (!Intrinsics.areEqual(this.id, spaceDetail.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, spaceDetail.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timezone, spaceDetail.timezone)) {
            return false;
        }
        return true;
    }
}
