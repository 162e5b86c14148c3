/*
 * Turns the inventory-filter bean into a tree of categories, each holding inventory options with
 * their tags. It then combines that tree with the mutable FilterData state to build the tabbed
 * CategoryFilter. fromBean does the conversion once, replacing null strings with empty ones, null
 * flags with false and null lists with empty lists. buildResult reads and writes FilterData: it
 * adds missing inventory entries and records the chosen category type, then calls
 * findInventoryFilter, which depends on that recorded type and on the selected inventory to locate
 * one option.
 */
package app.data;

import category.filter.CategoryFilter;
import category.filter.CategoryFilterInventory;
import category.filter.CategoryFilterTab;
import category.filter.ChargeModel;
import com.galvito.serviceapi.bean.space.CategoryBean;
import com.galvito.serviceapi.bean.space.CommonFilterBean;
import com.galvito.serviceapi.bean.space.FilterItemBean;
import com.galvito.serviceapi.bean.space.InventoryFilterBean;
import com.galvito.space.data.DateParams;
import com.galvito.space.data.FilterAreaData;
import com.galvito.space.data.FilterData;
import com.galvito.space.data.FilterFiltersData;
import com.galvito.space.data.FilterInventoryData;
import com.galvito.space.model.InventoryFilterModel;
import com.galvito.space.model.TagFilterModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilterModel {
    public static final Companion Companion = new Companion(null);
    /**
     * Categories in bean order; buildResult makes one tab per entry at the same position, so the
     * selected tab index it returns points into this list.
     */
    public final List<CategoryFilterModel> categoryList;
    /**
     * Fallback category value, used by buildResult only when neither its argument nor FilterData
     * names a category; may be null.
     */
    public final String defaultCategoryValue;

    /**
     * Stateless factory holder; its single instance is kept in the static Companion field.
     */
    public static final class Companion {
        /**
         * A null bean, category filter or item list yields a model with an empty category list,
         * and a null bean or category filter also leaves the default value null.
         */
        public final FilterModel fromBean(InventoryFilterBean inventoryFilterBean) {
            List<CategoryFilterModel> list2 = null;
            if (inventoryFilterBean != null) {
                CommonFilterBean<CategoryBean> categoryFilter2 = inventoryFilterBean.getCategoryFilter();
                if (categoryFilter2 != null) {
                    Iterable<CategoryBean> items = categoryFilter2.getItems();
                    if (items != null) {
                        // Presizes to the source size when items is a Collection, otherwise to 10;
                        // toMutableList below copies the result into the list the model keeps.
                        Collection<CategoryFilterModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (CategoryBean categoryBean : items) {
                            String name = categoryBean.getName();
                            if (name == null) {
                                name = "";
                            }
                            String value = categoryBean.getValue();
                            if (value == null) {
                                value = "";
                            }
                            String str2 = "";
                            CommonFilterBean<FilterItemBean> typeFilter = categoryBean.getTypeFilter();
                            String defaultValue;
                            // The category's default inventory value comes from its type filter; a
                            // missing filter or default becomes the empty string.
                            if (typeFilter == null || (defaultValue = typeFilter.getDefaultValue()) == null) {
                                defaultValue = str2;
                            }
                            List<InventoryFilterModel> list = null;
                            CommonFilterBean<FilterItemBean> typeFilter2 = categoryBean.getTypeFilter();
                            if (typeFilter2 != null) {
                                Iterable<FilterItemBean> items2 = typeFilter2.getItems();
                                if (items2 != null) {
                                    Collection<InventoryFilterModel> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items2, 10));
                                    for (FilterItemBean filterItemBean : items2) {
                                        String name2 = filterItemBean.getName();
                                        if (name2 == null) {
                                            name2 = str2;
                                        }
                                        String value2 = filterItemBean.getValue();
                                        if (value2 == null) {
                                            value2 = str2;
                                        }
                                        Boolean bookable = filterItemBean.getBookable();
                                        boolean z = false;
                                        // Missing bookable, locked and comingSoon flags all count
                                        // as false.
                                        boolean booleanValue = bookable != null ? bookable.booleanValue() : false;
                                        Boolean locked = filterItemBean.getLocked();
                                        boolean booleanValue2 = locked != null ? locked.booleanValue() : false;
                                        Boolean comingSoon = filterItemBean.getComingSoon();
                                        if (comingSoon != null) {
                                            z = comingSoon.booleanValue();
                                        }
                                        String iconUrl = filterItemBean.getIconUrl();
                                        if (iconUrl == null) {
                                            iconUrl = str2;
                                        }
                                        String subIconUrl = filterItemBean.getSubIconUrl();
                                        if (subIconUrl == null) {
                                            subIconUrl = str2;
                                        }
                                        String subGrayIconUrl = filterItemBean.getSubGrayIconUrl();
                                        if (subGrayIconUrl == null) {
                                            subGrayIconUrl = str2;
                                        }
                                        // Mask 256 sets bit 8, so the ninth argument takes
                                        // InventoryFilterModel's own default and the false passed
                                        // here is not used; tags are built from the item's nested
                                        // beans through TagFilterModel.
                                        arrayList2.add(new InventoryFilterModel(name2, value2, booleanValue, booleanValue2, z, iconUrl, subIconUrl, subGrayIconUrl, false, TagFilterModel.Companion.fromBeans(filterItemBean.getItems()), 256, null));
                                    }
                                    list = CollectionsKt.toMutableList(arrayList2);
                                }
                            }
                            // A category with no type filter or item list still gets its own empty
                            // mutable list, so the model never holds null here.
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            arrayList.add(new CategoryFilterModel(name, value, defaultValue, list));
                        }
                        list2 = CollectionsKt.toMutableList(arrayList);
                    }
                }
            }
            if (list2 == null) {
                list2 = new ArrayList<>();
            }
            // Read separately from the loop above; stays null when the bean or its category filter
            // is null, unlike the strings inside, which fall back to empty.
            String str3 = null;
            if (inventoryFilterBean != null) {
                CommonFilterBean<CategoryBean> categoryFilter = inventoryFilterBean.getCategoryFilter();
                if (categoryFilter != null) {
                    str3 = categoryFilter.getDefaultValue();
                }
            }
            return new FilterModel(str3, list2);
        }

        /**
         * Resolves the wanted category in order: the categoryValue argument, then FilterData's
         * stored category type, then the model default. Example: values a, b, c with categoryValue
         * null and stored type b give str b, select index 1, pass selectedValue only to tab b, and
         * store b back as the category type. A null filterModel gives an empty tab list and index
         * 0.
         */
        public final CategoryFilter buildResult(FilterModel filterModel, FilterData filterData, String categoryValue, String selectedValue) {
            // Never reassigned, so hasFilters receives null whenever no inventory option was
            // found.
            Boolean bookable = null;
            Iterable<CategoryFilterModel> iterable;
            String str3 = null;
            if (filterModel != null) {
                iterable = filterModel.getCategoryList();
            } else {
                iterable = null;
            }
            CategoryFilterModel categoryFilterModel;
            List<CategoryFilterTab> arrayList = new ArrayList<>();
            int i = 0;
            String str = categoryValue;
            if (str == null) {
                if (filterData != null) {
                    str3 = filterData.getCategoryType();
                }
                str = str3;
                if (str == null) {
                    if (filterModel != null) {
                        str = filterModel.getDefaultCategoryValue();
                    } else {
                        str = null;
                    }
                }
            }
            int i2 = 0;
            CategoryFilterModel categoryFilterModel2 = null;
            if (iterable != null) {
                for (CategoryFilterModel categoryFilterModel3 : iterable) {
                    int i3 = i + 1;
                    // Guards against int overflow of the running tab index before it is used.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    FilterInventoryData filterInventoryData = null;
                    if (filterData != null) {
                        HashMap<String, FilterInventoryData> inventories = filterData.getInventories();
                        if (inventories != null) {
                            filterInventoryData = inventories.get(categoryFilterModel3.getValue());
                        }
                    }
                    // Inventories are keyed by category value, so a miss here means this category
                    // has no stored entry yet.
                    if (filterInventoryData == null) {
                        // Register an empty inventory entry for categories that have none yet
                        FilterInventoryData newInventoryData = new FilterInventoryData(null, false, null, null, null, null, 63, null);
                        // Mask 15 defaults all four DateParams arguments, as mask 63 defaults all
                        // six FilterInventoryData arguments above; the entry is stored only when
                        // filterData and its inventory map exist, otherwise it is built and
                        // dropped.
                        newInventoryData.setDateParams(new DateParams(null, null, null, null, 15, null));
                        if (filterData != null) {
                            HashMap<String, FilterInventoryData> inventories2 = filterData.getInventories();
                            if (inventories2 != null) {
                                inventories2.put(categoryFilterModel3.getValue(), newInventoryData);
                            }
                        }
                    }
                    String tabSelectedValue;
                    // Only the first category whose value equals the resolved one is selected, so
                    // with duplicate values the earliest wins; if none match, i2 stays 0 and no
                    // tab receives selectedValue.
                    if (categoryFilterModel2 == null && Intrinsics.areEqual(str, categoryFilterModel3.getValue())) {
                        i2 = i;
                        categoryFilterModel2 = categoryFilterModel3;
                        tabSelectedValue = selectedValue;
                    } else {
                        tabSelectedValue = null;
                    }
                    // Runs after the default entry for this category has been added; the selected
                    // value reaches only the chosen tab, and every other tab gets null.
                    List<CategoryFilterInventory> inventoryList = CategoryFilterModel.FACTORY.buildTagItems(tabSelectedValue, categoryFilterModel3, filterData);
                    String name = categoryFilterModel3.getName();
                    String value = categoryFilterModel3.getValue();
                    arrayList.add(new CategoryFilterTab(name, value, inventoryList));
                    i = i3;
                }
                categoryFilterModel = categoryFilterModel2;
            } else {
                categoryFilterModel = null;
            }
            if (filterData != null) {
                // Writes the selection back, clearing the stored type to null when nothing
                // matched; findInventoryFilter below relies on this stored type when it is given a
                // null category.
                filterData.setCategoryType(categoryFilterModel != null ? categoryFilterModel.getValue() : null);
            }
            InventoryFilterModel inventoryFilterModel = null;
            if (filterModel != null) {
                // Passing the selected category skips findInventoryFilter's own search; when none
                // is selected it searches by the type just stored.
                inventoryFilterModel = filterModel.findInventoryFilter(filterData, categoryFilterModel);
            }
            String name2 = null;
            if (filterData != null) {
                FilterAreaData areaData = filterData.getAreaData();
                if (areaData != null) {
                    name2 = areaData.getName();
                }
            }
            boolean z;
            boolean hasFilters;
            if (filterData != null) {
                FilterFiltersData filtersData = filterData.getFiltersData();
                if (filtersData != null) {
                    // The bookable flag of the selected inventory option is passed when one was
                    // found, otherwise null.
                    hasFilters = filtersData.hasFilters(inventoryFilterModel != null ? Boolean.valueOf(inventoryFilterModel.getBookable()) : bookable);
                } else {
                    hasFilters = false;
                }
            } else {
                hasFilters = false;
            }
            if (filterData != null) {
                z = filterData.isFiltered();
            } else {
                z = false;
            }
            ChargeModel chargeModel = null;
            if (filterData != null) {
                FilterFiltersData filtersData2 = filterData.getFiltersData();
                if (filtersData2 != null) {
                    chargeModel = filtersData2.getChargeModel();
                }
            }
            // Missing filters data or a missing charge model falls back to ChargeModel.PER_HR.
            if (chargeModel == null) {
                chargeModel = ChargeModel.PER_HR;
            }
            // The last argument is the selected tab's index in the list, which is 0 both when the
            // first tab matched and when nothing matched.
            return new CategoryFilter(arrayList, name2, hasFilters, z, chargeModel, i2);
        }

        /**
         * Mask bit 4 replaces categoryValue with null and bit 8 replaces selectedValue; the model
         * and filter data always pass through unchanged.
         */
        public static CategoryFilter buildResult$default(Companion companion, FilterModel filterModel, FilterData filterData, String categoryValue, String selectedValue, int mask, Object obj) {
            return companion.buildResult(filterModel, filterData, (mask & 4) != 0 ? null : categoryValue, (mask & 8) != 0 ? null : selectedValue);
        }

        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * defaultCategoryValue may be null; categoryList must not be, and it is stored as given rather
     * than copied.
     */
    public FilterModel(String defaultCategoryValue, List<CategoryFilterModel> categoryList) {
        Intrinsics.checkNotNullParameter(categoryList, "categoryList");
        this.defaultCategoryValue = defaultCategoryValue;
        this.categoryList = categoryList;
    }

    /**
     * Mask bit 2 replaces the category with null, making findInventoryFilter look it up from
     * FilterData's stored type.
     */
    public static InventoryFilterModel findInventoryFilter$default(FilterModel filterModel, FilterData filterData, CategoryFilterModel categoryFilterModel, int mask, Object obj) {
        return filterModel.findInventoryFilter(filterData, (mask & 2) != 0 ? null : categoryFilterModel);
    }

    public final List<CategoryFilterModel> getCategoryList() {
        return this.categoryList;
    }

    public final String getDefaultCategoryValue() {
        return this.defaultCategoryValue;
    }

    /**
     * Mask 3 defaults both arguments, giving a null default value and a fresh empty mutable list.
     */
    public FilterModel() {
        this(null, null, 3, null);
    }

    public /* synthetic */ FilterModel(String defaultCategoryValue, List categoryList, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : defaultCategoryValue, (mask & 2) != 0 ? new ArrayList() : categoryList);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterModel)) {
            return false;
        }
        FilterModel filterModel = (FilterModel) obj;
        if (!Intrinsics.areEqual(this.defaultCategoryValue, filterModel.defaultCategoryValue)) {
            return false;
        }
        return Intrinsics.areEqual(this.categoryList, filterModel.categoryList);
    }

    /**
     * A null default value hashes as 0 before being combined with the list hash by 31, consistent
     * with equals.
     */
    public int hashCode() {
        int i;
        String str = this.defaultCategoryValue;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        return (i * 31) + this.categoryList.hashCode();
    }

    public String toString() {
        return "FilterModel(defaultCategoryValue=" + this.defaultCategoryValue + ", categoryList=" + this.categoryList + ")";
    }

    /**
     * Resolves the category, falling back to the first one whose value equals FilterData's stored
     * category type, then returns the first option in it whose value equals the selected
     * inventory's value. Returns null when no category is found, the category has no option list,
     * or nothing matches; with no selected inventory it can match only an option whose value is
     * null.
     */
    public final InventoryFilterModel findInventoryFilter(FilterData filterData, CategoryFilterModel categoryFilterModel) {
        Object obj;
        FilterInventoryData selectedInventory;
        Object obj2;
        if (categoryFilterModel == null) {
            Iterator<CategoryFilterModel> it = this.categoryList.iterator();
            while (true) {
                if (it.hasNext()) {
                    obj = it.next();
                    // A null filterData compares against null, so only a category whose value is
                    // null could match.
                    if (Intrinsics.areEqual(((CategoryFilterModel) obj).getValue(), filterData != null ? filterData.getCategoryType() : null)) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            categoryFilterModel = (CategoryFilterModel) obj;
        }
        if (filterData != null) {
            selectedInventory = filterData.getSelectedInventory();
        } else {
            selectedInventory = null;
        }
        if (categoryFilterModel == null) {
            return null;
        }
        // getTypeFilter may return null, which leads to a null result rather than an exception.
        Iterable<InventoryFilterModel> typeFilter2 = categoryFilterModel.getTypeFilter();
        if (typeFilter2 != null) {
            Iterator<InventoryFilterModel> it2 = typeFilter2.iterator();
            while (true) {
                if (it2.hasNext()) {
                    obj2 = it2.next();
                    InventoryFilterModel inventoryFilterModel = (InventoryFilterModel) obj2;
                    if (Intrinsics.areEqual(inventoryFilterModel.getValue(), selectedInventory != null ? selectedInventory.getInventoryValue() : null)) {
                        break;
                    }
                } else {
                    obj2 = null;
                    break;
                }
            }
            return (InventoryFilterModel) obj2;
        }
        return null;
    }
}
