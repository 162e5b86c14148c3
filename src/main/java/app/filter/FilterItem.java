/*
 * Describes one selectable filter option: a name and value, three flags (bookable, locked,
 * comingSoon), the category value it belongs to and an icon URL. FilterModel.Factory builds these
 * from service beans in two ways. Category type entries get every field, while capacity entries
 * get only name and value, with the rest left to the mask constructor's defaults. The four string
 * fields must be non-null, and the flags are primitives that default to false. equals and hashCode
 * cover all seven fields.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;

public final class FilterItem {
    public final String name;
    public final String value;
    /**
     * No getter is declared for this flag, so callers read the public field directly.
     */
    public final boolean bookable;
    public final boolean locked;
    public final boolean comingSoon;
    /**
     * Holds the owning category's value, copied in by the factory, rather than anything read from
     * the item's own bean.
     */
    public final String category;
    public final String iconUrl;

    public final String getCategory() {
        return this.category;
    }

    public final boolean isComingSoon() {
        return this.comingSoon;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public FilterItem(String name, String value, boolean bookable, boolean locked, boolean comingSoon, String category, String iconUrl) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        this.name = name;

        this.value = value;

        this.bookable = bookable;

        this.locked = locked;

        this.comingSoon = comingSoon;

        this.category = category;

        this.iconUrl = iconUrl;
    }

    // Each set bit of mask replaces the matching argument with its default.
    public FilterItem(String name, String value, boolean bookable, boolean locked, boolean comingSoon, String category, String iconUrl, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 16, 32 and 64 map to name, value, bookable, locked, comingSoon,
        // category and iconUrl, in parameter order. For example, mask 124 (4+8+16+32+64), which
        // the factory uses for capacity items, keeps only name and value.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : value, (mask & 4) != 0 ? false : bookable,
                (mask & 8) != 0 ? false : locked, (mask & 16) != 0 ? false : comingSoon,
                (mask & 32) != 0 ? "" : category, (mask & 64) != 0 ? "" : iconUrl);
    }

    public FilterItem() {
        // 127 sets all seven bits, so every string is "" and every flag is false.
        this(null, null, false, false, false, null, null, 127, null);
    }

    @Override
    public String toString() {
        return "FilterItem(name=" + this.name + ", value=" + this.value + ", bookable=" + this.bookable + ", locked=" + this.locked + ", comingSoon=" + this.comingSoon + ", category=" + this.category + ", iconUrl=" + this.iconUrl + ")";
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        result = result * 31 + this.value.hashCode();
        // Each flag adds 1 or 0 before the next multiply by 31, so items that differ only in one
        // flag hash differently.
        result = result * 31 + (this.bookable ? 1 : 0);
        result = result * 31 + (this.locked ? 1 : 0);
        result = result * 31 + (this.comingSoon ? 1 : 0);
        result = result * 31 + this.category.hashCode();
        return result * 31 + this.iconUrl.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof FilterItem)) {
            return false;
        } else {
            FilterItem that = (FilterItem)other;
            if(!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if(!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            } else if(this.bookable != that.bookable) {
                return false;
            } else if(this.locked != that.locked) {
                return false;
            } else if(this.comingSoon != that.comingSoon) {
                return false;
            } else if(!Intrinsics.areEqual(this.category, that.category)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.iconUrl, that.iconUrl);
            }
        }
    }
}
