/*
 * Holds the state of a category filter: its tabs, an optional area name, two flags, a charge model
 * and the current tab index. Every field is public and mutable, and equals, hashCode and toString
 * cover all six, so two filters are equal only when each field matches. The no-argument
 * constructor goes through the eight-argument one with every default bit set.
 */
package category.filter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilter {
    public List<CategoryFilterTab> tabs;
    public String areaName;
    public boolean isFilters;
    public boolean isSort;
    public ChargeModel chargeModel;
    public int tabPosition;

    /**
     * tabs and chargeModel are rejected when null, while areaName may be null and tabPosition is
     * stored without a range check.
     */
    public CategoryFilter(List<CategoryFilterTab> tabs, String areaName, boolean isFilters, boolean isSort, ChargeModel chargeModel, int tabPosition) {
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        Intrinsics.checkNotNullParameter(chargeModel, "chargeModel");
        this.tabs = tabs;
        this.areaName = areaName;
        this.isFilters = isFilters;
        this.isSort = isSort;
        this.chargeModel = chargeModel;
        this.tabPosition = tabPosition;
    }

    // Each set bit in defaults makes the matching argument fall back to its default value
    public CategoryFilter(List tabs, String areaName, boolean isFilters, boolean isSort, ChargeModel chargeModel, int tabPosition, int defaults, DefaultConstructorMarker marker) {
        // Bits follow argument order: 1 tabs, 2 areaName, 4 isFilters, 8 isSort, 16 chargeModel,
        // 32 tabPosition. For example, defaults 20 (16 + 4) keeps the given tabs, areaName, isSort
        // and tabPosition but forces isFilters to false and chargeModel to PER_HR; marker is never
        // read.
        this((defaults & 1) != 0 ? CollectionsKt.emptyList() : tabs, (defaults & 2) != 0 ? null : areaName, (defaults & 4) != 0 ? false : isFilters, (defaults & 8) != 0 ? false : isSort, (defaults & 16) != 0 ? ChargeModel.PER_HR : chargeModel, (defaults & 32) != 0 ? 0 : tabPosition);
    }

    public final String getAreaName() {
        return this.areaName;
    }

    public final ChargeModel getChargeModel() {
        return this.chargeModel;
    }

    public final int getTabPosition() {
        return this.tabPosition;
    }

    public final List<CategoryFilterTab> getTabs() {
        return this.tabs;
    }

    public final boolean isFilters() {
        return this.isFilters;
    }

    public final boolean isSort() {
        return this.isSort;
    }

    public final void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public final void setChargeModel(ChargeModel chargeModel) {
        // Keeps chargeModel non-null after construction, as the constructor does.
        Intrinsics.checkNotNullParameter(chargeModel, "<set-?>");
        this.chargeModel = chargeModel;
    }

    public final void setFilters(boolean isFilters) {
        this.isFilters = isFilters;
    }

    public final void setSort(boolean isSort) {
        this.isSort = isSort;
    }

    public final void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public CategoryFilter() {
        // 63 sets all six bits, giving an empty tab list, a null areaName, both flags false,
        // PER_HR and tab 0; the nulls passed here are ignored.
        this(null, null, false, false, null, 0, 63, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryFilter)) {
            return false;
        }
        CategoryFilter categoryFilter = (CategoryFilter) obj;
        // chargeModel is an enum, so identity comparison suffices; tabs use List equality, which
        // compares each CategoryFilterTab with its own equals.
        if (!Intrinsics.areEqual(this.tabs, categoryFilter.tabs) || !Intrinsics.areEqual(this.areaName, categoryFilter.areaName) || this.isFilters != categoryFilter.isFilters || this.isSort != categoryFilter.isSort || this.chargeModel != categoryFilter.chargeModel || this.tabPosition != categoryFilter.tabPosition) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as h * 31 + next, with a null areaName counting as
        // 0 and each boolean as 1 or 0; mutating any field while the filter is a key in a
        // hash-based collection leaves it under a stale hash.
        int hashCode = this.tabs.hashCode() * 31;
        String areaName = this.areaName;
        int hashCode2 = (hashCode + (areaName == null ? 0 : areaName.hashCode())) * 31;
        int filtersHash = this.isFilters ? 1 : 0;
        int hashCode3 = (hashCode2 + filtersHash) * 31;
        int sortHash = this.isSort ? 1 : 0;
        return ((((hashCode3 + sortHash) * 31) + this.chargeModel.hashCode()) * 31) + this.tabPosition;
    }

    @Override
    public String toString() {
        return "CategoryFilter(tabs=" + this.tabs + ", areaName=" + this.areaName + ", isFilters=" + this.isFilters + ", isSort=" + this.isSort + ", chargeModel=" + this.chargeModel + ", tabPosition=" + this.tabPosition + ')';
    }
}
