/*
 * Carries the details of one booked visit and lets the platform move it between components by
 * flattening it into a Parcel and rebuilding it. writeToParcel writes the fields in a fixed order,
 * and the nested creator's createFromParcel reads them back in that same order. The two methods
 * must change together, because a parcel has no field names and a read out of step shifts every
 * later value. equals and hashCode both cover all nineteen fields, so two instances rebuilt from
 * the same parcel compare equal.
 */
package com.galvito.visit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvito.appkit.component.amenity.Amenity;
import com.galvito.appkit.component.banner.BannerBean;
import com.galvito.appkit.component.space.SpaceNavigation;
import com.galvito.appkit.component.support.Support;
import com.galvito.serviceapi.bean.order.OrderDetailBean;
import com.galvito.serviceapi.bean.visit.VisitType;
import com.galvito.widget.status.Status;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value holder whose public final fields are read directly; there are no getters.
 */
public final class BookedDetail implements Parcelable {
    /**
     * Built once in the static block; the platform looks up this exact field name to rebuild
     * instances from a parcel.
     */
    public static final Parcelable.Creator<BookedDetail> CREATOR;
    public final List<Amenity> amenities;
    public final String bookingId;
    public final String cancellationPolicy;
    public final String date;
    public final String duration;
    /**
     * Three-state flag: null, true and false all survive the parcel round trip because
     * writeToParcel adds a presence marker ahead of the value.
     */
    public final Boolean isShowAmenity;
    public final boolean isShowCode;
    public final String notes;
    public final OrderDetailBean order;
    public final List<BannerBean> pictures;
    public final SpaceNavigation space;
    public final Status status;
    public final List<Support> supports;
    public final String subTypeDisplayName;
    public final String time;
    public final String title;
    public final String typeDisplayName;
    public final VisitType type;
    public final String visitId;

    static {
        // Reads values in exactly the sequence writeToParcel wrote them; the local variable order
        // below is the wire format.
        final class BookedDetailCreator implements Parcelable.Creator<BookedDetail> {

            @Override
            public final BookedDetail createFromParcel(Parcel in) {
                // A null parcel fails fast with an exception instead of surfacing later as an
                // unrelated null dereference.
                Intrinsics.checkParameterIsNotNull(in, "parcel");
                String id = in.readString();
                String bookingId = in.readString();
                // Lists travel as a count followed by that many parcelables; with a count of 2 the
                // loop reads twice, moving the index 0→1→2, and a count of 0 leaves the list
                // empty.
                int pictureCount = in.readInt();
                ArrayList pictures = new ArrayList(pictureCount);
                int pictureIndex = 0;
                while (pictureIndex != pictureCount) {
                    pictureIndex++;
                    pictures.add(in.readParcelable(BookedDetail.class.getClassLoader()));
                }
                String title = in.readString();
                // A leading 0 means the enum was null and no name string follows, so the name is
                // read only after a non-zero marker; a stored name that no longer matches a
                // constant makes valueOf throw.
                VisitType visitType = in.readInt() == 0 ? null : VisitType.valueOf(in.readString());
                String typeDisplayName = in.readString();
                String subTypeDisplayName = in.readString();
                String date = in.readString();
                String time = in.readString();
                String duration = in.readString();
                // May come back null, since writeToParcel writes this field without a presence
                // marker and the constructor does not require it.
                SpaceNavigation spaceNavigation = (SpaceNavigation) in.readParcelable(BookedDetail.class.getClassLoader());
                String cancellationPolicy = in.readString();
                int amenityCount = in.readInt();
                ArrayList amenities = new ArrayList(amenityCount);
                int amenityIndex = 0;
                while (amenityIndex != amenityCount) {
                    amenityIndex++;
                    amenities.add(in.readParcelable(BookedDetail.class.getClassLoader()));
                }
                // Null is encoded as a single 0, while Boolean.FALSE is encoded as 1 then 0; the
                // second int is read only when the first is non-zero.
                Boolean isShowAmenity = in.readInt() == 0 ? null : Boolean.valueOf(in.readInt() != 0);
                OrderDetailBean orderDetailBean = (OrderDetailBean) in.readParcelable(BookedDetail.class.getClassLoader());
                String notes = in.readString();
                int supportCount = in.readInt();
                ArrayList supports = new ArrayList(supportCount);
                int supportIndex = 0;
                while (supportIndex != supportCount) {
                    supportIndex++;
                    supports.add(in.readParcelable(BookedDetail.class.getClassLoader()));
                }
                Status status = (Status) in.readParcelable(BookedDetail.class.getClassLoader());
                // Any non-zero int is read as true, matching the 1/0 written for this flag.
                boolean isShowCode = in.readInt() != 0;
                // Strings written as non-null come back non-null; if a required one arrives null,
                // the constructor checks throw here rather than returning a partial object.
                return new BookedDetail(id, bookingId, pictures, title, visitType, typeDisplayName, subTypeDisplayName, date, time, duration, spaceNavigation, cancellationPolicy, amenities, isShowAmenity, orderDetailBean, notes, supports, status, isShowCode);
            }

            @Override
            public final BookedDetail[] newArray(int i) {
                // Returns an array of the requested length in which every slot is null.
                return new BookedDetail[i];
            }
        }
        CREATOR = new BookedDetailCreator();
    }

