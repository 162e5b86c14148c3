/*
 * Turns a layout resource id and the tag on an inflated root view into the generated binding
 * object for that layout. The static layoutCodes table maps each known layout id to an index from
 * 1 to 34. The single-view getDataBinder switches on that index, checks that the view's tag equals
 * one expected string, and constructs the binding class fixed for that case. Layout ids missing
 * from the table get null from this mapper, and collectDependencies returns three further mappers
 * as its dependencies. The View[] overload does the same lookup and tag check but returns null
 * whenever it does not throw.
 */
package com.galvito.space;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.res.LayoutIds;

import app.binding6.ButtonFragmentBinding2;
import app.binding6.CardExtendedBinding;
import app.binding6.CardItemBinding;
import app.binding6.CategoryFilterBinding;
import app.binding6.FilterPagerBinding;
import app.binding6.FragmentContainerBindingImpl;
import app.binding6.GridContainerDetailBinding;
import app.binding6.GridTextDetailBinding;
import app.binding6.HomeHeaderBinding;
import app.binding6.ImageTextBindingImpl;
import app.binding6.InventoryFilterBindingImpl;
import app.binding6.InventoryFilterItemBinding;
import app.binding6.ItemDetailBindingImpl;
import app.binding6.ItemInfoBinding;
import app.binding6.ListPanelBinding;
import app.binding6.MapCardBinding;
import app.binding6.PageRelativeBinding;
import app.binding6.PagingListBindingImpl;
import app.binding6.PriceTagBindingImpl;
import app.binding6.ProductCardBindingImpl;
import app.binding6.ProductDetailBinding;
import app.binding6.SearchPageBinding;
import app.binding6.SeekBarPanelBindingImpl;
import app.binding6.ShapeTextItemBinding;
import app.binding6.SpaceDetailBindingImpl;
import app.binding6.SpaceHeaderBinding;
import app.binding6.StationPagerDetailBinding;
import app.binding6.StatusBadgeBinding;
import app.binding6.TabPagerBindingImpl;
import app.binding6.TextItemBinding2;
import app.binding6.TintedTextBindingImpl;
import app.binding6.TitleBarDetailBinding;
import app.binding6.TransitDetailBinding;
import app.binding6.TransitItemBinding;

