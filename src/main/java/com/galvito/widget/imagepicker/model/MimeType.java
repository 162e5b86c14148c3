/*
 * A parcelable enum that tells images from videos and travels through a parcel as its constant
 * name.
 */
package com.galvito.widget.imagepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum MimeType implements Parcelable {
    IMAGE,
    VIDEO;

    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<MimeType> CREATOR = new MimeTypeCreator();

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The name is written rather than the ordinal, so reordering the constants does not change
        // what an existing parcel decodes to.
        parcel.writeString(name());
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class MimeTypeCreator implements Parcelable.Creator<MimeType> {
        @Override // android.os.Parcelable.Creator
        public final MimeType createFromParcel(Parcel parcel) {
            // Enum.valueOf throws IllegalArgumentException for a string that matches no constant,
            // and throws for a null string too.
            return Enum.valueOf(MimeType.class, parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final MimeType[] newArray(int size) {
            return new MimeType[size];
        }
    }
}
