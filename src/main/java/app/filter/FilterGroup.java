/*
 * A generic named group of filter entries: a name, a default value and the list of items the group
 * offers. FilterModel uses it both for categories and for flat item lists such as capacity, and
 * each FilterCategory nests one for its types. The main constructor rejects null fields. The mask
 * constructor puts in empty strings and a new ArrayList, and the no-argument form uses mask 7 so
 * all three take those defaults. The list reference is stored and returned as given, so changes
 * made through getFilterItems show up in equals and hashCode.
 */
package app.filter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilterGroup<T> {
    public final String name;
    public final String defaultValue;
    public final List<T> filterItems;

    public FilterGroup(String name, String defaultValue, List<T> filterItems) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        Intrinsics.checkNotNullParameter(filterItems, "filterItems");
        this.name = name;
        this.defaultValue = defaultValue;
        this.filterItems = filterItems;
    }

    public final String getDefaultValue() {
        return this.defaultValue;
    }

    public final List<T> getFilterItems() {
        return this.filterItems;
    }

    // Each set bit of mask replaces the matching argument with its default.
    public FilterGroup(String name, String defaultValue, List filterItems, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is name, bit 2 is defaultValue and bit 4 is filterItems. Each defaulted list is a
        // new ArrayList, so two default groups never share one list.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : defaultValue,
                (mask & 4) != 0 ? new ArrayList() : filterItems);
    }

    public FilterGroup() {
        this(null, null, null, 7, null);
    }

    @Override
    public String toString() {
        return "CommonFilterModel(name=" + this.name + ", defaultValue=" + this.defaultValue + ", filterItems=" + this.filterItems + ")";
    }

    @Override
    public int hashCode() {
        // Combines name, defaultValue and the list hash with multiplier 31, matching the fields
        // equals checks.
        return (this.name.hashCode() * 31 + this.defaultValue.hashCode()) * 31 + this.filterItems.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof FilterGroup) {
                FilterGroup that = (FilterGroup)other;
                if(Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.defaultValue, that.defaultValue) && Intrinsics.areEqual(this.filterItems, that.filterItems)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
