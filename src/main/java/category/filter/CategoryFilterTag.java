/*
 * Describes a single filter tag: a required id and name, an optional display name and search
 * value, an on/off filter flag and an optional icon number. isFilter and showName are the only
 * fields with setters, and all six fields take part in equals, hashCode and toString, so toggling
 * the flag or renaming the tag changes how it compares and hashes.
 */
package category.filter;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilterTag {
    public Integer icon;
    public String tagId;
    public boolean isFilter;
    public String name;
    public String searchValue;
    public String showName;

    /**
     * The id argument is stored in tagId and toString prints it under the label "id"; id and name
     * are rejected when null, and the other values may be null.
     */
    public CategoryFilterTag(String id, String name, String showName, String searchValue, boolean isFilter, Integer icon) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.tagId = id;
        this.name = name;
        this.showName = showName;
        this.searchValue = searchValue;
        this.isFilter = isFilter;
        this.icon = icon;
    }

    public final Integer getIcon() {
        return this.icon;
    }

    public final String getTagId() {
        return this.tagId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSearchValue() {
        return this.searchValue;
    }

    public final String getShowName() {
        return this.showName;
    }

    public final boolean isFilter() {
        return this.isFilter;
    }

    public final void setFilter(boolean isFilter) {
        this.isFilter = isFilter;
    }

    public final void setShowName(String showName) {
        this.showName = showName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryFilterTag)) {
            return false;
        }
        CategoryFilterTag categoryFilterTag = (CategoryFilterTag) obj;
        // Intrinsics.areEqual treats two nulls as equal, so tags with no icon or no showName can
        // still match.
        if (!Intrinsics.areEqual(this.tagId, categoryFilterTag.tagId) || !Intrinsics.areEqual(this.name, categoryFilterTag.name) || !Intrinsics.areEqual(this.showName, categoryFilterTag.showName) || !Intrinsics.areEqual(this.searchValue, categoryFilterTag.searchValue) || this.isFilter != categoryFilterTag.isFilter || !Intrinsics.areEqual(this.icon, categoryFilterTag.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold in declaration order, with showName, searchValue and
        // icon counting as 0 when null and isFilter as 1 or 0; two tags that differ only in the
        // flag therefore have hashes exactly 31 apart.
        int hashCode = ((this.tagId.hashCode() * 31) + this.name.hashCode()) * 31;
        String showName = this.showName;
        int hashCode2 = (hashCode + (showName == null ? 0 : showName.hashCode())) * 31;
        String searchValue = this.searchValue;
        int hashCode3 = (hashCode2 + (searchValue == null ? 0 : searchValue.hashCode())) * 31;
        int filterHash = this.isFilter ? 1 : 0;
        int hashCode4 = (hashCode3 + filterHash) * 31;
        Integer icon = this.icon;
        return hashCode4 + (icon == null ? 0 : icon.hashCode());
    }

    @Override
    public String toString() {
        return "CategoryFilterTag(id=" + this.tagId + ", name=" + this.name + ", showName=" + this.showName + ", searchValue=" + this.searchValue + ", isFilter=" + this.isFilter + ", icon=" + this.icon + ')';
    }
}