    @Override
    public int describeContents() {
        // Zero tells the platform that no file descriptors are among the written values.
        return 0;
    }

    /**
     * Parameters that are not checked below (ids, type, space, isShowAmenity, order, status) may
     * be null; every other reference parameter must be non-null. The constructor stores each list
     * as it is given.
     */
    public BookedDetail(String id, String bookingId, List<BannerBean> pictures, String title, VisitType visitType, String typeDisplayName, String subTypeDisplayName, String date, String time, String duration, SpaceNavigation spaceNavigation, String cancellationPolicy, List<Amenity> amenities, Boolean isShowAmenity, OrderDetailBean orderDetailBean, String notes, List<Support> supports, Status status, boolean isShowCode) {
        // Each check throws as soon as a required argument is null, so no instance is created with
        // a missing required field.
        Intrinsics.checkParameterIsNotNull(pictures, "pictures");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(typeDisplayName, "typeDisplayName");
        Intrinsics.checkParameterIsNotNull(subTypeDisplayName, "subTypeDisplayName");
        Intrinsics.checkParameterIsNotNull(date, "date");
        Intrinsics.checkParameterIsNotNull(time, "time");
        Intrinsics.checkParameterIsNotNull(duration, "duration");
        Intrinsics.checkParameterIsNotNull(cancellationPolicy, "cancellationPolicy");
        Intrinsics.checkParameterIsNotNull(amenities, "amenities");
        Intrinsics.checkParameterIsNotNull(notes, "notes");
        Intrinsics.checkParameterIsNotNull(supports, "supports");
        this.visitId = id;
        this.bookingId = bookingId;
        this.pictures = pictures;
        this.title = title;
        this.type = visitType;
        this.typeDisplayName = typeDisplayName;
        this.subTypeDisplayName = subTypeDisplayName;
        this.date = date;
        this.time = time;
        this.duration = duration;
        this.space = spaceNavigation;
        this.cancellationPolicy = cancellationPolicy;
        this.amenities = amenities;
        this.isShowAmenity = isShowAmenity;
        this.order = orderDetailBean;
        this.notes = notes;
        this.supports = supports;
        this.status = status;
        this.isShowCode = isShowCode;
    }

    /**
     * Folds the fields in declaration order with the usual multiply-by-31 chain; int overflow
     * wraps silently. A null field adds 0 to the running value instead of dereferencing.
     */
    @Override
    public int hashCode() {
        String id = this.visitId;
        // A null visitId contributes 0, so the chain starts at 0 before the bookingId hash is
        // added.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String bookingId = this.bookingId;
        int titleHash = (((((idHash + (bookingId == null ? 0 : bookingId.hashCode())) * 31) + this.pictures.hashCode()) * 31) + this.title.hashCode()) * 31;
        VisitType visitType = this.type;
        int durationHash = (((((((((((titleHash + (visitType == null ? 0 : visitType.hashCode())) * 31) + this.typeDisplayName.hashCode()) * 31) + this.subTypeDisplayName.hashCode()) * 31) + this.date.hashCode()) * 31) + this.time.hashCode()) * 31) + this.duration.hashCode()) * 31;
        SpaceNavigation spaceNavigation = this.space;
        int amenitiesHash = (((((durationHash + (spaceNavigation == null ? 0 : spaceNavigation.hashCode())) * 31) + this.cancellationPolicy.hashCode()) * 31) + this.amenities.hashCode()) * 31;
        Boolean isShowAmenity = this.isShowAmenity;
        int showAmenityHash = (amenitiesHash + (isShowAmenity == null ? 0 : isShowAmenity.hashCode())) * 31;
        OrderDetailBean orderDetailBean = this.order;
        int supportsHash = (((((showAmenityHash + (orderDetailBean == null ? 0 : orderDetailBean.hashCode())) * 31) + this.notes.hashCode()) * 31) + this.supports.hashCode()) * 31;
        Status status = this.status;
        // The last step adds 1 for isShowCode true and 0 for false, and it is not multiplied
        // again; for example, a null status gives (supportsHash + 0) * 31 + 1.
        return ((supportsHash + (status != null ? status.hashCode() : 0)) * 31) + (this.isShowCode ? 1 : 0);
    }

