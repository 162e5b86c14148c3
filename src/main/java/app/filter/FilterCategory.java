/*
 * Holds one category a filter can offer: a display name, a value and the group of type items that
 * belongs to that category. The main constructor rejects null for all three fields. The mask
 * constructor puts in empty strings and an empty FilterGroup for omitted arguments. The
 * no-argument constructor passes mask 7, so every field takes that default. equals and hashCode
 * compare all three fields, so two categories built from the same data are equal.
 */
package app.filter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilterCategory {
    public final String name;
    public final String value;
    public final FilterGroup<FilterItem> typeFilter;

    public FilterCategory(String name, String value, FilterGroup<FilterItem> typeFilter) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(typeFilter, "typeFilter");
        this.name = name;
        this.value = value;
        this.typeFilter = typeFilter;
    }

    public final String getName() {
        return this.name;
    }

    public final FilterGroup<FilterItem> getTypeFilter() {
        return this.typeFilter;
    }

    public final String getValue() {
        return this.value;
    }

    // Each set bit of mask replaces the matching argument with its default.
    public FilterCategory(String name, String value, FilterGroup typeFilter, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is name, bit 2 is value and bit 4 is typeFilter. For example, mask 5 keeps the
        // given value but uses "" for name and a newly made empty group for typeFilter.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : value,
                (mask & 4) != 0 ? new FilterGroup(null, null, null, 7, null) : typeFilter);
    }

    public FilterCategory() {
        this(null, null, null, 7, null);
    }

    @Override
    public String toString() {
        return "Category(name=" + this.name + ", value=" + this.value + ", typeFilter=" + this.typeFilter + ")";
    }

    @Override
    public int hashCode() {
        // Folds the three field hashes together with multiplier 31, in the same order equals
        // compares them.
        return (this.name.hashCode() * 31 + this.value.hashCode()) * 31 + this.typeFilter.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof FilterCategory) {
                FilterCategory that = (FilterCategory)other;
                if(Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.value, that.value) && Intrinsics.areEqual(this.typeFilter, that.typeFilter)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
