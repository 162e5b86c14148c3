/*
 * Holds one inventory selection and the filters that narrow it (an available-now flag, a capacity,
 * date params and tag values), and can be passed between Android components as a Parcelable.
 * Setters and reset change the object in place, while filterByTags builds a new instance that
 * keeps only the filters named by a list of tag models. writeToParcel and
 * ParcelCreator.createFromParcel must handle the fields in the same order.
 */
package com.galvito.space.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.data.FilterType;

import com.galvito.space.model.TagFilterModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilterInventoryData implements Parcelable {
    public static final Parcelable.Creator<FilterInventoryData> CREATOR = new ParcelCreator();
    public boolean availableNow;
    public String capacityName;
    public String capacityValue;
    public DateParams dateParams;
    public String inventoryValue;
    /**
     * Never null after construction, because the main constructor rejects null. reset clears this
     * list object in place, so any other holder of the same list sees it emptied.
     */
    public List<String> tagValues;

    public FilterInventoryData() {
        // Mask 63 is binary 111111, so each of the six arguments takes its default: nulls, false
        // and a new empty ArrayList.
        this(null, false, null, null, null, null, 63, null);
    }

    public FilterInventoryData(String str, boolean z, String str2, String str3, DateParams dateParams, List list, int i, DefaultConstructorMarker marker) {
        // Each bit of i picks the default for one argument, in order: 1 inventory value, 2 flag, 4
        // capacity value, 8 capacity name, 16 date params, 32 tag list. For example, i = 32 keeps
        // the first five arguments as given and replaces list with a new ArrayList.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? false : z, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : dateParams, (i & 32) != 0 ? new ArrayList() : list);
    }

    public FilterInventoryData(String str, boolean z, String str2, String str3, DateParams dateParams, List<String> tagValues) {
        Intrinsics.checkNotNullParameter(tagValues, "tagValues");
        this.inventoryValue = str;
        this.availableNow = z;
        this.capacityValue = str2;
        this.capacityName = str3;
        this.dateParams = dateParams;
        this.tagValues = tagValues;
    }

    public final String getInventoryValue() {
        return this.inventoryValue;
    }

    public final boolean availableNow() {
        return this.availableNow;
    }

    public final String getCapacityValue() {
        return this.capacityValue;
    }

    public final String getCapacityName() {
        return this.capacityName;
    }

    public final DateParams getDateParams() {
        return this.dateParams;
    }

    public final void setInventoryValue(String str) {
        this.inventoryValue = str;
    }

    public final void setAvailableNow(boolean z) {
        this.availableNow = z;
    }

    public final void setCapacityValue(String str) {
        this.capacityValue = str;
    }

    public final void setCapacityName(String str) {
        this.capacityName = str;
    }

    public final void setDateParams(DateParams dateParams) {
        this.dateParams = dateParams;
    }

    /**
     * reset does not touch the inventory value, so it is nulled here first.
     */
    public final void clearInventoryValue() {
        this.inventoryValue = null;
        reset();
    }

    public final List<String> getTagValues() {
        return this.tagValues;
    }

    /**
     * The no-arg constructor leaves dateParams null, but this installs a new DateParams instead,
     * so later getDateParams callers get an object.
     */
    public final void reset() {
        this.availableNow = false;
        this.capacityValue = null;
        this.capacityName = null;
        this.dateParams = new DateParams(null, null, null, null, 15, null);
        this.tagValues.clear();
    }

    public final boolean hasAvailableNowFlag() {
        return this.availableNow;
    }

    public final boolean hasCapacity() {
        // An empty string counts as no capacity, the same as null. capacityName is not consulted.
        return !TextUtils.isEmpty(this.capacityValue);
    }

    public final boolean hasDateParams() {
        DateParams dateParams = this.dateParams;
        // True only when a DateParams exists and its date is non-empty. Check-in and check-out
        // play no part.
        return !TextUtils.isEmpty(dateParams != null ? dateParams.getDate() : null);
    }

    /**
     * The inventory value and capacity name do not count as filters here.
     */
    public final boolean hasAnyFilter() {
        return hasAvailableNowFlag() || hasCapacity() || hasDateParams() || hasTagValues();
    }

    public final boolean hasTagValues() {
        return this.tagValues.size() > 0;
    }

    public final boolean containsTag(String str) {
        return CollectionsKt.contains(this.tagValues, str);
    }

    /**
     * Keeps this inventory value and copies only the filters that tagModels names. A null or empty
     * list returns just the inventory value and defaults. For example, with tags [a, b] and models
     * of types CAPACITY and X with value b, the result has this capacity value and tags [b].
     */
    public final FilterInventoryData filterByTags(List<TagFilterModel> tagModels) {
        FilterInventoryData filterInventoryData = new FilterInventoryData(null, false, null, null, null, null, 63, null);
        filterInventoryData.inventoryValue = this.inventoryValue;
        if ((tagModels != null ? tagModels.size() : 0) == 0) {
            return filterInventoryData;
        }
        if (tagModels != null) {
            for (TagFilterModel tagFilterModel : tagModels) {
                String type = tagFilterModel.getType();
                if (Intrinsics.areEqual(type, FilterType.AVAILABLE_NOW.name())) {
                    filterInventoryData.availableNow = this.availableNow;
                } else if (Intrinsics.areEqual(type, FilterType.CAPACITY.name())) {
                    filterInventoryData.capacityValue = this.capacityValue;
                } else if (Intrinsics.areEqual(type, FilterType.DATE.name())) {
                    // The same DateParams object is shared, not copied, so a change to it shows in
                    // both instances.
                    filterInventoryData.dateParams = this.dateParams;
                } else if (containsTag(tagFilterModel.getValue()) && tagFilterModel.getValue() != null) {
                    filterInventoryData.tagValues.add(tagFilterModel.getValue());
                }
            }
        }
        return filterInventoryData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterInventoryData)) {
            return false;
        }
        FilterInventoryData filterInventoryData = (FilterInventoryData) other;
        if (Intrinsics.areEqual(this.inventoryValue, filterInventoryData.inventoryValue) && this.availableNow == filterInventoryData.availableNow && Intrinsics.areEqual(this.capacityValue, filterInventoryData.capacityValue) && Intrinsics.areEqual(this.capacityName, filterInventoryData.capacityName) && Intrinsics.areEqual(this.dateParams, filterInventoryData.dateParams) && Intrinsics.areEqual(this.tagValues, filterInventoryData.tagValues)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.inventoryValue;
        // Uses the usual multiply-by-31 combination over the same six fields that equals compares.
        // A null field counts as 0 and the flag as 1 or 0.
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + (this.availableNow ? 1 : 0)) * 31;
        String str2 = this.capacityValue;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.capacityName;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        DateParams dateParams = this.dateParams;
        return ((hashCode3 + (dateParams != null ? dateParams.hashCode() : 0)) * 31) + this.tagValues.hashCode();
    }

    @Override
    public String toString() {
        return "FilterInventoryData(inventoryValue=" + this.inventoryValue + ", availableNow=" + this.availableNow + ", capacityValue=" + this.capacityValue + ", capacityName=" + this.capacityName + ", dateParams=" + this.dateParams + ", tagValues=" + this.tagValues + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This sequence is the wire format. Changing it without changing createFromParcel to match
        // would misread every later field.
        out.writeString(this.inventoryValue);
        out.writeInt(this.availableNow ? 1 : 0);
        out.writeString(this.capacityValue);
        out.writeString(this.capacityName);
        DateParams dateParams = this.dateParams;
        // A leading 0 or 1 marks whether a DateParams follows, so a null value comes back as null.
        if (dateParams == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            dateParams.writeToParcel(out, flags);
        }
        out.writeStringList(this.tagValues);
    }

    public static final class ParcelCreator implements Parcelable.Creator<FilterInventoryData> {
        @Override
        public final FilterInventoryData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            FilterInventoryData filterInventoryData;
            // Java evaluates arguments left to right, which keeps the reads in the written order.
            // Any nonzero flag int reads as true.
            filterInventoryData = new FilterInventoryData(parcel.readString(), parcel.readInt() != 0, parcel.readString(),
                    parcel.readString(),
                    (DateParams) (parcel.readInt() == 0 ? null : DateParams.CREATOR.createFromParcel(parcel)),
                    parcel.createStringArrayList());
            return filterInventoryData;
        }

        @Override
        public final FilterInventoryData[] newArray(int size) {
            return new FilterInventoryData[size];
        }
    }
}
