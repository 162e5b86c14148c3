/*
 * Carries the details of a visit that is under way, including place, pricing, Wi‑Fi credentials,
 * amenities and support entries, and moves it between components through a Parcel. writeToParcel
 * defines the wire order, and the nested creator reads the same values back in that same order.
 * Any field change has to be made in both places, or every later value is read out of step.
 * Nullable enums carry a 0/1 marker before their constant name. equals and hashCode both cover all
 * twenty-three fields, so a round-tripped instance equals the one that was written.
 */
package com.galvito.visit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvito.appkit.component.amenity.Amenity;
import com.galvito.appkit.component.support.Support;
import com.galvito.serviceapi.bean.booking.InventoryBean.InventoryType;
import com.galvito.serviceapi.bean.order.OrderDetailBean;
import com.galvito.serviceapi.bean.visit.VisitStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value holder whose public final fields are read directly.
 */
public final class OnGoingVisitDetail implements Parcelable {
    /**
     * The static creator that the platform looks up by this field name when rebuilding instances
     * from a parcel.
     */
    public static final Parcelable.Creator<OnGoingVisitDetail> CREATOR;
    public final String amount;
    public final List<Amenity> amenities;
    public final String currency;
    public final String date;
    public final String duration;
    public final String inventoryName;
    public final boolean isBooking;
    public final String minimumCharge;
    public final String name;
    public final String openingHours;
    public final OrderDetailBean order;
    public final String originalPrice;
    public final String picture;
    public final String spaceId;
    /**
     * Either enum may be null; each is parcelled as a presence marker followed by its constant
     * name.
     */
    public final VisitStatus status;
    public final List<Support> supports;
    public final String subtypeDisplayName;
    public final String time;
    public final InventoryType type;
    public final String typeDisplayName;
    public final String visitId;
    /**
     * Stored and parcelled as plain text like the other strings.
     */
    public final String wifiName;
    public final String wifiPassword;

    static {
        // The order of reads here must match the order of writes in writeToParcel exactly.
        final class OnGoingVisitDetailCreator implements Parcelable.Creator<OnGoingVisitDetail> {

            @Override
            public final OnGoingVisitDetail createFromParcel(Parcel in) {
                // A null parcel throws immediately.
                Intrinsics.checkParameterIsNotNull(in, "parcel");
                String id = in.readString();
                String spaceId = in.readString();
                String name = in.readString();
                String inventoryName = in.readString();
                String openingHours = in.readString();
                // isBooking is stored as an int; any non-zero value is read as true.
                boolean isBooking = in.readInt() != 0;
                String picture = in.readString();
                // Amenities arrive as a count followed by that many parcelables, read with this
                // class's loader; a count of 0 leaves the list empty.
                int amenityCount = in.readInt();
                ArrayList amenities = new ArrayList(amenityCount);
                int amenityIndex = 0;
                while (amenityIndex != amenityCount) {
                    amenityIndex++;
                    amenities.add(in.readParcelable(OnGoingVisitDetail.class.getClassLoader()));
                }
                String wifiName = in.readString();
                String wifiPassword = in.readString();
                String currency = in.readString();
                String amount = in.readString();
                String originalPrice = in.readString();
                String typeDisplayName = in.readString();
                String subtypeDisplayName = in.readString();
                String date = in.readString();
                String time = in.readString();
                String duration = in.readString();
                // Supports use the same count-then-items layout as amenities, so a count of 3 runs
                // the loop three times.
                int supportCount = in.readInt();
                ArrayList supports = new ArrayList(supportCount);
                int supportIndex = 0;
                while (supportIndex != supportCount) {
                    supportIndex++;
                    supports.add(in.readParcelable(OnGoingVisitDetail.class.getClassLoader()));
                }
                // Starts as null and is replaced only when the type marker read below is non-zero.
                InventoryType inventoryType = null;
                // The status marker and name come before the type marker, matching the write
                // order; swapping these two reads would give each enum the other's data.
                VisitStatus visitStatus = in.readInt() == 0 ? null : VisitStatus.valueOf(in.readString());
                if (in.readInt() != 0) {
                    inventoryType = InventoryType.valueOf(in.readString());
                }
                // Java evaluates arguments left to right, so the order is read from the parcel
                // before minimumCharge, as written; moving these two inline reads to other
                // argument positions would change the read order.
                return new OnGoingVisitDetail(id, spaceId, name, inventoryName, openingHours, isBooking, picture, amenities, wifiName, wifiPassword, currency, amount, originalPrice, typeDisplayName, subtypeDisplayName, date, time, duration, supports, visitStatus, inventoryType, (OrderDetailBean) in.readParcelable(OnGoingVisitDetail.class.getClassLoader()), in.readString());
            }

            @Override
            public final OnGoingVisitDetail[] newArray(int i) {
                // Returns an array of the requested size in which every slot is null.
                return new OnGoingVisitDetail[i];
            }
        }
        CREATOR = new OnGoingVisitDetailCreator();
    }

    @Override
    public int describeContents() {
        // Zero means that no file descriptors are among the written values.
        return 0;
    }

