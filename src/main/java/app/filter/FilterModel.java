/*
 * Builds the search filter model, which has two groups: categories, each carrying its own type
 * items, and capacity items. Factory.fromBean turns an InventoryFilterBean from the service layer
 * into this model. It replaces every missing bean, filter, list, name or value with an empty
 * string or an empty list, so a null or partial bean still yields a model whose fields are all
 * non-null. Category type items copy the flags and icon URL from their beans and take their
 * category from the parent category's value. Capacity items keep only name and value. The static
 * companion holds a Factory instance through which callers reach fromBean.
 */
package app.filter;

import com.galvito.serviceapi.bean.space.CategoryBean;
import com.galvito.serviceapi.bean.space.CommonFilterBean;
import com.galvito.serviceapi.bean.space.FilterItemBean;
import com.galvito.serviceapi.bean.space.InventoryFilterBean;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 搜索项的对象实体。
 * category：类别筛选
 * capacity：容量筛选
 */
public final class FilterModel {
    /**
     * The null argument selects the marker constructor, which only delegates to the no-argument
     * one.
     */
    public static final Factory companion = new Factory(null);
    public final FilterGroup<FilterCategory> category;
    /**
     * No getter exists for this group, so callers read it as a public field.
     */
    public final FilterGroup<FilterItem> capacity;

    public final FilterGroup<FilterCategory> getCategory() {
        return this.category;
    }

