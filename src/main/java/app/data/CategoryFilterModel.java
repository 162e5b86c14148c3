/*
 * Describes a filter category by its name and value, an optional default inventory value, and the
 * inventory options it offers. The nested Factory turns a category into display items. It picks
 * the selected option from an explicit value first, then the selection stored in FilterData, then
 * the category default. It writes the result back into the stored FilterInventoryData so later
 * calls see the same choice.
 */
package app.data;

import com.galvito.space.data.FilterData;
import com.galvito.space.data.FilterInventoryData;
import com.galvito.space.model.InventoryFilterModel;
import com.galvito.space.model.TagFilterModel;

import category.filter.CategoryFilterInventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilterModel {
    /**
     * A shared instance with no state, used to reach buildTagItems.
     */
    public static final Factory FACTORY = new Factory(null);
    /**
     * May be null. It is the fallback option value when there is neither an explicit selection nor
     * a stored one.
     */
    public final String defaultInventoryValue;
    public final String name;
    public final List<InventoryFilterModel> typeFilter;
    public final String value;

    public CategoryFilterModel(String name, String value, String defaultInventoryValue, List<InventoryFilterModel> typeFilter) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(typeFilter, "typeFilter");
        this.name = name;
        this.value = value;
        this.defaultInventoryValue = defaultInventoryValue;
        this.typeFilter = typeFilter;
    }

    public final String getDefaultInventoryValue() {
        return this.defaultInventoryValue;
    }

    public final String getName() {
        return this.name;
    }

    public final List<InventoryFilterModel> getTypeFilter() {
        return this.typeFilter;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryFilterModel)) {
            return false;
        }
        CategoryFilterModel categoryFilterModel = (CategoryFilterModel) obj;
        if (!Intrinsics.areEqual(this.name, categoryFilterModel.name) || !Intrinsics.areEqual(this.value, categoryFilterModel.value) || !Intrinsics.areEqual(this.defaultInventoryValue, categoryFilterModel.defaultInventoryValue) || !Intrinsics.areEqual(this.typeFilter, categoryFilterModel.typeFilter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = ((this.name.hashCode() * 31) + this.value.hashCode()) * 31;
        String str = this.defaultInventoryValue;
        // A null defaultInventoryValue adds 0 to the hash, which matches equals treating two nulls
        // as equal.
        return ((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.typeFilter.hashCode();
    }

    @Override
    public String toString() {
        return "CategoryFilterModel(name=" + this.name + ", value=" + this.value + ", defaultInventoryValue=" + this.defaultInventoryValue + ", typeFilter=" + this.typeFilter + ")";
    }

    public /* synthetic */ CategoryFilterModel(String name, String value, String defaultInventoryValue, List typeFilter, int mask, DefaultConstructorMarker marker) {
        // Each mask bit swaps in a default for one argument: 1 gives an empty name, 2 an empty
        // value, 4 a null default inventory value and 8 a new empty list. The no-argument
        // constructor passes 15 to take all four.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : value, (mask & 4) != 0 ? null : defaultInventoryValue,
                (mask & 8) != 0 ? new ArrayList() : typeFilter);
    }


    public static final class Factory {

        public Factory() {
        }

        // Builds the tag items for the category and keeps the stored inventory selection in sync with them.
        public final List<CategoryFilterInventory> buildTagItems(String selectedValue, CategoryFilterModel category, FilterData filterData) {
            if (category != null) {
                List<InventoryFilterModel> typeFilter = category.getTypeFilter();
                if (typeFilter != null) {
                    HashMap<String, FilterInventoryData> inventoryMap;
                    FilterInventoryData filterInventoryData;
                    // Stored selections are keyed by the category's value. With no FilterData or
                    // no inventory map, the category is treated as having no stored selection.
                    if (filterData != null && (inventoryMap = filterData.getInventories()) != null) {
                        filterInventoryData = inventoryMap.get(category.getValue());
                    } else {
                        filterInventoryData = null;
                    }
                    if (filterInventoryData != null) {
                        filterInventoryData.getInventoryValue();
                    }
                    // A stored value that matches no option's value is cleared here, so the loop
                    // below falls back to the category default instead of keeping an outdated
                    // choice.
                    if (filterInventoryData != null && filterInventoryData.getInventoryValue() != null) {
                        boolean found = false;
                        for (InventoryFilterModel inventoryFilterModel : typeFilter) {
                            if (Intrinsics.areEqual(inventoryFilterModel.getValue(), filterInventoryData.getInventoryValue())) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            filterInventoryData.setInventoryValue(null);
                        }
                    }
                    ArrayList<CategoryFilterInventory> arrayList = new ArrayList<>();
                    InventoryFilterModel inventoryFilterModel = null;
                    for (InventoryFilterModel inventoryFilterModel2 : typeFilter) {
                        String current;
                        // Precedence: a non-null selectedValue wins, then the stored value, then
                        // the category default. The default may itself be null, and then no option
                        // is selected.
                        if (selectedValue == null) {
                            current = filterInventoryData != null ? filterInventoryData.getInventoryValue() : null;
                            if (current == null) {
                                current = category.getDefaultInventoryValue();
                            }
                        } else {
                            current = selectedValue;
                        }
                        boolean selected = Intrinsics.areEqual(inventoryFilterModel2.getValue(), current);
                        // If several options share the matching value, each is flagged as
                        // selected, but only the last one is remembered for the write-back.
                        if (selected) {
                            inventoryFilterModel = inventoryFilterModel2;
                        }
                        arrayList.add(new CategoryFilterInventory(inventoryFilterModel2.getName(), inventoryFilterModel2.getValue(), selected, TagFilterModel.Companion.buildTagList(inventoryFilterModel2.getTagFilter(), filterInventoryData)));
                    }
                    // Writes the chosen option's value back, or null when none matched, so an
                    // explicit selectedValue that is not among the options clears the stored
                    // selection. Example: options a and b, stored c, default b, selectedValue
                    // null. The value c is cleared, b is selected, and b is stored.
                    if (filterInventoryData != null) {
                        filterInventoryData.setInventoryValue(inventoryFilterModel != null ? inventoryFilterModel.getValue() : null);
                    }
                    return arrayList;
                }
            }
            // Returned when the category is null or has no option list.
            return new ArrayList<>();
        }

        
        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public CategoryFilterModel() {
        this(null, null, null, null, 15, null);
    }

}
