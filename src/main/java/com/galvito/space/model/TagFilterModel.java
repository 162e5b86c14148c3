package com.galvito.space.model;

import app.data.FilterType;

import category.filter.CategoryFilterTag;

import com.galvito.serviceapi.bean.space.FilterHotItemBean;
import com.galvito.space.data.FilterInventoryData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A tag of an inventory type's filter (type is the tag's key: AVAILABLE_NOW, DATE, CAPACITY or a search tag). */
public final class TagFilterModel {
    public static final Companion Companion = new Companion();
    public final String name;
    public final String type;
    public final String value;
    public boolean selected;

    public TagFilterModel(String name, String type, String value, boolean selected) {
        this.name = name;
        this.type = type;
        this.value = value;
        this.selected = selected;
    }

    public TagFilterModel(String name, String type, String value, boolean selected, int mask, DefaultConstructorMarker marker) {
        this(name, type, value, (mask & 8) == 0 && selected);
    }

    public final String getName() {
        return name;
    }

    public final String getType() {
        return type;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        /** The tags' labels by key, kept while a pick stands in a tag's name. */
        private static final Map<String, String> labels = new HashMap<>();

        public final List<TagFilterModel> fromBeans(List<FilterHotItemBean> items) {
            List<TagFilterModel> tags = new ArrayList<>();
            if (items != null) {
                for (FilterHotItemBean item : items) {
                    tags.add(new TagFilterModel(item.getName() == null ? "" : item.getName(), item.getKey() == null ? "" : item.getKey(),
                            item.getSearchValue(), false));
                }
            }
            return tags;
        }

        /** The filter bar's tags, each marked as applied when the stored selection holds it. */
        public final List<CategoryFilterTag> buildTagList(List<TagFilterModel> tags, FilterInventoryData data) {
            List<CategoryFilterTag> out = new ArrayList<>();
            if (tags != null) {
                for (TagFilterModel tag : tags) {
                    CategoryFilterTag item = new CategoryFilterTag(tag.type, tag.name, tag.name, tag.value, false, null);
                    out.add(item);
                }
            }
            return markSelected(out, data);
        }

        /** The tags, each marked as applied (and a capacity shown by its chosen name) when the selection holds it. */
        public final List<CategoryFilterTag> markSelected(List<CategoryFilterTag> tags, FilterInventoryData data) {
            if (tags == null || data == null) {
                return tags;
            }
            for (CategoryFilterTag tag : tags) {
                boolean applied;
                if (FilterType.AVAILABLE_NOW.name().equals(tag.getTagId())) {
                    applied = data.availableNow();
                } else if (FilterType.CAPACITY.name().equals(tag.getTagId())) {
                    applied = data.getCapacityValue() != null;
                    // the tag's binding shows showName where the name is empty: a pick empties the name, no pick brings the label back
                    if (!tag.getName().isEmpty()) {
                        labels.put(tag.getTagId(), tag.getName());
                    }
                    boolean picked = applied && data.getCapacityName() != null;
                    tag.name = picked ? "" : labels.getOrDefault(tag.getTagId(), "");
                    tag.setShowName(picked ? data.getCapacityName() : tag.getName());
                } else if (FilterType.DATE.name().equals(tag.getTagId())) {
                    applied = data.getDateParams() != null;
                } else {
                    applied = tag.getSearchValue() != null && data.containsTag(tag.getSearchValue());
                }
                tag.setFilter(applied);
            }
            return tags;
        }
    }
}