    public FilterModel(FilterGroup<FilterCategory> category, FilterGroup<FilterItem> capacity) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(capacity, "capacity");
        this.category = category;
        this.capacity = capacity;
    }

    // Each set bit of mask replaces the matching argument with its default.
    public FilterModel(FilterGroup category, FilterGroup capacity, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults category and bit 2 defaults capacity, each to a newly made empty
        // FilterGroup.
        this((mask & 1) != 0 ? new FilterGroup(null, null, null, 7, null) : category,
                (mask & 2) != 0 ? new FilterGroup(null, null, null, 7, null) : capacity);
    }

    public FilterModel() {
        // Mask 3 sets both bits, so both groups start empty.
        this(null, null, 3, null);
    }

    @Override
    public String toString() {
        return "FilterModel(category=" + this.category + ", capacity=" + this.capacity + ")";
    }

    @Override
    public int hashCode() {
        return this.category.hashCode() * 31 + this.capacity.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof FilterModel) {
                FilterModel that = (FilterModel)other;
                if(Intrinsics.areEqual(this.category, that.category) && Intrinsics.areEqual(this.capacity, that.capacity)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * Walks the bean in two passes, categories first and then capacity. Each header field and
         * each list is read through its own null checks. Every result is a fresh list, and the
         * model refers to none of the bean's collections.
         */
        public final FilterModel fromBean(InventoryFilterBean inventoryFilterBean) {
            CommonFilterBean<CategoryBean> categoryFilter;
            String categoryName;
            // getCategoryFilter is read again for each header field. A null bean, a null filter or
            // a null name each fall back to "", and the assignment inside the condition keeps the
            // name only when every earlier check passed.
            if (inventoryFilterBean == null || (categoryFilter = inventoryFilterBean.getCategoryFilter()) == null
                    || (categoryName = categoryFilter.getName()) == null) {
                categoryName = "";
            }

            String categoryDefaultValue;
            if (inventoryFilterBean == null || (categoryFilter = inventoryFilterBean.getCategoryFilter()) == null
                    || (categoryDefaultValue = categoryFilter.getDefaultValue()) == null) {
                categoryDefaultValue = "";
            }

            // Stays null unless the bean, its category filter and that filter's item list all
            // exist; the empty-list fallback below covers every other case.
            List<FilterCategory> categories = null;
            if (inventoryFilterBean != null) {
                CommonFilterBean<CategoryBean> categoryFilterBean = inventoryFilterBean.getCategoryFilter();
                if (categoryFilterBean != null) {
                    Iterable<CategoryBean> categoryFilterBeans = categoryFilterBean.getItems();
                    if (categoryFilterBeans != null) {
                        // collectionSizeOrDefault presizes the list to the Iterable's size when it
                        // is a Collection, and to 10 otherwise.
                        Collection<FilterCategory> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categoryFilterBeans, 10));
                        for (CategoryBean categoryBean : categoryFilterBeans) {
                            String name = categoryBean.getName();
                            if (name == null) {
                                name = "";
                            }

                            String value = categoryBean.getValue();
                            if (value == null) {
                                value = "";
                            }

                            // getTypeFilter is read again for the name, the default value and the
                            // items, so a category without a type filter still gets a group with
                            // "" for both strings and an empty list.
                            CommonFilterBean<FilterItemBean> itemTypeFilterBean = categoryBean.getTypeFilter();
                            String typeName;
                            if (itemTypeFilterBean == null || (typeName = itemTypeFilterBean.getName()) == null) {
                                typeName = "";
                            }

                            itemTypeFilterBean = categoryBean.getTypeFilter();
                            String typeDefaultValue;
                            if (itemTypeFilterBean == null || (typeDefaultValue = itemTypeFilterBean.getDefaultValue()) == null) {
                                typeDefaultValue = "";
                            }

                            itemTypeFilterBean = categoryBean.getTypeFilter();
                            List<FilterItem> typeItems = null;
                            if (itemTypeFilterBean != null) {
                                Iterable<FilterItemBean> filterItemBeans = itemTypeFilterBean.getItems();
                                if (filterItemBeans != null) {
                                    Collection<FilterItem> groupTypeItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterItemBeans, 10));

                                    for (FilterItemBean filterItemBean : filterItemBeans) {
                                        String itemName = filterItemBean.getName();
                                        if (itemName == null) {
                                            itemName = "";
                                        }

                                        String itemValue = filterItemBean.getValue();
                                        if (itemValue == null) {
                                            itemValue = "";
                                        }

                                        // These flags are Boolean objects that may be null; the
                                        // constructor call below turns null into false.
                                        Boolean bookable = filterItemBean.getBookable();
                                        Boolean locked = filterItemBean.getLocked();
                                        Boolean comingSoon = filterItemBean.getComingSoon();
                                        // Every type item takes the parent CategoryBean's value as
                                        // its category. For example, a category whose value is "a"
                                        // gives all its type items the category "a", and a null
                                        // value gives them "".
                                        String category = categoryBean.getValue();
                                        if (category == null) {
                                            category = "";
                                        }

                                        String iconUrl = filterItemBean.getIconUrl();
                                        if (iconUrl == null) {
                                            iconUrl = "";
                                        }

                                        groupTypeItems.add(new FilterItem(itemName, itemValue,
                                                bookable != null ? bookable.booleanValue() : false,
                                                locked != null ? locked.booleanValue() : false,
                                                comingSoon != null ? comingSoon.booleanValue() : false,
                                                category, iconUrl));
                                    }

                                    // toMutableList copies the gathered items into a new mutable
                                    // list, which the type group then stores.
                                    typeItems = CollectionsKt.toMutableList(groupTypeItems);
                                }
                            }

                            // An absent type filter or item list leaves typeItems null, so it is
                            // replaced with an empty list to pass FilterGroup's non-null check.
                            if (typeItems == null) {
                                typeItems = new ArrayList<>();
                            }

                            FilterGroup<FilterItem> typeFilter = new FilterGroup<>(typeName, typeDefaultValue, typeItems);
                            items.add(new FilterCategory(name, value, typeFilter));
                        }

                        categories = CollectionsKt.toMutableList(items);
                    }
                }
            }

            // The category list gets the same fallback, so a bean without categories still
            // produces a group with an empty list.
            if (categories == null) {
                categories = new ArrayList<>();
            }

            FilterGroup<FilterCategory> categoryFilterList = new FilterGroup<>(categoryName, categoryDefaultValue, categories);

            CommonFilterBean<FilterItemBean> capacityFilter;
            String capacityName;
            // The capacity name and default value use the same per-field fallback to "" as the
            // category header.
            if (inventoryFilterBean == null || (capacityFilter = inventoryFilterBean.getCapacityFilter()) == null
                    || (capacityName = capacityFilter.getName()) == null) {
                capacityName = "";
            }

            String capacityDefaultValue;
            if (inventoryFilterBean == null || (capacityFilter = inventoryFilterBean.getCapacityFilter()) == null
                    || (capacityDefaultValue = capacityFilter.getDefaultValue()) == null) {
                capacityDefaultValue = "";
            }

            List<FilterItem> capacityItems = null;
            if (inventoryFilterBean != null) {
                CommonFilterBean<FilterItemBean> itemTypeFilterCommonFilterBean = inventoryFilterBean.getCapacityFilter();
                if (itemTypeFilterCommonFilterBean != null) {
                    Iterable<FilterItemBean> itemTypeFilterCommonFilterBeans = itemTypeFilterCommonFilterBean.getItems();
                    if (itemTypeFilterCommonFilterBeans != null) {
                        Collection<FilterItem> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemTypeFilterCommonFilterBeans, 10));

                        for (FilterItemBean filterItemBean : itemTypeFilterCommonFilterBeans) {
                            String itemName = filterItemBean.getName();
                            if (itemName == null) {
                                itemName = "";
                            }

                            String itemValue = filterItemBean.getValue();
                            if (itemValue == null) {
                                itemValue = "";
                            }

                            // Mask 124 defaults bookable, locked and comingSoon to false and
                            // category and iconUrl to "". Any flags or icon URL on capacity beans
                            // are therefore dropped.
                            result.add(new FilterItem(itemName, itemValue, false, false, false, null, null, 124, null));
                        }

                        capacityItems = CollectionsKt.toMutableList(result);
                    }
                }
            }

            if (capacityItems == null) {
                capacityItems = new ArrayList<>();
            }

            // Like the category group, this always receives a non-null list, either built from the
            // beans or empty.
            FilterGroup<FilterItem> itemFilter = new FilterGroup<>(capacityName, capacityDefaultValue, capacityItems);
            return new FilterModel(categoryFilterList, itemFilter);
        }

        /**
         * The marker constructor used by the companion field; it does nothing beyond the
         * no-argument constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
