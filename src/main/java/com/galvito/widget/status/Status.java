/*
 * Holds an immutable status message (a required title and type, an optional body and two button
 * flags) that can be passed through Android Parcels. The nested parser maps string codes to
 * StatusType values. CREATOR rebuilds an instance by reading the fields back in the same order
 * writeToParcel writes them. equals and hashCode cover all five fields, and a null body or
 * showCancel is allowed.
 */
package com.galvito.widget.status;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Status implements Parcelable {
    public enum StatusType {
        SUCCESS, ERROR, WARNING, PROCESSING, UNKNOWN, ONGOING;

        /**
         * Builds a new array on each call, listing the constants in declaration order, so a caller
         * can change it without affecting other callers.
         */
        public static final StatusType[] getAll() {
            return new StatusType[]{SUCCESS, ERROR, WARNING, PROCESSING, UNKNOWN, ONGOING};
        }

    }

    public static final class StatusParser {

        public StatusParser() {

        }

        /**
         * Delegates to the no-argument constructor and ignores the marker, so PARSER can be built
         * by passing null.
         */
        public StatusParser(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Maps a status code to its type; null or any other code gives UNKNOWN
        public final StatusType fromCode(String code) {
            StatusType statusType = StatusType.UNKNOWN;
            if (code != null) {
                // For example, "2" returns WARNING, while "5" or "02" falls through the switch and
                // returns UNKNOWN.
                switch (code) {
                    case "0":
                        return StatusType.ONGOING;
                    case "1":
                        return StatusType.SUCCESS;
                    case "2":
                        return StatusType.WARNING;
                    case "3":
                        return StatusType.PROCESSING;
                    case "4":
                        return StatusType.ERROR;
                }
            }
            return statusType;
        }
    }

    public final String title;

    public final StatusType type;

    public final String body;

    /**
     * Has three states (null, true or false), which writeToParcel keeps by writing a presence flag
     * before the value.
     */
    public final Boolean showCancel;

    public final boolean showConfirm;
    public static final StatusParser PARSER = new StatusParser(null);
    public static final Parcelable.Creator<Status> CREATOR = new StatusCreator();


    public final String getBody() {
        return this.body;
    }


    public final String getTitle() {
        return this.title;
    }


    public final StatusType getType() {
        return this.type;
    }

    /**
     * The title and type are checked for null and rejected, while body and showCancel may be null.
     */
    public Status(String title, StatusType type, String body, Boolean showCancel, boolean showConfirm) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        this.title = title;
        this.type = type;
        this.body = body;
        this.showCancel = showCancel;
        this.showConfirm = showConfirm;
    }

    public Status(String title, StatusType type, String body, Boolean showCancel, boolean showConfirm, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits of i pick defaults: 4 sets body to null, 8 sets showCancel to null, and 16 forces
        // showConfirm to false. For example, i = 12 keeps only the title, the type and the given
        // showConfirm.
        this(title, type, (i & 4) != 0 ? null : body, (i & 8) != 0 ? null : showCancel, (i & 16) != 0 ? false : showConfirm);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Status)) {
            return false;
        }
        Status status = (Status) obj;
        // The title, body and showCancel use null-aware equality, while the type is compared by
        // identity because each enum constant has a single instance.
        if (!Intrinsics.areEqual(this.title, status.title) || this.type != status.type || !Intrinsics.areEqual(this.body, status.body) || !Intrinsics.areEqual(this.showCancel, status.showCancel) || this.showConfirm != status.showConfirm) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chains the fields with a multiplier of 31 in the same order equals compares them, so
        // equal objects get equal hashes.
        int hashCode = ((this.title.hashCode() * 31) + this.type.hashCode()) * 31;
        String str = this.body;
        // A null body or showCancel adds 0 before the next multiply.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.showCancel;
        int hashCode3 = (hashCode2 + (bool != null ? bool.hashCode() : 0)) * 31;
        boolean confirm = this.showConfirm;
        // showConfirm adds 1 when true and 0 when false.
        int i = confirm ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        return "Status(title=" + this.title + ", type=" + this.type + ", body=" + this.body + ", showCancel=" + this.showCancel + ", showConfirm=" + this.showConfirm + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This write order is the parcel layout, and createFromParcel must read the fields in
        // exactly this order.
        parcel.writeString(this.title);
        // The type is written by its constant name and read back with valueOf, which throws if the
        // name matches no constant.
        parcel.writeString(this.type.name());
        parcel.writeString(this.body);
        Boolean bool = this.showCancel;
        // A null showCancel is written as a single 0, and a non-null one as 1 followed by 0 or 1,
        // so a reader has to check the first int before reading a second.
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        parcel.writeInt(this.showConfirm ? 1 : 0);
    }

    public static final class StatusCreator implements Parcelable.Creator<Status> {
        @Override // android.os.Parcelable.Creator
        public final Status createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, matching the write order. The presence int
            // for showCancel is read before its value, and a null title read here is rejected by
            // the constructor.
            return new Status(parcel.readString(), StatusType.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() != 0);
        }

        @Override
        public final Status[] newArray(int i) {
            return new Status[i];
        }
    }
}
