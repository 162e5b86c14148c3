/*
 * Value holder for one product's hours: today's hours, regular opening, front-desk and AC hours,
 * plus an open flag. Only productId is checked for null; every other string and the Boolean may be
 * null. productId is also the one field that is not final. Equality, hash and text cover all six
 * fields in constructor order.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class OpeningHours {
    /**
     * Boxed, so besides true and false it may be null, and equals treats two nulls as equal.
     */
    public final Boolean open;
    /**
     * Public and not final; because equals and hashCode both read it, reassigning it changes the
     * object's hash while it sits in a hash-based collection.
     */
    public String productId;
    public final String regularACHours;
    public final String regularFrontDeskHours;
    public final String regularOpeningHours;
    public final String todayOpeningHours;

    /**
     * Only productId must be non-null; a null there throws before any field is set.
     */
    public OpeningHours(String productId, String todayOpeningHours, String regularOpeningHours, String regularFrontDeskHours, String regularACHours, Boolean open) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productId = productId;
        this.todayOpeningHours = todayOpeningHours;
        this.regularOpeningHours = regularOpeningHours;
        this.regularFrontDeskHours = regularFrontDeskHours;
        this.regularACHours = regularACHours;
        this.open = open;
    }

    public final Boolean getOpen() {
        return this.open;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getRegularACHours() {
        return this.regularACHours;
    }

    public final String getRegularFrontDeskHours() {
        return this.regularFrontDeskHours;
    }

    public final String getRegularOpeningHours() {
        return this.regularOpeningHours;
    }

    public final String getTodayOpeningHours() {
        return this.todayOpeningHours;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpeningHours)) {
            return false;
        }
        OpeningHours openingHours = (OpeningHours) obj;
        if (!Intrinsics.areEqual(this.productId, openingHours.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.todayOpeningHours, openingHours.todayOpeningHours)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regularOpeningHours, openingHours.regularOpeningHours)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regularFrontDeskHours, openingHours.regularFrontDeskHours)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regularACHours, openingHours.regularACHours)) {
            return false;
        }
        return Intrinsics.areEqual(this.open, openingHours.open);
    }

    /**
     * Each nullable field adds 0 when null, and fields fold in constructor order with multiplier
     * 31 and wrapping int arithmetic. Example: with every optional field null, the result is
     * productId.hashCode() times 31 to the fifth power.
     */
    public int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        int hashCode = this.productId.hashCode();
        String str = this.todayOpeningHours;
        int i6 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i7 = (hashCode * 31) + i;
        String str2 = this.regularOpeningHours;
        if (str2 == null) {
            i2 = 0;
        } else {
            i2 = str2.hashCode();
        }
        int i8 = (i7 * 31) + i2;
        String str3 = this.regularFrontDeskHours;
        if (str3 == null) {
            i3 = 0;
        } else {
            i3 = str3.hashCode();
        }
        int i9 = (i8 * 31) + i3;
        String str4 = this.regularACHours;
        if (str4 == null) {
            i4 = 0;
        } else {
            i4 = str4.hashCode();
        }
        int i10 = (i9 * 31) + i4;
        Boolean bool = this.open;
        if (bool != null) {
            i6 = bool.hashCode();
        }
        return (i10 * 31) + i6;
    }

    public String toString() {
        return "OpeningHours(productId=" + this.productId + ", todayOpeningHours=" + this.todayOpeningHours + ", regularOpeningHours=" + this.regularOpeningHours + ", regularFrontDeskHours=" + this.regularFrontDeskHours + ", regularACHours=" + this.regularACHours + ", open=" + this.open + ")";
    }
}
