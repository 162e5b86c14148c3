/*
 * Holds a single non-null name and lets it travel through Android Parcels. The nested creator
 * rebuilds an App by reading back the one string that writeToParcel writes, and equality and
 * hashing rest on that name alone.
 */
package com.galvito.visit.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class App implements Parcelable {

    public static final Creator<App> CREATOR = new AppCreator();
    public String name;

    public App(String name) {
        // A null name throws here, so a null string read from a parcel by the creator also fails
        // at this point.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    // Default-argument constructor: bit 0 of the mask replaces the name with ""
    public App(String name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name);
    }

    public App() {
        // Mask 1 sets bit 0, so the null passed here is swapped for "" before the checked
        // constructor runs.
        this(null, 1, null);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The name is the only thing written, which is what createFromParcel reads back.
        out.writeString(this.name);
    }

    public String toString() {
        return "App(name=" + this.name + ")";
    }

    public int hashCode() {
        return this.name.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof App) {
                App app = (App)other;
                if (Intrinsics.areEqual(this.name, app.name)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    public static final class AppCreator implements Creator<App> {
        public final App createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new App(parcel.readString());
        }

        public final App[] newArray(int size) {
            return new App[size];
        }
    }
}
