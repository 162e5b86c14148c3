/*
 * Holds one country entry of a country-code list (ids, dialling code, name, index, flag and
 * display text, plus two UI flags) and moves it between components through an Android Parcel. The
 * constructor passes countryIndex up to GroupInfo and rejects null for id, countryIndex and
 * displayName. copy and copy$default build new instances through that same constructor, so those
 * checks apply to every copy. writeToParcel and CountryCodeCreator.createFromParcel must keep the
 * same field order, and equals, hashCode and toString cover all ten fields.
 */
package com.galvito.login.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.GroupInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
public final class CountryCode extends GroupInfo implements Parcelable {
    // Parcelable looks up this static field by name to rebuild instances, so it must stay public,
    // static and non-null.
    public static final Creator<CountryCode> CREATOR = new CountryCodeCreator();
    public String countryCode;
    public String countryFlag;
    public String countryIndex;
    public String countryName;
    public String displayName;
    public String id;
    public boolean isSelected;
    // Defaults to true when built with the no-argument constructor, while isSelected defaults to
    // false.
    public boolean isShow;
    public String phoneCode;
    public String uuid;

    public static final class CountryCodeCreator implements Creator<CountryCode> {
        @Override
        public final CountryCode createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads eight strings and then two ints in exactly the order writeToParcel writes
            // them, which is also the constructor's parameter order; any nonzero int becomes true.
            return new CountryCode(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final CountryCode[] newArray(int size) {
            return new CountryCode[size];
        }
    }

    public CountryCode(String id, String uuid, String countryCode, String phoneCode, String countryName, String countryIndex, String countryFlag, String displayName, boolean isShow, boolean isSelected) {
        // countryIndex is handed to the GroupInfo constructor, which runs before any field of this
        // class is assigned.
        super(countryIndex);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(countryIndex, "countryIndex");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.id = id;
        this.uuid = uuid;
        this.countryCode = countryCode;
        this.phoneCode = phoneCode;
        this.countryName = countryName;
        this.countryIndex = countryIndex;
        this.countryFlag = countryFlag;
        this.displayName = displayName;
        this.isShow = isShow;
        this.isSelected = isSelected;
    }

    public CountryCode() {
        // The mask 1023 has all ten low bits set, so the masked constructor replaces every
        // argument: the eight strings become "", isShow becomes true and isSelected false, and the
        // nulls passed here are never used.
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, false, false, 1023, (DefaultConstructorMarker)null);
    }

    public final String getId() {
        return this.id;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public CountryCode(String id, String uuid, String countryCode, String phoneCode, String countryName, String countryIndex, String countryFlag, String displayName, boolean isShow, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) replaces only id and countryCode with "" and keeps the
        // other eight arguments as passed; the ten-argument constructor then still rejects a null
        // id, countryIndex or displayName whose bit is clear.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : uuid, (mask & 4) != 0 ? "" : countryCode, (mask & 8) != 0 ? "" : phoneCode, (mask & 16) != 0 ? "" : countryName, (mask & 32) != 0 ? "" : countryIndex, (mask & 64) != 0 ? "" : countryFlag, (mask & 128) != 0 ? "" : displayName, (mask & 256) != 0 ? true : isShow, (mask & 512) != 0 ? false : isSelected);
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setDisplayName(String displayName) {
        // Keeps displayName non-null, which hashCode depends on because it hashes this field
        // without a null check.
        Intrinsics.checkNotNullParameter(displayName, "<set-?>");
        this.displayName = displayName;
    }

    public final void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    public final void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public final void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    // Copies code, taking the current value of every field whose bit is set in mask
    public static CountryCode copy$default(CountryCode code, String id, String uuid, String countryCode, String phoneCode, String countryName, String countryIndex, String countryFlag, String displayName, boolean isShow, boolean isSelected, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = code.id;
        }

        if ((mask & 2) != 0) {
            uuid = code.uuid;
        }

        if ((mask & 4) != 0) {
            countryCode = code.countryCode;
        }

        if ((mask & 8) != 0) {
            phoneCode = code.phoneCode;
        }

        if ((mask & 16) != 0) {
            countryName = code.countryName;
        }

        if ((mask & 32) != 0) {
            countryIndex = code.countryIndex;
        }

        if ((mask & 64) != 0) {
            countryFlag = code.countryFlag;
        }

        if ((mask & 128) != 0) {
            displayName = code.displayName;
        }

        if ((mask & 256) != 0) {
            isShow = code.isShow;
        }

        if ((mask & 512) != 0) {
            isSelected = code.isSelected;
        }

        // The mask only chooses which values come from code; copy still runs the non-null checks,
        // so a null id, countryIndex or displayName passed with its bit clear is rejected.
        return code.copy(id, uuid, countryCode, phoneCode, countryName, countryIndex, countryFlag, displayName, isShow, isSelected);
    }

