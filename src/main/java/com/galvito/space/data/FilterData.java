/*
 * Aggregates a space search's filter state: the selected category type, a corporate-owned flag, a
 * sort order, general filters in FilterFiltersData, area filters in FilterAreaData, and
 * per-category FilterInventoryData keyed by category type. The selected category picks which
 * inventory entry joins the amenity list and the filter check, so changing categoryType changes
 * what getAllAmenities and matchesFilters see. reset, resetInventories and clearAll mutate the
 * nested objects in place and pick the default sort from the location permission. writeToParcel
 * writes the whole tree to one Parcel, and FilterDataCreator rebuilds it in the same order.
 */
package com.galvito.space.data;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.galvito.serviceapi.bean.space.OrderBy;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import permission.LocationPermissions;

public final class FilterData implements Parcelable {

    public static final Parcelable.Creator<FilterData> CREATOR = new FilterDataCreator();

    public String categoryType;

    public boolean corporateOwned;

    public OrderBy sort;

    public FilterFiltersData filtersData;

    public FilterAreaData areaData;

    /**
     * Keyed by category type and looked up with categoryType; a category with no entry yields no
     * selected inventory.
     */
    public HashMap<String, FilterInventoryData> inventories;

    public FilterData(String categoryType, boolean corporateOwned, OrderBy sort, FilterFiltersData filtersData, FilterAreaData areaData, HashMap<String, FilterInventoryData> inventories) {
        Intrinsics.checkNotNullParameter(filtersData, "filtersData");
        Intrinsics.checkNotNullParameter(areaData, "areaData");
        Intrinsics.checkNotNullParameter(inventories, "inventories");
        this.categoryType = categoryType;
        this.corporateOwned = corporateOwned;
        this.sort = sort;
        this.filtersData = filtersData;
        this.areaData = areaData;
        this.inventories = inventories;
    }

    public FilterData(String s, boolean b, OrderBy orderBy, FilterFiltersData filterFiltersData, FilterAreaData filterAreaData, HashMap hashMap, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 to 32 of the mask i pick defaults in argument order: null category, not
        // corporate-owned, distance-ascending sort, a FilterFiltersData and a FilterAreaData from
        // their all-default constructors, and a new empty HashMap.
        this((i & 1) != 0 ? null : s, (i & 2) != 0 ? false : b, (i & 4) != 0 ? OrderBy.ORDER_BY_DISTANCE_ASCEND : orderBy, (i & 8) != 0 ? new FilterFiltersData(null, null, false, null, 15, null) : filterFiltersData, (i & 16) != 0 ? new FilterAreaData(null, null, null, null, null, 31, null) : filterAreaData, (i & 32) != 0 ? new HashMap() : hashMap);
    }

    public FilterData() {
        // Mask 63 sets all six bits, so every field takes its default.
        this(null, false, null, null, null, null, 63, null);
    }

    public final String getCategoryType() {
        return this.categoryType;
    }

    public final void setCategoryType(String str) {
        this.categoryType = str;
    }

    public final boolean isCorporateOwned() {
        return this.corporateOwned;
    }

    public final void setCorporateOwned(boolean z) {
        this.corporateOwned = z;
    }

    public final OrderBy getSort() {
        return this.sort;
    }

    public final void setSort(OrderBy orderBy) {
        this.sort = orderBy;
    }

    public final FilterFiltersData getFiltersData() {
        return this.filtersData;
    }

    public final FilterAreaData getAreaData() {
        return this.areaData;
    }

    public final void setAreaData(FilterAreaData filterAreaData) {
        Intrinsics.checkNotNullParameter(filterAreaData, "<set-?>");
        this.areaData = filterAreaData;
    }

    public final HashMap<String, FilterInventoryData> getInventories() {
        return this.inventories;
    }

    public final FilterInventoryData getSelectedInventory() {
        // HashMap.get accepts a null key, so with no category selected this returns the entry
        // stored under the null key, or null.
        return this.inventories.get(this.categoryType);
    }

    public final String getAmenitiesQuery() {
        List amenities = filtersData.getAmenities();
        if (amenities.size() == 0) {
            return null;
        }
        // Joins with a comma, no prefix or suffix and no length limit, so ["wifi", "parking"]
        // becomes "wifi,parking"; an empty list returns null instead of an empty string.
        return CollectionsKt.joinToString(amenities, ",", "", "", -1, "...", null);
    }

    /**
     * Builds a new list from filtersData's tag values followed by the selected inventory's tag
     * values, so changes to the result do not touch either source list.
     */
    public final List<String> getAllAmenities() {
        List tag2 = new ArrayList();
        List tags = filtersData.getTag();
        tag2.addAll(tags);
        FilterInventoryData selectedInventory = getSelectedInventory();
        if (selectedInventory != null) {
            List tagValues = selectedInventory.getTagValues();
            if (tagValues != null) {
                tag2.addAll(tagValues);
            }
        }
        return tag2;
    }

    public final String getAllAmenitiesQuery() {
        List allAmenities = getAllAmenities();
        if (allAmenities.size() == 0) {
            return null;
        }
        return CollectionsKt.joinToString(allAmenities, ",", "", "", -1, "...", null);
    }