    /**
     * Only the ids, status, type, order and minimumCharge may be null; each other reference
     * parameter is checked and throws on null. Lists are stored as given.
     */
    public OnGoingVisitDetail(String id, String spaceId, String name, String inventoryName, String openingHours, boolean isBooking, String picture, List<Amenity> amenities, String wifiName, String wifiPassword, String currency, String amount, String originalPrice, String typeDisplayName, String subtypeDisplayName, String date, String time, String duration, List<Support> supports, VisitStatus visitStatus, InventoryType inventoryType, OrderDetailBean orderDetailBean, String minimumCharge) {
        // The checks run before any assignment, so a null required value leaves no partly built
        // object.
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(inventoryName, "inventoryName");
        Intrinsics.checkParameterIsNotNull(openingHours, "openingHours");
        Intrinsics.checkParameterIsNotNull(picture, "picture");
        Intrinsics.checkParameterIsNotNull(amenities, "amenities");
        Intrinsics.checkParameterIsNotNull(wifiName, "wifiName");
        Intrinsics.checkParameterIsNotNull(wifiPassword, "wifiPassword");
        Intrinsics.checkParameterIsNotNull(currency, "currency");
        Intrinsics.checkParameterIsNotNull(amount, "amount");
        Intrinsics.checkParameterIsNotNull(originalPrice, "originalPrice");
        Intrinsics.checkParameterIsNotNull(typeDisplayName, "typeDisplayName");
        Intrinsics.checkParameterIsNotNull(subtypeDisplayName, "subtypeDisplayName");
        Intrinsics.checkParameterIsNotNull(date, "date");
        Intrinsics.checkParameterIsNotNull(time, "time");
        Intrinsics.checkParameterIsNotNull(duration, "duration");
        Intrinsics.checkParameterIsNotNull(supports, "supports");
        this.visitId = id;
        this.spaceId = spaceId;
        this.name = name;
        this.inventoryName = inventoryName;
        this.openingHours = openingHours;
        this.isBooking = isBooking;
        this.picture = picture;
        this.amenities = amenities;
        this.wifiName = wifiName;
        this.wifiPassword = wifiPassword;
        this.currency = currency;
        this.amount = amount;
        this.originalPrice = originalPrice;
        this.typeDisplayName = typeDisplayName;
        this.subtypeDisplayName = subtypeDisplayName;
        this.date = date;
        this.time = time;
        this.duration = duration;
        this.supports = supports;
        this.status = visitStatus;
        this.type = inventoryType;
        this.order = orderDetailBean;
        this.minimumCharge = minimumCharge;
    }

    /**
     * Builds the hash with the multiply-by-31 chain in declaration order, letting int overflow
     * wrap; each nullable field adds 0 when absent.
     */
    @Override
    public int hashCode() {
        String id = this.visitId;
        // A null visitId starts the chain at 0, so spaceId's hash goes directly into the next
        // multiply.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String spaceId = this.spaceId;
        // isBooking contributes 1 when true and 0 when false at its position in the chain.
        int bookingHash = (((((((((idHash + (spaceId == null ? 0 : spaceId.hashCode())) * 31) + this.name.hashCode()) * 31) + this.inventoryName.hashCode()) * 31) + this.openingHours.hashCode()) * 31) + (this.isBooking ? 1 : 0)) * 31;
        int amountHash = (((((((((((bookingHash + this.picture.hashCode()) * 31) + this.amenities.hashCode()) * 31) + this.wifiName.hashCode()) * 31) + this.wifiPassword.hashCode()) * 31) + this.currency.hashCode()) * 31) + this.amount.hashCode()) * 31;
        int supportsHash = (((((((((((((amountHash + this.originalPrice.hashCode()) * 31) + this.typeDisplayName.hashCode()) * 31) + this.subtypeDisplayName.hashCode()) * 31) + this.date.hashCode()) * 31) + this.time.hashCode()) * 31) + this.duration.hashCode()) * 31) + this.supports.hashCode()) * 31;
        VisitStatus visitStatus = this.status;
        int statusHash = (supportsHash + (visitStatus == null ? 0 : visitStatus.hashCode())) * 31;
        InventoryType inventoryType = this.type;
        int typeHash = (statusHash + (inventoryType == null ? 0 : inventoryType.hashCode())) * 31;
        OrderDetailBean orderDetailBean = this.order;
        int orderHash = (typeHash + (orderDetailBean == null ? 0 : orderDetailBean.hashCode())) * 31;
        String minimumCharge = this.minimumCharge;
        // minimumCharge is the final term and is not multiplied by 31; when it is null the result
        // equals orderHash.
        return orderHash + (minimumCharge != null ? minimumCharge.hashCode() : 0);
    }

