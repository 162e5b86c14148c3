/*
 * Carries thirteen values through a Parcel: a source, an id, an email, a code, an email domain, a
 * type, a list of legal entities, the chosen legal entity and business unit ids, two verification
 * switches and the user's first and last names. Five fields are final. The other eight can be
 * reassigned, four of them through setters. A masked constructor fills in defaults bit by bit, and
 * the no-argument constructor sets every bit. equals and hashCode read all thirteen fields,
 * including the reassignable ones. writeToParcel and Creator.createFromParcel must keep the same
 * field order.
 */
package com.galvito.enterprise.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class EnterIntent implements Parcelable {
    public static final Parcelable.Creator<EnterIntent> CREATOR = new Creator();
    public final String code;
    public final boolean enableEmailVerify;
    public final boolean enableFullNameVerify;
    public final String type;
    public final List<EntityModel> legalEntities;
    /**
     * These fields can be reassigned after construction. equals and hashCode read their current
     * values, so changing one after the object is placed in a hash-based collection changes its
     * hash.
     */
    public String source;
    public String id;
    public String email;
    public String emailDomain;
    public String legalEntityId;
    public String businessUnitId;
    public String userFirstName;
    public String userLastName;

    /**
     * 8191 is 2^13 - 1, setting all thirteen mask bits. The result has source as an empty string,
     * legalEntities as a new empty list, both switches false, and every other field null.
     */
    public EnterIntent() {
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (List) null, (String) null, (String) null, false, false, (String) null, (String) null, 8191, (DefaultConstructorMarker) null);
    }

    public final String getBusinessUnitId() {
        return this.businessUnitId;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getEmailDomain() {
        return this.emailDomain;
    }

    public final boolean getEnableEmailVerify() {
        return this.enableEmailVerify;
    }

    public final String getLegalEntityId() {
        return this.legalEntityId;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }

    public final void setBusinessUnitId(String businessUnitId) {
        this.businessUnitId = businessUnitId;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setLegalEntityId(String legalEntityId) {
        this.legalEntityId = legalEntityId;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public EnterIntent(String source, String id, String email, String code, String emailDomain, String type, List legalEntities, String legalEntityId, String businessUnitId, boolean enableEmailVerify, boolean enableFullNameVerify, String userFirstName, String userLastName, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from 1 for source up to 4096 for userLastName. Only source
        // and legalEntities default to non-null values. Example: mask 6 (2 + 4) replaces id and
        // email with null and keeps every other argument.
        this((mask & 1) != 0 ? "" : source, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : email, (mask & 8) != 0 ? null : code, (mask & 16) != 0 ? null : emailDomain, (mask & 32) != 0 ? null : type, (mask & 64) != 0 ? new ArrayList() : legalEntities, (mask & 128) != 0 ? null : legalEntityId, (mask & 256) != 0 ? null : businessUnitId, (mask & 512) != 0 ? false : enableEmailVerify, (mask & 1024) != 0 ? false : enableFullNameVerify, (mask & 2048) != 0 ? null : userFirstName, (mask & 4096) != 0 ? null : userLastName);
    }

    /**
     * Assigns all thirteen arguments directly. No value is validated or copied.
     */
    public EnterIntent(String source, String id, String email, String code, String emailDomain, String type, List<EntityModel> legalEntities, String legalEntityId, String businessUnitId, boolean enableEmailVerify, boolean enableFullNameVerify, String userFirstName, String userLastName) {
        this.source = source;
        this.id = id;
        this.email = email;
        this.code = code;
        this.emailDomain = emailDomain;
        this.type = type;
        this.legalEntities = legalEntities;
        this.legalEntityId = legalEntityId;
        this.businessUnitId = businessUnitId;
        this.enableEmailVerify = enableEmailVerify;
        this.enableFullNameVerify = enableFullNameVerify;
        this.userFirstName = userFirstName;
        this.userLastName = userLastName;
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
        if (!(obj instanceof EnterIntent)) {
            return false;
        }
        EnterIntent enterIntent = (EnterIntent) obj;
        // Each reference field is compared with Intrinsics.areEqual, which treats two nulls as
        // equal. Intents differ if even one field differs, including the reassignable ones.
        if (!Intrinsics.areEqual(this.source, enterIntent.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, enterIntent.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, enterIntent.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, enterIntent.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailDomain, enterIntent.emailDomain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, enterIntent.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.legalEntities, enterIntent.legalEntities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.legalEntityId, enterIntent.legalEntityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.businessUnitId, enterIntent.businessUnitId)) {
            return false;
        }
        if (this.enableEmailVerify != enterIntent.enableEmailVerify) {
            return false;
        }
        if (this.enableFullNameVerify != enterIntent.enableFullNameVerify) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userFirstName, enterIntent.userFirstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userLastName, enterIntent.userLastName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // source and legalEntities are hashed directly, while every other reference field adds 0
        // when null. Example: a default intent has source "" (0) and an empty list (1). The list
        // enters at the seventh step and is then multiplied by 31 six times, giving 31^6 =
        // 887503681.
        int result = this.source.hashCode() * 31;
        result = (result + (this.id == null ? 0 : this.id.hashCode())) * 31;
        result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
        result = (result + (this.code == null ? 0 : this.code.hashCode())) * 31;
        result = (result + (this.emailDomain == null ? 0 : this.emailDomain.hashCode())) * 31;
        // Folds in both type and the list, which is why this step multiplies by 31 twice.
        result = ((result + (this.type == null ? 0 : this.type.hashCode())) * 31 + this.legalEntities.hashCode()) * 31;
        result = (result + (this.legalEntityId == null ? 0 : this.legalEntityId.hashCode())) * 31;
        result = (result + (this.businessUnitId == null ? 0 : this.businessUnitId.hashCode())) * 31;
        result = (result + (this.enableEmailVerify ? 1 : 0)) * 31;
        result = (result + (this.enableFullNameVerify ? 1 : 0)) * 31;
        result = (result + (this.userFirstName == null ? 0 : this.userFirstName.hashCode())) * 31;
        return result + (this.userLastName == null ? 0 : this.userLastName.hashCode());
    }

    @Override
    public String toString() {
        return "EnterIntent(source=" + this.source + ", id=" + this.id + ", email=" + this.email + ", code=" + this.code + ", emailDomain=" + this.emailDomain + ", type=" + this.type + ", legalEntities=" + this.legalEntities + ", legalEntityId=" + this.legalEntityId + ", businessUnitId=" + this.businessUnitId + ", enableEmailVerify=" + this.enableEmailVerify + ", enableFullNameVerify=" + this.enableFullNameVerify + ", userFirstName=" + this.userFirstName + ", userLastName=" + this.userLastName + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null, so the nullable strings come back as null. The entity list
        // sits between type and legalEntityId, as a count and then each entity inline.
        parcel.writeString(this.source);
        parcel.writeString(this.id);
        parcel.writeString(this.email);
        parcel.writeString(this.code);
        parcel.writeString(this.emailDomain);
        parcel.writeString(this.type);
        List<EntityModel> list = this.legalEntities;
        parcel.writeInt(list.size());
        for (EntityModel entity : list) {
            entity.writeToParcel(parcel, i);
        }
        parcel.writeString(this.legalEntityId);
        parcel.writeString(this.businessUnitId);
        parcel.writeInt(this.enableEmailVerify ? 1 : 0);
        parcel.writeInt(this.enableFullNameVerify ? 1 : 0);
        parcel.writeString(this.userFirstName);
        parcel.writeString(this.userLastName);
    }

    public static final class Creator implements Parcelable.Creator<EnterIntent> {
        @Override
        public final EnterIntent createFromParcel(Parcel parcel) {
            String source = parcel.readString();
            String id = parcel.readString();
            String email = parcel.readString();
            String code = parcel.readString();
            String emailDomain = parcel.readString();
            String type = parcel.readString();
            int size = parcel.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException. A
            // count of 0 gives an empty list and goes straight on to legalEntityId.
            ArrayList<EntityModel> legalEntities = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                legalEntities.add(EntityModel.CREATOR.createFromParcel(parcel));
            }
            String legalEntityId = parcel.readString();
            String businessUnitId = parcel.readString();
            // Nonzero means true, matching the 1 or 0 that writeToParcel writes.
            boolean enableEmailVerify = parcel.readInt() != 0;
            boolean enableFullNameVerify = parcel.readInt() != 0;
            String userFirstName = parcel.readString();
            String userLastName = parcel.readString();
            return new EnterIntent(source, id, email, code, emailDomain, type, legalEntities, legalEntityId, businessUnitId, enableEmailVerify, enableFullNameVerify, userFirstName, userLastName);
        }

        @Override
        public final EnterIntent[] newArray(int size) {
            return new EnterIntent[size];
        }
    }
}