    /**
     * Reports whether any narrowing filter is active: a maximum distance, any filter counted by
     * FilterFiltersData.hasFilters for the given isForLater, or any filter on the selected
     * category's inventory. Sort and corporateOwned are not considered here; isFiltered covers
     * those.
     */
    public final boolean matchesFilters(Boolean isForLater) {
        if (areaData.hasMaxDistance() || filtersData.hasFilters(isForLater)) {
            return true;
        }
        FilterInventoryData selectedInventory = getSelectedInventory();
        return selectedInventory != null ? selectedInventory.hasAnyFilter() : false;
    }

    public final boolean isFiltered() {
        String name = sort != null ? sort.name() : null;
        // Compares enum names, so a null sort yields a null name and counts as filtered. Any order
        // other than distance ascending also counts, as does a true corporateOwned flag.
        return !Intrinsics.areEqual(name, OrderBy.ORDER_BY_DISTANCE_ASCEND.name()) || corporateOwned;
    }

    /**
     * Unlike resetInventories, this clears each inventory's value and drops the selected category
     * before the shared reset.
     */
    public final void clearAll(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Set set = this.inventories.entrySet();

        for (Object next : set) {
            Map.Entry entry = (Map.Entry) next;
            FilterInventoryData inventory = (FilterInventoryData) entry.getValue();
            inventory.clearInventoryValue();
        }
        this.categoryType = null;

        reset(context);
    }

    public final void resetInventories(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Set set = this.inventories.entrySet();

        for (Object next : set) {
            Map.Entry entry = (Map.Entry) next;
            FilterInventoryData inventory = (FilterInventoryData) entry.getValue();
            inventory.reset();
        }

        reset(context);
    }

    public final void reset(Context context) {
        this.areaData.clear();
        this.filtersData.reset();
        this.corporateOwned = false;
        // Distance sorting is kept only when location permission is granted; otherwise sort
        // becomes null, which isFiltered then treats as filtered.
        this.sort = LocationPermissions.INSTANCE.hasLocationPermission(context) ? OrderBy.ORDER_BY_DISTANCE_ASCEND : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(categoryType);
        out.writeInt(corporateOwned ? 1 : 0);
        // Sort is written as a 0/1 presence flag followed by the enum name. The creator turns the
        // name back with OrderBy.valueOf, which throws IllegalArgumentException for a name it does
        // not know.
        if (sort == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(sort.name());
        }
        // The nested objects write their fields inline with no marker, so the creator must read
        // them with their CREATORs in exactly this order.
        filtersData.writeToParcel(out, flags);
        areaData.writeToParcel(out, flags);
        HashMap<String, FilterInventoryData> map = inventories;
        // The entry count comes first so the creator knows how many key and value pairs follow.
        out.writeInt(map.size());
        for (Map.Entry<String, FilterInventoryData> entry : map.entrySet()) {
            out.writeString(entry.getKey());
            entry.getValue().writeToParcel(out, flags);
        }
    }

    public static final class FilterDataCreator implements Parcelable.Creator<FilterData> {
        @Override
        public FilterData createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");

            String categoryType = in.readString();
            boolean corporateOwned = in.readInt() != 0;
            OrderBy sort = in.readInt() == 0 ? null : OrderBy.valueOf(in.readString());
            FilterFiltersData filtersData = FilterFiltersData.CREATOR.createFromParcel(in);
            FilterAreaData areaData = FilterAreaData.CREATOR.createFromParcel(in);

            int size = in.readInt();
            // The count read above also sizes the map up front; the loop then reads each key
            // string and its inventory in the order they were written.
            HashMap inventories = new HashMap(size);

            int i = 0;
            while(i != size) {
                inventories.put(in.readString(), FilterInventoryData.CREATOR.createFromParcel(in));
                i++;
            }
            return new FilterData(categoryType, corporateOwned, sort, filtersData, areaData, inventories);
        }

        @Override
        public FilterData[] newArray(int size) {
            return new FilterData[size];
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterData)) return false;

        FilterData that = (FilterData) other;

        if (!Intrinsics.areEqual(this.categoryType, that.categoryType)) return false;
        if (this.corporateOwned != that.corporateOwned) return false;
        // Enum values are singletons, so identity comparison is enough for sort.
        if (this.sort != that.sort) return false;
        if (!Intrinsics.areEqual(this.filtersData, that.filtersData)) return false;
        if (!Intrinsics.areEqual(this.areaData, that.areaData)) return false;
        if (!Intrinsics.areEqual(this.inventories, that.inventories)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = categoryType != null ? categoryType.hashCode() : 0;
        result = 31 * result + (corporateOwned ? 1 : 0);
        result = 31 * result + (sort != null ? sort.hashCode() : 0);
        result = 31 * result + filtersData.hashCode();
        result = 31 * result + areaData.hashCode();
        result = 31 * result + inventories.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FilterData(categoryType=" + categoryType + ", corporateOwned=" + corporateOwned + ", sort=" + sort + ", filtersData=" + filtersData + ", areaData=" + areaData + ", inventories=" + inventories + ")";
    }


}
