/*
 * Holds a logo, a name and a payment-app type in final fields, and implements Parcelable so
 * Android can pass it between components. writeToParcel writes logo, then name, then a 0/1 flag,
 * then the type's constant name only if the flag is 1. Creator.createFromParcel reads the same
 * values in the same order, so the two methods must change together.
 */
package com.galvito.serviceapi.bean.payment;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppBean implements Parcelable {
    private final String logo;
    private final String name;
    private final AppMethodType type;

    public String getLogo() {
        return this.logo;
    }

    public String getName() {
        return this.name;
    }

    public AppMethodType getType() {
        return this.type;
    }

    public static final Parcelable.Creator<AppBean> CREATOR = new Creator();

    public AppBean(final String logo, final String name, final AppMethodType type) {
        // Only name is null-checked here; logo and type may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.logo = logo;
        this.name = name;
        this.type = type;
    }

    // Default-arguments constructor: mask bit 2 defaults name to "", bit 4 defaults type to null
    public AppBean(final String logo, final String name, final AppMethodType type, final int mask,
                   final DefaultConstructorMarker marker) {
        // Example: mask 6 (bits 2 and 4 set) gives name "" and type null, and keeps the passed
        // logo.
        this(logo, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? null : type);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.logo);
        out.writeString(this.name);
        final AppMethodType type = this.type;
        // The flag lets a null type survive the round trip; the reader checks it before it reads a
        // name.
        if (type == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(type.name());
        }
    }

    public static final class Creator implements Parcelable.Creator<AppBean> {
        public final AppBean createFromParcel(final Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates arguments left to right, so the reads follow the write order; valueOf
            // throws if the stored name matches no AppMethodType constant.
            return new AppBean(in.readString(), in.readString(), (in.readInt() == 0) ? null : AppMethodType.valueOf(in.readString()));
        }

        public final AppBean[] newArray(final int size) {
            return new AppBean[size];
        }
    }
}
