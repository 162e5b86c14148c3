/*
 * Groups inventory entries under a tab with a required name and value; equality and hashing
 * compare name, value and the inventory list element by element.
 */
package category.filter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilterTab {
    public List<CategoryFilterInventory> inventoryList;
    public String name;
    public String value;

    public CategoryFilterTab(String name, String value, List<CategoryFilterInventory> inventoryList) {
        // name and value are rejected when null; inventoryList may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
        this.inventoryList = inventoryList;
    }

    public final List<CategoryFilterInventory> getInventoryList() {
        return this.inventoryList;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryFilterTab)) {
            return false;
        }
        CategoryFilterTab categoryFilterTab = (CategoryFilterTab) obj;
        if (!Intrinsics.areEqual(this.name, categoryFilterTab.name) || !Intrinsics.areEqual(this.value, categoryFilterTab.value) || !Intrinsics.areEqual(this.inventoryList, categoryFilterTab.inventoryList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, name "a" (hash 97), value "b" (hash 98) and a null list give (97 * 31 + 98)
        // * 31 + 0 = 96255.
        int hashCode = ((this.name.hashCode() * 31) + this.value.hashCode()) * 31;
        List<CategoryFilterInventory> list = this.inventoryList;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        return "CategoryFilterTab(name=" + this.name + ", value=" + this.value + ", inventoryList=" + this.inventoryList + ')';
    }
}
