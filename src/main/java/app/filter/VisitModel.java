/*
 * Holds one visit as five strings: order id, booking id, a name, a time and a date. Every field
 * must be non-null when it is constructed. The mask constructor fills omitted fields with "", and
 * the no-argument constructor passes mask 31 so all five are empty. equals and hashCode compare
 * all five strings, so two visits with the same order and booking ids but different times are not
 * equal.
 */
package app.filter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VisitModel {
    public final String orderId;
    public final String bookingId;
    public final String name;
    public final String time;
    public final String date;

    public final String getBookingId() {
        return this.bookingId;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getTime() {
        return this.time;
    }

    public VisitModel(String orderId, String bookingId, String name, String time, String date) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(date, "date");
        this.orderId = orderId;
        this.bookingId = bookingId;
        this.name = name;
        this.time = time;
        this.date = date;
    }

    // Each set bit of mask replaces the matching argument with its default.
    public VisitModel(String orderId, String bookingId, String name, String time, String date, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 map to orderId, bookingId, name, time and date. For example, mask
        // 24 keeps the ids and name and empties time and date.
        this((mask & 1) != 0 ? "" : orderId, (mask & 2) != 0 ? "" : bookingId, (mask & 4) != 0 ? "" : name,
                (mask & 8) != 0 ? "" : time, (mask & 16) != 0 ? "" : date);
    }

    public VisitModel() {
        // 31 is 1+2+4+8+16, which defaults all five fields to "".
        this(null, null, null, null, null, 31, null);
    }

    @Override
    public String toString() {
        return "VisitModel(orderId=" + this.orderId + ", bookingId=" + this.bookingId + ", name=" + this.name + ", time=" + this.time + ", date=" + this.date + ")";
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in with multiplier 31, in the same order equals checks them.
        int result = this.orderId.hashCode();
        result = result * 31 + this.bookingId.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.time.hashCode();
        return result * 31 + this.date.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof VisitModel) {
                VisitModel that = (VisitModel)other;
                if(Intrinsics.areEqual(this.orderId, that.orderId) && Intrinsics.areEqual(this.bookingId, that.bookingId) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.time, that.time) && Intrinsics.areEqual(this.date, that.date)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
