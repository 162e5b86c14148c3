package com.galvito.space.model;

import app.data.FilterType;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** An inventory type of a space category's filter (v5/inventory-filter), with its tags. */
public final class InventoryFilterModel {
    public final String name;
    public final String value;
    public final boolean bookable;
    public final boolean locked;
    public final boolean comingSoon;
    public final String iconUrl;
    public final String subIconUrl;
    public final String subGrayIconUrl;
    public boolean selected;
    public final List<TagFilterModel> tagFilter;

    public InventoryFilterModel(String name, String value, boolean bookable, boolean locked, boolean comingSoon, String iconUrl,
            String subIconUrl, String subGrayIconUrl, boolean selected, List<TagFilterModel> tagFilter) {
        this.name = name;
        this.value = value;
        this.bookable = bookable;
        this.locked = locked;
        this.comingSoon = comingSoon;
        this.iconUrl = iconUrl;
        this.subIconUrl = subIconUrl;
        this.subGrayIconUrl = subGrayIconUrl;
        this.selected = selected;
        this.tagFilter = tagFilter;
    }

    public InventoryFilterModel(String name, String value, boolean bookable, boolean locked, boolean comingSoon, String iconUrl,
            String subIconUrl, String subGrayIconUrl, boolean selected, List<TagFilterModel> tagFilter, int mask,
            DefaultConstructorMarker marker) {
        this(name, value, bookable, locked, comingSoon, iconUrl, subIconUrl, subGrayIconUrl, (mask & 256) == 0 && selected, tagFilter);
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    public final boolean getBookable() {
        return bookable;
    }

    public final List<TagFilterModel> getTagFilter() {
        return tagFilter;
    }

    /** Whether the type's spaces are taken only on the spot: its tags offer "available now" and no date (nothing to count ahead). */
    public final boolean isAvailableNow() {
        boolean now = false;
        boolean date = false;
        if (tagFilter != null) {
            for (TagFilterModel tag : tagFilter) {
                now |= FilterType.AVAILABLE_NOW.name().equals(tag.getType());
                date |= FilterType.DATE.name().equals(tag.getType());
            }
        }
        return now && !date;
    }
}