    /**
     * Prints visitId under the label "id" and lists the fields in declaration order, including
     * both Wi‑Fi strings.
     */
    @Override
    public String toString() {
        return "OnGoingVisitDetail(id=" + this.visitId + ", spaceId=" + this.spaceId + ", name=" + this.name + ", inventoryName=" + this.inventoryName + ", openingHours=" + this.openingHours + ", isBooking=" + this.isBooking + ", picture=" + this.picture + ", amenities=" + this.amenities + ", wifiName=" + ((Object) this.wifiName) + ", wifiPassword=" + this.wifiPassword + ", currency=" + this.currency + ", amount=" + this.amount + ", originalPrice=" + ((Object) this.originalPrice) + ", typeDisplayName=" + this.typeDisplayName + ", subtypeDisplayName=" + this.subtypeDisplayName + ", date=" + this.date + ", time=" + this.time + ", duration=" + ((Object) this.duration) + ", supports=" + this.supports + ", status=" + this.status + ", type=" + this.type + ", order=" + this.order + ", minimumCharge=" + ((Object) this.minimumCharge) + ')';
    }

    /**
     * Defines the wire layout that createFromParcel depends on; change both together.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkParameterIsNotNull(out, "out");
        out.writeString(this.visitId);
        out.writeString(this.spaceId);
        out.writeString(this.name);
        out.writeString(this.inventoryName);
        out.writeString(this.openingHours);
        // The boolean is written as 1 or 0 because the reader reads this slot as an int.
        out.writeInt(this.isBooking ? 1 : 0);
        out.writeString(this.picture);
        List<Amenity> amenities = this.amenities;
        // The list size precedes its elements so the reader knows where the Wi‑Fi strings begin.
        out.writeInt(amenities.size());
        Iterator<Amenity> amenityIterator = amenities.iterator();
        while (amenityIterator.hasNext()) {
            out.writeParcelable(amenityIterator.next(), i);
        }
        out.writeString(this.wifiName);
        out.writeString(this.wifiPassword);
        out.writeString(this.currency);
        out.writeString(this.amount);
        out.writeString(this.originalPrice);
        out.writeString(this.typeDisplayName);
        out.writeString(this.subtypeDisplayName);
        out.writeString(this.date);
        out.writeString(this.time);
        out.writeString(this.duration);
        List<Support> supports = this.supports;
        out.writeInt(supports.size());
        Iterator<Support> supportIterator = supports.iterator();
        while (supportIterator.hasNext()) {
            out.writeParcelable(supportIterator.next(), i);
        }
        VisitStatus visitStatus = this.status;
        // Writes 0 alone for a null status, otherwise 1 followed by the constant name.
        if (visitStatus == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(visitStatus.name());
        }
        InventoryType inventoryType = this.type;
        // Uses the same marker scheme for the inventory type and is written after status, matching
        // the read sequence.
        if (inventoryType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(inventoryType.name());
        }
        // The order is written before minimumCharge; the reader's inline argument order relies on
        // this.
        out.writeParcelable(this.order, i);
        out.writeString(this.minimumCharge);
    }

    /**
     * Checks every field that hashCode folds in, so equal objects always produce equal hashes.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails this instanceof test and returns false.
        if (!(obj instanceof OnGoingVisitDetail)) {
            return false;
        }
        OnGoingVisitDetail onGoingVisitDetail = (OnGoingVisitDetail) obj;
        // The two enums are compared by identity; the other fields use a null-tolerant equality
        // check, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.visitId, onGoingVisitDetail.visitId) || !Intrinsics.areEqual(this.spaceId, onGoingVisitDetail.spaceId) || !Intrinsics.areEqual(this.name, onGoingVisitDetail.name) || !Intrinsics.areEqual(this.inventoryName, onGoingVisitDetail.inventoryName) || !Intrinsics.areEqual(this.openingHours, onGoingVisitDetail.openingHours) || this.isBooking != onGoingVisitDetail.isBooking || !Intrinsics.areEqual(this.picture, onGoingVisitDetail.picture) || !Intrinsics.areEqual(this.amenities, onGoingVisitDetail.amenities) || !Intrinsics.areEqual(this.wifiName, onGoingVisitDetail.wifiName) || !Intrinsics.areEqual(this.wifiPassword, onGoingVisitDetail.wifiPassword) || !Intrinsics.areEqual(this.currency, onGoingVisitDetail.currency) || !Intrinsics.areEqual(this.amount, onGoingVisitDetail.amount) || !Intrinsics.areEqual(this.originalPrice, onGoingVisitDetail.originalPrice) || !Intrinsics.areEqual(this.typeDisplayName, onGoingVisitDetail.typeDisplayName) || !Intrinsics.areEqual(this.subtypeDisplayName, onGoingVisitDetail.subtypeDisplayName) || !Intrinsics.areEqual(this.date, onGoingVisitDetail.date) || !Intrinsics.areEqual(this.time, onGoingVisitDetail.time) || !Intrinsics.areEqual(this.duration, onGoingVisitDetail.duration) || !Intrinsics.areEqual(this.supports, onGoingVisitDetail.supports) || this.status != onGoingVisitDetail.status || this.type != onGoingVisitDetail.type || !Intrinsics.areEqual(this.order, onGoingVisitDetail.order)) {
            return false;
        }
        // minimumCharge is compared last and may be null on either side.
        return Intrinsics.areEqual(this.minimumCharge, onGoingVisitDetail.minimumCharge);
    }
}