/**
 * Has no instance fields; all lookup state is the static layoutCodes table, filled once when the
 * class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the local binding index used in the switch below
    public static final SparseIntArray layoutCodes = new SparseIntArray(34);

    static {
        // Each index from 1 to 34 is used once and has a matching case in getDataBinder; an index
        // with no case would fall through to the final return null.
        layoutCodes.put(LayoutIds.ACTIVITY_MAPS, 1);
        layoutCodes.put(LayoutIds.ACTIVITY_SEARCH, 2);
        layoutCodes.put(LayoutIds.ACTIVITY_SEARCH_VIEW_ALL, 3);
        layoutCodes.put(LayoutIds.ACTIVITY_SPACE_DETAIL, 4);
        layoutCodes.put(LayoutIds.FRAGMENT_AREA, 5);
        layoutCodes.put(LayoutIds.FRAGMENT_LOCATION, 6);
        layoutCodes.put(LayoutIds.FRAGMENT_MAP, 7);
        layoutCodes.put(LayoutIds.FRAGMENT_SEARCH_VIEW_ALL, 8);
        layoutCodes.put(LayoutIds.FRAGMENT_SPACE, 9);
        layoutCodes.put(LayoutIds.FRAGMENT_SPACE_DETAIL, 10);
        layoutCodes.put(LayoutIds.FRAGMENT_TRANSIT, 11);
        layoutCodes.put(LayoutIds.HOURS_HEADER_VIEW, 12);
        layoutCodes.put(LayoutIds.ITEM_ATTENDEE, 13);
        layoutCodes.put(LayoutIds.ITEM_CAPACITY, 14);
        layoutCodes.put(LayoutIds.ITEM_CATEGORY_FILTER_HOT, 15);
        layoutCodes.put(LayoutIds.ITEM_CATEGORY_FILTER_INVENTORY, 16);
        layoutCodes.put(LayoutIds.ITEM_FILTERS, 17);
        layoutCodes.put(LayoutIds.ITEM_INVENTORY, 18);
        layoutCodes.put(LayoutIds.ITEM_INVENTORY_TYPE, 19);
        layoutCodes.put(LayoutIds.ITEM_MAP_SPACE, 20);
        layoutCodes.put(LayoutIds.ITEM_SEARCH_GROUP_TITLE, 21);
        layoutCodes.put(LayoutIds.ITEM_SEARCH_MEMBER, 22);
        layoutCodes.put(LayoutIds.ITEM_SEARCH_VIEW_ALL, 23);
        layoutCodes.put(LayoutIds.ITEM_SELECT_WORKSPACE, 24);
        layoutCodes.put(LayoutIds.ITEM_SPACE, 25);
        layoutCodes.put(LayoutIds.ITEM_SPACE_DETAIL_INFO, 26);
        layoutCodes.put(LayoutIds.ITEM_SPACE_HEADER, 27);
        layoutCodes.put(LayoutIds.ITEM_SPACE_MAP_LIST, 28);
        layoutCodes.put(LayoutIds.ITEM_SPACE_TITLE, 29);
        layoutCodes.put(LayoutIds.ITEM_STATION, 30);
        layoutCodes.put(LayoutIds.ITEM_TRANSIT, 31);
        layoutCodes.put(LayoutIds.ITEM_WALK_IN_CAPACITY, 32);
        layoutCodes.put(LayoutIds.LISTING_ERROR_VIEW, 33);
        // To add a layout, put it here with the next index (35) and add a case for it; the 34
        // passed to SparseIntArray is only an initial capacity, and the array grows past it.
        layoutCodes.put(LayoutIds.LOCATION_HOST_FRAGMENT, 34);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below; a new list is built on every
        // call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // The first comes from the androidx data binding library; the other two are classes of the
        // same name in the com.galvito.appkit and com.galvito.widget packages.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.galvito.appkit.DataBinderMapperImpl());
        result.add(new com.galvito.widget.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it lacks, so a layout id not listed above yields
        // 0, skips the whole block and reaches return null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the id is known, so views of layouts outside this table
            // may be untagged without error.
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root view lacks a tag fails here with a RuntimeException
                // instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string; any other tag, even on a view of the right
            // layout, throws IllegalArgumentException naming the layout and the tag received.
            switch (localizedLayoutId) {
                case 1: {
                    // equals is called on the string literal, so a non-String tag just fails the
                    // match and reaches the throw, with no ClassCastException.
                    if ("layout/activity_maps_0".equals(tag)) {
                        // The binding class for each layout is fixed by this switch and need not
                        // echo the layout name, so renaming a binding class or a layout means
                        // editing its case.
                        return new ButtonFragmentBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_search_0".equals(tag)) {
                        // Every class built in this switch is created from the same (component,
                        // view) pair, so each one needs a constructor taking a
                        // DataBindingComponent and a View.
                        return new SearchPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_search_view_all_0".equals(tag)) {
                        // Some classes here end in Impl and some do not; the switch builds
                        // whichever class it names, whether it ends in Impl or not.
                        return new TabPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_view_all is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_space_detail_0".equals(tag)) {
                        return new HomeHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_space_detail is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/fragment_area_0".equals(tag)) {
                        return new GridContainerDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_area is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/fragment_location_0".equals(tag)) {
                        return new CategoryFilterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/fragment_map_0".equals(tag)) {
                        return new FilterPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/fragment_search_view_all_0".equals(tag)) {
                        // Example: layoutId FRAGMENT_SEARCH_VIEW_ALL maps to 8; with tag
                        // "layout/fragment_search_view_all_0" a PagingListBindingImpl is returned,
                        // and with any other tag the call throws.
                        return new PagingListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_view_all is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/fragment_space_0".equals(tag)) {
                        return new PageRelativeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_space is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/fragment_space_detail_0".equals(tag)) {
                        // A new binding is built on every call; nothing is cached between calls
                        // for the same view.
                        return new SpaceDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_space_detail is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/fragment_transit_0".equals(tag)) {
                        return new ListPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_transit is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/hours_header_view_0".equals(tag)) {
                        return new PriceTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for hours_header_view is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/item_attendee_0".equals(tag)) {
                        return new TintedTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_attendee is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/item_capacity_0".equals(tag)) {
                        return new SeekBarPanelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_capacity is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/item_category_filter_hot_0".equals(tag)) {
                        return new ShapeTextItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category_filter_hot is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/item_category_filter_inventory_0".equals(tag)) {
                        // The expected tag is the layout name between "layout/" and "_0", and the
                        // match is exact and case-sensitive.
                        return new TextItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category_filter_inventory is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/item_filters_0".equals(tag)) {
                        return new GridTextDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filters is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/item_inventory_0".equals(tag)) {
                        return new TransitDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_inventory is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/item_inventory_type_0".equals(tag)) {
                        return new InventoryFilterItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_inventory_type is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/item_map_space_0".equals(tag)) {
                        // Example: ITEM_MAP_SPACE maps to 20, so a root tagged
                        // "layout/item_map_space_0" yields a ProductCardBindingImpl.
                        return new ProductCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_map_space is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/item_search_group_title_0".equals(tag)) {
                        return new SpaceHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_group_title is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/item_search_member_0".equals(tag)) {
                        return new ProductDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_member is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/item_search_view_all_0".equals(tag)) {
                        return new ItemDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_view_all is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/item_select_workspace_0".equals(tag)) {
                        return new InventoryFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_workspace is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/item_space_0".equals(tag)) {
                        // Example: ITEM_SPACE maps to 25; tag "layout/item_space_0" returns a
                        // CardExtendedBinding, while tag "layout/item_space_1" throws with
                        // "Received: layout/item_space_1".
                        return new CardExtendedBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_space is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/item_space_detail_info_0".equals(tag)) {
                        return new ImageTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_space_detail_info is invalid. Received: " + tag);
                }
                case 27: {
                    if ("layout/item_space_header_0".equals(tag)) {
                        return new CardItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_space_header is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/item_space_map_list_0".equals(tag)) {
                        return new MapCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_space_map_list is invalid. Received: " + tag);
                }
                case 29: {
                    if ("layout/item_space_title_0".equals(tag)) {
                        return new TitleBarDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_space_title is invalid. Received: " + tag);
                }
                case 30: {
                    if ("layout/item_station_0".equals(tag)) {
                        return new StationPagerDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_station is invalid. Received: " + tag);
                }
                case 31: {
                    if ("layout/item_transit_0".equals(tag)) {
                        return new TransitItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_transit is invalid. Received: " + tag);
                }
                case 32: {
                    if ("layout/item_walk_in_capacity_0".equals(tag)) {
                        // Index 32, ITEM_WALK_IN_CAPACITY, builds a StatusBadgeBinding; the index
                        // and the layout name in the tag must match the put for WALK_IN_CAPACITY
                        // above.
                        return new StatusBadgeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_walk_in_capacity is invalid. Received: " + tag);
                }
                case 33: {
                    if ("layout/listing_error_view_0".equals(tag)) {
                        return new ItemInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for listing_error_view is invalid. Received: " + tag);
                }
                case 34: {
                    if ("layout/location_host_fragment_0".equals(tag)) {
                        // Index 34 is the last one in layoutCodes; a new layout added with index
                        // 35 needs its own case after this one.
                        return new FragmentContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for location_host_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in layoutCodes, which signals that this mapper
        // has no binding for that layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // from an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same table lookup as the single-view overload; an unknown id gives 0 and skips the tag
        // check.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for a known layout.
            final Object tag = views[0].getTag();
            if (tag == null) {
                // An untagged first view of a known layout throws here, as in the single-view
                // overload.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Known and unknown layouts both end here with null once the tag check passes; no binding
        // object is built from several root views.
        return null;
    }
}
