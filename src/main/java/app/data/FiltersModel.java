/*
 * Converts the filters bean into a list of named, typed groups of tag filters. The companion's
 * fromBean walks each content entry and each of its items, replacing null names, keys, search
 * values and types with empty strings and null lists with empty mutable lists. The resulting model
 * holds no null fields or lists. Equality, hash and text depend only on the content list.
 */
package app.data;

import com.galvito.serviceapi.bean.space.FilterContentBean;
import com.galvito.serviceapi.bean.space.FilterItemsBean;
import com.galvito.serviceapi.bean.space.FiltersBean;
import com.galvito.space.model.TagFilterModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FiltersModel {
    public static final Companion Companion = new Companion(null);
    public final List<FilterContentModel> content;

    public static final class Companion {
        /**
         * A null bean or null content yields a model with an empty list; content order and item
         * order are kept as the bean gives them.
         */
        public final FiltersModel fromBean(FiltersBean filtersBean) {
            List<FilterContentModel> list = null;
            if (filtersBean != null) {
                Iterable<FilterContentBean> content = filtersBean.getContent();
                if (content != null) {
                    // Presized to the content size when it is a Collection, otherwise to 10;
                    // toMutableList later copies it into the list the model keeps.
                    Collection<FilterContentModel> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));
                    for (FilterContentBean filterContentBean : content) {
                        Iterable<FilterItemsBean> items = filterContentBean.getItems();
                        List<TagFilterModel> r32 = null;
                        if (items != null) {
                            Collection<TagFilterModel> collection2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                            for (FilterItemsBean filterItemsBean : items) {
                                String name = filterItemsBean.getName();
                                if (name == null) {
                                    name = "";
                                }
                                String key = filterItemsBean.getKey();
                                if (key == null) {
                                    key = "";
                                }
                                String searchValue = filterItemsBean.getSearchValue();
                                if (searchValue == null) {
                                    searchValue = "";
                                }
                                // Mask 8 sets bit 3, so the fourth argument takes TagFilterModel's
                                // declared default and the false passed here is not used. Example:
                                // an item with name X and a null key becomes a tag with name X, an
                                // empty key, and its search value or an empty one.
                                collection2.add(new TagFilterModel(name, key, searchValue, false, 8, null));
                            }
                            r32 = CollectionsKt.toMutableList(collection2);
                        }
                        // An entry whose item list is null still gets its own empty list, so every
                        // FilterContentModel satisfies its non-null check.
                        if (r32 == null) {
                            r32 = new ArrayList<>();
                        }
                        String name2 = filterContentBean.getName();
                        if (name2 == null) {
                            name2 = "";
                        }
                        String type = filterContentBean.getType();
                        if (type == null) {
                            type = "";
                        }
                        collection.add(new FilterContentModel(name2, type, r32));
                    }
                    list = CollectionsKt.toMutableList(collection);
                }
            }
            if (list == null) {
                list = new ArrayList<>();
            }
            return new FiltersModel(list);
        }

        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * content must be non-null and is stored as given, so whoever holds the same list shares its
     * later changes.
     */
    public FiltersModel(List<FilterContentModel> content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    public final List<FilterContentModel> getContent() {
        return this.content;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FiltersModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.content, ((FiltersModel) obj).content);
    }

    public int hashCode() {
        return this.content.hashCode();
    }

    public String toString() {
        return "FiltersModel(content=" + this.content + ")";
    }
}
