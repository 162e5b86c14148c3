/*
 * Describes one selectable inventory entry inside a tab: a required name, an optional value, a
 * selection flag and an optional list of tags. CategoryFilterInventoryAdapter toggles isSelect so
 * that one clicked entry is marked at a time, and equality and hashing include both that flag and
 * the tag list.
 */
package category.filter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilterInventory {
    public List<CategoryFilterTag> tags;
    public boolean isSelect;
    public String name;
    public String value;

    /**
     * Only name is checked for null; value and tags may be null.
     */
    public CategoryFilterInventory(String name, String value, boolean isSelect, List<CategoryFilterTag> tags) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
        this.isSelect = isSelect;
        this.tags = tags;
    }

    public final String getName() {
        return this.name;
    }

    public final List<CategoryFilterTag> getTags() {
        return this.tags;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public final void setTags(List<CategoryFilterTag> tags) {
        this.tags = tags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryFilterInventory)) {
            return false;
        }
        CategoryFilterInventory categoryFilterInventory = (CategoryFilterInventory) obj;
        // Intrinsics.areEqual treats two nulls as equal, so entries with no value or no tags can
        // still match.
        if (!Intrinsics.areEqual(this.name, categoryFilterInventory.name) || !Intrinsics.areEqual(this.value, categoryFilterInventory.value) || this.isSelect != categoryFilterInventory.isSelect || !Intrinsics.areEqual(this.tags, categoryFilterInventory.tags)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines name, value, isSelect and tags as h * 31 + next, with a null value or tags
        // counting as 0; because isSelect is part of the hash, selecting an entry changes its
        // hashCode.
        int hashCode = this.name.hashCode() * 31;
        String value = this.value;
        int hashCode2 = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        int selectHash = this.isSelect ? 1 : 0;
        int hashCode3 = (hashCode2 + selectHash) * 31;
        List<CategoryFilterTag> tags = this.tags;
        return hashCode3 + (tags == null ? 0 : tags.hashCode());
    }

    @Override
    public String toString() {
        return "CategoryFilterInventory(name=" + this.name + ", value=" + this.value + ", isSelect=" + this.isSelect + ", tags=" + this.tags + ')';
    }
}