    /**
     * Prints visitId under the label "id", which matches the constructor parameter name rather
     * than the field name.
     */
    @Override
    public String toString() {
        return "BookedDetail(id=" + this.visitId + ", bookingId=" + this.bookingId + ", pictures=" + this.pictures + ", title=" + ((Object) this.title) + ", type=" + this.type + ", typeDisplayName=" + this.typeDisplayName + ", subTypeDisplayName=" + this.subTypeDisplayName + ", date=" + this.date + ", time=" + this.time + ", duration=" + this.duration + ", space=" + this.space + ", cancellationPolicy=" + this.cancellationPolicy + ", amenities=" + this.amenities + ", isShowAmenity=" + this.isShowAmenity + ", order=" + this.order + ", notes=" + this.notes + ", supports=" + this.supports + ", status=" + this.status + ", isShowCode=" + this.isShowCode + ')';
    }

    /**
     * Writes a field sequence that createFromParcel reads back one for one; adding, removing or
     * reordering a write needs the same change in the reader.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkParameterIsNotNull(out, "out");
        out.writeString(this.visitId);
        out.writeString(this.bookingId);
        List<BannerBean> pictures = this.pictures;
        // The size goes first so the reader knows how many parcelables to read before title.
        out.writeInt(pictures.size());
        Iterator<BannerBean> pictureIterator = pictures.iterator();
        while (pictureIterator.hasNext()) {
            out.writeParcelable(pictureIterator.next(), i);
        }
        out.writeString(this.title);
        VisitType visitType = this.type;
        // Nullable enums are written as a 0/1 marker plus the constant name, which lets the reader
        // skip the name when the value is null.
        if (visitType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(visitType.name());
        }
        out.writeString(this.typeDisplayName);
        out.writeString(this.subTypeDisplayName);
        out.writeString(this.date);
        out.writeString(this.time);
        out.writeString(this.duration);
        out.writeParcelable(this.space, i);
        out.writeString(this.cancellationPolicy);
        List<Amenity> amenities = this.amenities;
        out.writeInt(amenities.size());
        Iterator<Amenity> amenityIterator = amenities.iterator();
        while (amenityIterator.hasNext()) {
            out.writeParcelable(amenityIterator.next(), i);
        }
        Boolean isShowAmenity = this.isShowAmenity;
        // Writes one int for null and two ints (1, then 1 or 0) otherwise, mirroring the read
        // logic.
        if (isShowAmenity == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(isShowAmenity.booleanValue() ? 1 : 0);
        }
        out.writeParcelable(this.order, i);
        out.writeString(this.notes);
        List<Support> supports = this.supports;
        out.writeInt(supports.size());
        Iterator<Support> supportIterator = supports.iterator();
        while (supportIterator.hasNext()) {
            out.writeParcelable(supportIterator.next(), i);
        }
        // Written without a presence marker, so the reader restores a null status as null.
        out.writeParcelable(this.status, i);
        out.writeInt(this.isShowCode ? 1 : 0);
    }

    /**
     * Compares every field in the same set used by hashCode, which keeps equal instances hashing
     * alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails this instanceof test and yields false.
        if (!(obj instanceof BookedDetail)) {
            return false;
        }
        BookedDetail bookedDetail = (BookedDetail) obj;
        // The enum type is compared by identity because each constant is a single instance; the
        // other fields use a null-tolerant equality check.
        if (!Intrinsics.areEqual(this.visitId, bookedDetail.visitId) || !Intrinsics.areEqual(this.bookingId, bookedDetail.bookingId) || !Intrinsics.areEqual(this.pictures, bookedDetail.pictures) || !Intrinsics.areEqual(this.title, bookedDetail.title) || this.type != bookedDetail.type || !Intrinsics.areEqual(this.typeDisplayName, bookedDetail.typeDisplayName) || !Intrinsics.areEqual(this.subTypeDisplayName, bookedDetail.subTypeDisplayName) || !Intrinsics.areEqual(this.date, bookedDetail.date) || !Intrinsics.areEqual(this.time, bookedDetail.time) || !Intrinsics.areEqual(this.duration, bookedDetail.duration) || !Intrinsics.areEqual(this.space, bookedDetail.space) || !Intrinsics.areEqual(this.cancellationPolicy, bookedDetail.cancellationPolicy) || !Intrinsics.areEqual(this.amenities, bookedDetail.amenities) || !Intrinsics.areEqual(this.isShowAmenity, bookedDetail.isShowAmenity) || !Intrinsics.areEqual(this.order, bookedDetail.order) || !Intrinsics.areEqual(this.notes, bookedDetail.notes) || !Intrinsics.areEqual(this.supports, bookedDetail.supports) || !Intrinsics.areEqual(this.status, bookedDetail.status)) {
            return false;
        }
        // The primitive flag is checked last, after all the object fields have matched.
        return this.isShowCode == bookedDetail.isShowCode;
    }
}
