/*
 * Holds a company's email domain, two verification switches, a user's last and first names, an
 * invitation code and a list of legal entities, all in final fields. The seven-argument
 * constructor stores values as given. A masked constructor substitutes defaults bit by bit, and
 * the no-argument constructor sets every bit. equals, hashCode and toString cover all seven
 * fields. writeToParcel and Creator.createFromParcel must handle the fields in the same order,
 * with legalEntities written as a count followed by each EntityModel.
 */
package com.galvito.enterprise.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyModel implements Parcelable {
    public static final Parcelable.Creator<CompanyModel> CREATOR = new Creator();
    public final String emailDomain;
    public final boolean enableEmailVerify;
    public final boolean enableFullNameVerify;
    public final String userLastName;
    public final String userFirstName;
    public final String invitationCode;
    public final List<EntityModel> legalEntities;

    /**
     * 127 is binary 1111111, all seven mask bits. The result has empty strings, false for both
     * switches and a new empty ArrayList.
     */
    public CompanyModel() {
        this((String) null, false, false, (String) null, (String) null, (String) null, (List) null, 127, (DefaultConstructorMarker) null);
    }

    public final String getEmailDomain() {
        return this.emailDomain;
    }

    public final boolean getEnableEmailVerify() {
        return this.enableEmailVerify;
    }

    public final boolean getEnableFullNameVerify() {
        return this.enableFullNameVerify;
    }

    public final String getInvitationCode() {
        return this.invitationCode;
    }

    public final List<EntityModel> getLegalEntities() {
        return this.legalEntities;
    }

    public final String getUserFirstName() {
        return this.userFirstName;
    }

    public final String getUserLastName() {
        return this.userLastName;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public CompanyModel(String emailDomain, boolean enableEmailVerify, boolean enableFullNameVerify, String userLastName, String userFirstName, String invitationCode, List legalEntities, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 emailDomain, 2 enableEmailVerify, 4 enableFullNameVerify,
        // 8 userLastName, 16 userFirstName, 32 invitationCode, 64 legalEntities. Example: mask 40
        // (8 + 32) keeps every given value except userLastName and invitationCode, which become
        // empty strings. The marker argument is never read.
        this((mask & 1) != 0 ? "" : emailDomain, (mask & 2) != 0 ? false : enableEmailVerify, (mask & 4) != 0 ? false : enableFullNameVerify, (mask & 8) != 0 ? "" : userLastName, (mask & 16) != 0 ? "" : userFirstName, (mask & 32) != 0 ? "" : invitationCode, (mask & 64) != 0 ? new ArrayList() : legalEntities);
    }

    /**
     * Assigns the arguments directly, without copying the list or checking any value for null.
     */
    public CompanyModel(String emailDomain, boolean enableEmailVerify, boolean enableFullNameVerify, String userLastName, String userFirstName, String invitationCode, List<EntityModel> legalEntities) {
        this.emailDomain = emailDomain;
        this.enableEmailVerify = enableEmailVerify;
        this.enableFullNameVerify = enableFullNameVerify;
        this.userLastName = userLastName;
        this.userFirstName = userFirstName;
        this.invitationCode = invitationCode;
        this.legalEntities = legalEntities;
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
        if (!(obj instanceof CompanyModel)) {
            return false;
        }
        CompanyModel companyModel = (CompanyModel) obj;
        // Intrinsics.areEqual compares null-safely, so two null strings count as equal. The list
        // comparison uses List.equals, so entity order matters.
        if (!Intrinsics.areEqual(this.emailDomain, companyModel.emailDomain)) {
            return false;
        }
        if (this.enableEmailVerify != companyModel.enableEmailVerify) {
            return false;
        }
        if (this.enableFullNameVerify != companyModel.enableFullNameVerify) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userLastName, companyModel.userLastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userFirstName, companyModel.userFirstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invitationCode, companyModel.invitationCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.legalEntities, companyModel.legalEntities)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying the running value by
        // 31 before adding each one, with booleans adding 1 for true and 0 for false. Example: the
        // default model has empty strings (hash 0) and an empty list (hash 1), so the result is 1.
        int hashCode = this.emailDomain.hashCode() * 31;
        int emailVerifyHash = this.enableEmailVerify ? 1 : 0;
        int result = (hashCode + emailVerifyHash) * 31;
        int fullNameVerifyHash = this.enableFullNameVerify ? 1 : 0;
        return ((((((((result + fullNameVerifyHash) * 31) + this.userLastName.hashCode()) * 31) + this.userFirstName.hashCode()) * 31) + this.invitationCode.hashCode()) * 31) + this.legalEntities.hashCode();
    }

    @Override
    public String toString() {
        return "CompanyModel(emailDomain=" + this.emailDomain + ", enableEmailVerify=" + this.enableEmailVerify + ", enableFullNameVerify=" + this.enableFullNameVerify + ", userLastName=" + this.userLastName + ", userFirstName=" + this.userFirstName + ", invitationCode=" + this.invitationCode + ", legalEntities=" + this.legalEntities + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.emailDomain);
        parcel.writeInt(this.enableEmailVerify ? 1 : 0);
        parcel.writeInt(this.enableFullNameVerify ? 1 : 0);
        parcel.writeString(this.userLastName);
        parcel.writeString(this.userFirstName);
        parcel.writeString(this.invitationCode);
        List<EntityModel> list = this.legalEntities;
        parcel.writeInt(list.size());
        for (EntityModel entity : list) {
            entity.writeToParcel(parcel, i);
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A change on one side must be
     * mirrored on the other, or every later field is read from the wrong position.
     */
    public static final class Creator implements Parcelable.Creator<CompanyModel> {
        @Override
        public final CompanyModel createFromParcel(Parcel parcel) {
            String emailDomain = parcel.readString();
            // Any nonzero int reads as true.
            boolean enableEmailVerify = parcel.readInt() != 0;
            boolean enableFullNameVerify = parcel.readInt() != 0;
            String userLastName = parcel.readString();
            String userFirstName = parcel.readString();
            String invitationCode = parcel.readString();
            int size = parcel.readInt();
            // The count also sets the list capacity, so a negative count makes the ArrayList
            // constructor throw IllegalArgumentException before the loop. A count of 0 gives an
            // empty list.
            ArrayList<EntityModel> legalEntities = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                legalEntities.add(EntityModel.CREATOR.createFromParcel(parcel));
            }
            return new CompanyModel(emailDomain, enableEmailVerify, enableFullNameVerify, userLastName, userFirstName, invitationCode, legalEntities);
        }

        @Override
        public final CompanyModel[] newArray(int size) {
            return new CompanyModel[size];
        }
    }
}
