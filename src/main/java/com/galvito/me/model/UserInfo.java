/*
 * Holds one user's profile and email verification state, and passes it between Android components
 * through a Parcel. writeToParcel stores the eight values in a fixed order, and ParcelCreator
 * reads them back in that same order through the main constructor, so both sides must change
 * together. The main constructor rejects null for the id, avatar, nickname, mobile, email and
 * status, while first and last name may be null. equals, hashCode and toString all cover the same
 * eight fields.
 */
package com.galvito.me.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvito.serviceapi.bean.payment.VerifyStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfo implements Parcelable {
    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel.
     */
    public static final Creator<UserInfo> CREATOR = new ParcelCreator();
    public static final Companion companion = new Companion(null);
    public final String avatarUrl;
    /**
     * email and emailVerifyStatus are the only non-final fields; reassigning either one changes
     * equals and hashCode, so an instance used as a hash key should not be changed in place.
     */
    public String email;
    public VerifyStatus emailVerifyStatus;
    public final String firstName;
    public final String fullMobile;
    public final String lastName;
    public final String nickname;
    public final String userId;

    public UserInfo() {
        // Mask 255 has all eight bits from 1 to 128 set, so every argument is replaced by its
        // default: empty strings for all seven text values, including first and last name, and
        // VerifyStatus.UNVERIFIED. The null placeholders passed here therefore never reach the
        // null checks.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public UserInfo(String id, String avatarUrl, String nickname, String fullMobile, String email, VerifyStatus emailVerifyStatus, String firstName, String lastName) {
        // Each check throws on null, which is also how unparceling fails when a Parcel holds a
        // null string for one of these six values.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(fullMobile, "fullMobile");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(emailVerifyStatus, "emailVerifyStatus");
        this.userId = id;
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
        this.fullMobile = fullMobile;
        this.email = email;
        this.emailVerifyStatus = emailVerifyStatus;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getEmail() {
        return this.email;
    }

    public final VerifyStatus getEmailVerifyStatus() {
        return this.emailVerifyStatus;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getFullMobile() {
        return this.fullMobile;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getNickname() {
        return this.nickname;
    }

    // Each bit of mask selects the default value for the matching argument.
    public UserInfo(String id, String avatarUrl, String nickname, String fullMobile, String email, VerifyStatus emailVerifyStatus, String firstName, String lastName, int mask, DefaultConstructorMarker marker) {
        // Example: mask 33 (1 + 32) defaults only the id to "" and the status to UNVERIFIED, and
        // keeps every other argument as passed.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : avatarUrl, (mask & 4) != 0 ? "" : nickname, (mask & 8) != 0 ? "" : fullMobile, (mask & 16) != 0 ? "" : email, (mask & 32) != 0 ? VerifyStatus.UNVERIFIED : emailVerifyStatus, (mask & 64) != 0 ? "" : firstName, (mask & 128) != 0 ? "" : lastName);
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
        if (!(obj instanceof UserInfo)) {
            return false;
        }
        UserInfo userInfo = (UserInfo) obj;
        // Fields are compared in declaration order, and the comparison stops at the first
        // difference; the status is an enum, so it is compared by reference.
        return !Intrinsics.areEqual(this.userId, userInfo.userId) ? false : !Intrinsics.areEqual(this.avatarUrl, userInfo.avatarUrl) ? false : !Intrinsics.areEqual(this.nickname, userInfo.nickname) ? false : !Intrinsics.areEqual(this.fullMobile, userInfo.fullMobile) ? false : !Intrinsics.areEqual(this.email, userInfo.email) ? false : this.emailVerifyStatus != userInfo.emailVerifyStatus ? false : !Intrinsics.areEqual(this.firstName, userInfo.firstName) ? false : !Intrinsics.areEqual(this.lastName, userInfo.lastName) ? false : true;
    }

    @Override
    public int hashCode() {
        // The first six fields are dereferenced directly because the constructor guarantees they
        // are non-null; only the two names need null guards below, where null adds 0.
        int hash = ((((((((((this.userId.hashCode() * 31) + this.avatarUrl.hashCode()) * 31) + this.nickname.hashCode()) * 31) + this.fullMobile.hashCode()) * 31) + this.email.hashCode()) * 31) + this.emailVerifyStatus.hashCode()) * 31;
        String first = this.firstName;
        int hash2 = (hash + (first == null ? 0 : first.hashCode())) * 31;
        String last = this.lastName;
        return hash2 + (last != null ? last.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UserInfo(id=" + this.userId + ", avatarUrl=" + this.avatarUrl + ", nickname=" + this.nickname + ", fullMobile=" + this.fullMobile + ", email=" + this.email + ", emailVerifyStatus=" + this.emailVerifyStatus + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.userId);
        parcel.writeString(this.avatarUrl);
        parcel.writeString(this.nickname);
        parcel.writeString(this.fullMobile);
        parcel.writeString(this.email);
        // The status is written as its enum name and read back with VerifyStatus.valueOf, which
        // throws for a name it does not know.
        parcel.writeString(this.emailVerifyStatus.name());
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
    }

    public static final class ParcelCreator implements Creator<UserInfo> {
        @Override
        public final UserInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read in the exact order writeToParcel wrote them; the sixth string is
            // the status name.
            return new UserInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), VerifyStatus.valueOf(parcel.readString()), parcel.readString(), parcel.readString());
        }

        @Override
        public final UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    }

    /**
     * Companion declares no members; both constructors only create the object.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