    public final CountryCode copy(String id, String uuid, String countryCode, String phoneCode, String countryName, String countryIndex, String countryFlag, String displayName, boolean isShow, boolean isSelected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(countryIndex, "countryIndex");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        return new CountryCode(id, uuid, countryCode, phoneCode, countryName, countryIndex, countryFlag, displayName, isShow, isSelected);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference short-circuits to true; otherwise other must be a CountryCode whose
        // ten fields all match, with strings compared null-safely by Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof CountryCode) {
                CountryCode code = (CountryCode)other;
                if (Intrinsics.areEqual(this.id, code.id) && Intrinsics.areEqual(this.uuid, code.uuid) && Intrinsics.areEqual(this.countryCode, code.countryCode) && Intrinsics.areEqual(this.phoneCode, code.phoneCode) && Intrinsics.areEqual(this.countryName, code.countryName) && Intrinsics.areEqual(this.countryIndex, code.countryIndex) && Intrinsics.areEqual(this.countryFlag, code.countryFlag) && Intrinsics.areEqual(this.displayName, code.displayName) && this.isShow == code.isShow && this.isSelected == code.isSelected) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the ten fields in constructor order with multiplier 31. id, countryIndex and
        // displayName are hashed without null checks, the other strings add 0 when null, and each
        // boolean adds 1 or 0, so objects that are equal under equals give equal hashes.
        int idHash = this.id.hashCode();
        int result = (31 * idHash + (this.uuid == null ? 0 : this.uuid.hashCode())) * 31;
        String value = this.countryCode;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.phoneCode;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.countryName;
        result = ((((result + (value == null ? 0 : value.hashCode())) * 31 + this.countryIndex.hashCode()) * 31 + (this.countryFlag == null ? 0 : this.countryFlag.hashCode())) * 31 + this.displayName.hashCode()) * 31;
        result = (result + (this.isShow ? 1 : 0)) * 31;
        return result + (this.isSelected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CountryCode(id=" + this.id + ", uuid=" + this.uuid + ", countryCode=" + this.countryCode + ", phoneCode=" + this.phoneCode + ", countryName=" + this.countryName + ", countryIndex=" + this.countryIndex + ", countryFlag=" + this.countryFlag + ", displayName=" + this.displayName + ", isShow=" + this.isShow + ", isSelected=" + this.isSelected + ')';
    }

    public final String getPhoneCode() {
        return this.phoneCode;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here is the read order in createFromParcel, so adding, removing or
        // reordering a field must change both.
        out.writeString(this.id);
        out.writeString(this.uuid);
        out.writeString(this.countryCode);
        out.writeString(this.phoneCode);
        out.writeString(this.countryName);
        out.writeString(this.countryIndex);
        out.writeString(this.countryFlag);
        out.writeString(this.displayName);
        // Booleans go out as ints 1 or 0 because createFromParcel reads them back with readInt.
        out.writeInt(this.isShow ? 1 : 0);
        out.writeInt(this.isSelected ? 1 : 0);
    }
}
