/*
 * Holds a login result, made of an account id and a three-state newUser flag, either of which may
 * be null, and moves it through an Android Parcel. createFromParcel must read the null marker and
 * the flag in the order writeToParcel writes them. equals and hashCode treat null as a value of
 * its own.
 */
package com.galvito.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LoginModel implements Parcelable {
    public static final Creator<LoginModel> CREATOR = new LoginModelCreator();
    public final String accountId;
    /**
     * Boxed, so null stays distinct from false both in memory and in the parcel.
     */
    public final Boolean newUser;

    public static final class LoginModelCreator implements Creator<LoginModel> {
        @Override
        public final LoginModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the marker int first: 0 gives null without reading further, otherwise a second
            // int is read and any nonzero value becomes true. Example: the ints 1, 0 give false.
            return new LoginModel(parcel.readString(), parcel.readInt() == 0 ? null : parcel.readInt() != 0);
        }

        @Override
        public final LoginModel[] newArray(int size) {
            return new LoginModel[size];
        }
    }

    public LoginModel(String accountId, Boolean newUser) {
        this.accountId = accountId;
        this.newUser = newUser;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final Boolean getNewUser() {
        return this.newUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (other != this) {
            if (other instanceof LoginModel) {
                LoginModel model = (LoginModel) other;

                if (!Intrinsics.areEqual(this.accountId, model.accountId)) {
                    return false;
                }
                return Intrinsics.areEqual(this.newUser, model.newUser);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, so a model with both fields null hashes to 0.
        int accountHash = this.accountId == null ? 0 : this.accountId.hashCode();
        Boolean newUser = this.newUser;
        int newUserHash;
        if (newUser != null) {
            newUserHash = newUser.hashCode();
        } else {
            newUserHash = 0;
        }

        return accountHash * 31 + newUserHash;
    }

    @Override
    public String toString() {
        return "LoginModel(accountId=" + this.accountId + ", newUser=" + this.newUser + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // accountId may be null; Parcel.writeString and readString carry null across.
        out.writeString(this.accountId);
        Boolean newUser = this.newUser;
        // A leading 0 marks a null value, otherwise 1 is followed by the flag itself
        if (newUser == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(newUser ? 1 : 0);
        }
    }
}
