/*
 * Pairs an invite email address with a mutable selected flag and lets the pair travel through
 * Android Parcels. The email is fixed after construction while setSelected can flip the flag.
 * Because equals and hashCode include that flag, changing it on an instance already stored in a
 * hash-based collection changes its hash.
 */
package com.galvito.visit.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class InviteEmail implements Parcelable {

    public static final Creator<InviteEmail> CREATOR = new InviteEmailCreator();
    public final String email;
    public boolean isSelected;

    public InviteEmail(String email, boolean isSelected) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
        this.isSelected = isSelected;
    }

    public final String getEmail() {
        return this.email;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.email);
        // The boolean is stored as an int, 1 for selected and 0 otherwise; the creator treats any
        // non-zero int as selected.
        out.writeInt(this.isSelected ? 1 : 0);
    }

    public String toString() {
        return "InviteEmail(email=" + this.email + ", isSelected=" + this.isSelected + ")";
    }

    public int hashCode() {
        int emailHash = this.email.hashCode();

        int selectedHash;
        if ((selectedHash = this.isSelected ? 1 : 0) != 0) {
            selectedHash = 1;
        }

        // An email with hash h gives h*31 + 1 when selected and h*31 when not.
        return emailHash * 31 + selectedHash;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InviteEmail) {
                InviteEmail inviteEmail = (InviteEmail)other;
                if (Intrinsics.areEqual(this.email, inviteEmail.email) && this.isSelected == inviteEmail.isSelected) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class InviteEmailCreator implements Creator<InviteEmail> {
        public final InviteEmail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The string is read before the int because the email was written first.
            return new InviteEmail(parcel.readString(), parcel.readInt() != 0);
        }

        public final InviteEmail[] newArray(int size) {
            return new InviteEmail[size];
        }
    }
}
