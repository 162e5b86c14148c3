/*
 * Wraps one non-null company name as an Android Parcelable value. writeToParcel stores just that
 * string, the nested creator reads it back into a new Company, and equals and hashCode compare and
 * hash only the name.
 */
package com.galvito.visit.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Company implements Parcelable {

    public static final Creator<Company> CREATOR = new CompanyCreator();
    public String name;

    public Company(String name) {
        // Rejects null by throwing, which covers both callers passing null and a null string
        // coming out of a parcel.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    // Default-argument constructor: bit 0 of the mask replaces the name with ""
    public Company(String name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name);
    }

    public Company() {
        // Mask 1 turns the null argument into "", so the no-argument form yields an empty name
        // instead of failing the null check.
        this(null, 1, null);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only a single string is written, and CompanyCreator must read exactly one string to stay
        // in step, since Method reads the following fields from the same parcel.
        out.writeString(this.name);
    }

    public String toString() {
        return "Company(name=" + this.name + ")";
    }

    public int hashCode() {
        return this.name.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Company) {
                Company company = (Company)other;
                if (Intrinsics.areEqual(this.name, company.name)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    public static final class CompanyCreator implements Creator<Company> {
        public final Company createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Company(parcel.readString());
        }

        public final Company[] newArray(int size) {
            return new Company[size];
        }
    }
}
