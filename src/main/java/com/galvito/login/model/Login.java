/*
 * Carries a mobile number and its country code, both required non-null, and moves them through an
 * Android Parcel; writeToParcel and LoginCreator.createFromParcel use the same order, mobile
 * first.
 */
package com.galvito.login.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
public final class Login implements Parcelable {
    public static final Creator<Login> CREATOR = new LoginCreator();
    public final String countryCode;
    public final String mobile;

    public static final class LoginCreator implements Creator<Login> {
        @Override
        public final Login createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads mobile then countryCode to match writeToParcel; the constructor rejects either
            // one if the parcel yields null.
            return new Login(parcel.readString(), parcel.readString());
        }

        @Override
        public final Login[] newArray(int size) {
            return new Login[size];
        }
    }

    public Login(String mobile, String countryCode) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.mobile = mobile;
        this.countryCode = countryCode;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // True for the same reference, otherwise only for a Login whose mobile and countryCode
        // both match.
        if (other != this) {
            if (other instanceof Login) {
                Login login = (Login) other;

                if (!Intrinsics.areEqual(this.mobile, login.mobile)) {
                    return false;
                }
                return Intrinsics.areEqual(this.countryCode, login.countryCode);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are hashed directly since the constructor rules out null; mobile is weighted
        // by 31, so swapping the two strings usually changes the hash.
        return this.mobile.hashCode() * 31 + this.countryCode.hashCode();
    }

    @Override
    public String toString() {
        return "Login(mobile=" + this.mobile + ", countryCode=" + this.countryCode + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.mobile);
        out.writeString(this.countryCode);
    }

    // Login type with a single value, MOBILE; nothing else in this class reads it.
    public enum LoginType {
        MOBILE
    }
}
