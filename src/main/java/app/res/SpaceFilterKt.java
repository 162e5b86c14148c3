/*
 * Connects a category filter bar (tabs, each holding inventories that carry tags) to the filter
 * state kept in FilterData and to the screens that show it. buildTagItems and findSelectedItems
 * mark the inventory and tags that match the selected inventory value, and applyFilterData copies
 * the sort, filter, area and charge state into a CategoryFilter. bindFilterToDetail and
 * bindFilterToFragment install view listeners that rebuild items from view-model state, open
 * dialogs and log tracking events. Tag clicks on both screens go through onFilterItemClick, which
 * edits the selected FilterInventoryData in place and then runs a callback. bindLoadingButton and
 * showLoadingCount show a live result count on a button.
 */
package app.res;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.data.CategoryFilterModel;
import app.data.FilterModel;
import app.data.FilterType;

import app.display.OneShot;

import app.sort.CapacityDialog;
import app.sort.CapacityFilterDialog;
import app.sort.DateTimeFilterDialog;
import app.sort.FilterDialogs;
import app.sort.SortDialog;
import app.sort.SpaceCountViewModel;

import app.spacedetail.SpaceDetailViewModel;

import app.util.ViewExtensionsKt2;

import analytics2.TrackingHelper;

import category.filter.CategoryFilter;
import category.filter.CategoryFilterInventory;
import category.filter.CategoryFilterTab;
import category.filter.CategoryFilterTag;
import category.filter.ChargeModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.galvito.serviceapi.bean.space.CategoryType;
import com.galvito.space.data.FilterAreaData;
import com.galvito.space.data.FilterData;
import com.galvito.space.data.FilterFiltersData;
import com.galvito.space.data.FilterInventoryData;
import com.galvito.space.detail.SpaceDetailActivity;
import com.galvito.space.dialog.AreaDialogFragment;
import com.galvito.space.dialog.FilterDialogFragment;
import com.galvito.space.list.BaseMapFragment;
import com.galvito.space.model.InventoryFilterModel;
import com.galvito.space.model.TagFilterModel;
import com.galvito.space.widget.ButtonLoadingLayout;
import com.galvito.space.widget.CategoryFilterView;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import router.Router;
import res.ColorRes;
import res.DrawableRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import space.SpaceCountParams;

import location.LocationParams;

import main.LocationHostViewModel;

/**
 * Static helpers only; the class holds no state of its own.
 */
public final class SpaceFilterKt {
    /**
     * Rebuilds the inventory chips for the tab at position. It records the tab on the
     * CategoryFilter, copies that tab's category value into filterData, then flags the inventory
     * whose value equals the selected inventory value and re-marks its tags. The returned list
     * holds the same inventory objects, in the same order, changed in place. position must be
     * valid for both the model's category list and the filter's tabs, or get throws
     * IndexOutOfBoundsException. Returns null when category is null or the tab has no inventory
     * list.
     */
    public static final List<CategoryFilterInventory> buildTagItems(int position, FilterModel filterModel, CategoryFilter category, FilterData filterData) {
        // The list is fetched before the null check on category, so filterModel must be non-null
        // even when category is null.
        List<CategoryFilterModel> typeList = filterModel.getCategoryList();
        if (category == null) {
            return null;
        }
        // Stored before the early returns, so the filter keeps the chosen tab even when this
        // method returns null for a tab without inventories.
        category.setTabPosition(position);
        CategoryFilterModel filterModel2 = typeList.get(position);
        if (filterData != null) {
            // Keeps filterData on the tab the user picked; for example, position 1 copies the
            // second category's value.
            filterData.setCategoryType(filterModel2.getValue());
        }
        FilterInventoryData selectedData = filterData == null ? null : filterData.getSelectedInventory();
        CategoryFilterTab tab = category.getTabs().get(position);
        List<CategoryFilterInventory> inventoryList = tab.getInventoryList();
        if (inventoryList == null) {
            return null;
        }
        // collectionSizeOrDefault returns the real size for any Collection, so the buffer is sized
        // exactly; 10 applies only to iterables that are not collections.
        ArrayList<CategoryFilterInventory> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(inventoryList, 10));
        for (CategoryFilterInventory inventory : inventoryList) {
            boolean select = false;
            // Intrinsics.areEqual is null-safe. With no selected inventory the comparison is
            // against null, so only an inventory whose value is null would match.
            if (Intrinsics.areEqual(inventory.getValue(), selectedData == null ? null : selectedData.getInventoryValue())) {
                select = true;
                // Only the matching inventory has its tags re-marked and replaced with the
                // returned list; the others keep their tag lists as they were.
                inventory.setTags(TagFilterModel.Companion.markSelected(inventory.getTags(), selectedData));
            }
            // Set on every inventory, so a chip selected by an earlier call is cleared when it no
            // longer matches.
            inventory.setSelect(select);
            arrayList.add(inventory);
        }
        return arrayList;
    }

    /**
     * Returns the tags of the tab's selected inventory, as produced by markSelected, for the
     * secondary tag row. It uses the first inventory whose value equals the selected inventory
     * value; when none matches or the tab has no inventory list, markSelected receives null tags.
     * Unlike buildTagItems, it records no tab position and changes neither filterData nor any
     * select flag.
     */
    public static final List<CategoryFilterTag> findSelectedItems(int position, CategoryFilter category, FilterData filterData) {
        if (category == null) {
            return null;
        }
        FilterInventoryData selectedData = filterData == null ? null : filterData.getSelectedInventory();
        CategoryFilterTab tab = category.getTabs().get(position);
        List<CategoryFilterInventory> inventoryList = tab.getInventoryList();
        CategoryFilterInventory selected = null;
        if (inventoryList != null) {
            Iterator<CategoryFilterInventory> iterator = inventoryList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                CategoryFilterInventory next = iterator.next();
                if (Intrinsics.areEqual(next.getValue(), selectedData == null ? null : selectedData.getInventoryValue())) {
                    selected = next;
                    break;
                }
            }
        }
        return TagFilterModel.Companion.markSelected(selected == null ? null : selected.getTags(), selectedData);
    }

    /**
     * Marks the grid cell at position as chosen by switching its text color and background.
     * ViewGroup.getChildAt returns null for an index out of range, and that case, like any child
     * that is not an AppCompatTextView, is silently ignored. Other cells are not touched, so a
     * cell styled earlier keeps its look until styleUnselectedChild is called on it.
     */
    public static final void styleSelectedChild(GridLayout gridLayout, int position) {
        View childAt = gridLayout.getChildAt(position);
        AppCompatTextView child = childAt instanceof AppCompatTextView ? (AppCompatTextView) childAt : null;
        if (child == null) {
            return;
        }
        Context context = child.getContext();
        child.setTextColor(ViewExtensionsKt2.resolveColor(context, ColorRes.selectedText));
        child.setBackgroundResource(DrawableRes.selectedBackground);
    }

    /**
     * Reverse of styleSelectedChild, with the same null and type checks.
     */
    public static final void styleUnselectedChild(GridLayout gridLayout, int position) {
        View childAt = gridLayout.getChildAt(position);
        AppCompatTextView child = childAt instanceof AppCompatTextView ? (AppCompatTextView) childAt : null;
        if (child == null) {
            return;
        }
        Context context = child.getContext();
        child.setTextColor(ViewExtensionsKt2.resolveColor(context, ColorRes.unselectedText));
        child.setBackgroundResource(DrawableRes.unselectedBackground);
    }

    /**
     * Copies the state in filterData onto categoryFilter and returns that same instance: the sort
     * flag, filters flag, area name, charge model, and the tag marks of every inventory in every
     * tab. With null filterData the flags become false, the area name becomes null, the charge
     * model becomes PER_HR, and every tag list is marked against null.
     */
    public static final CategoryFilter applyFilterData(CategoryFilter categoryFilter, Context context, FilterData filterData) {
        String name;
        ChargeModel chargeModel;
        HashMap<String, FilterInventoryData> inventories;
        if (filterData != null) {
            // The reset happens before the loop below reads getInventories, so the marks come from
            // the reset map.
            filterData.resetInventories(context);
        }
        boolean z = false;
        categoryFilter.setSort(filterData != null && filterData.isFiltered());
        if (filterData != null) {
            FilterFiltersData filtersData = filterData.getFiltersData();
            if (filtersData != null) {
                // hasFilters is given false here, whereas bindFilterToFragment passes the
                // inventory model's bookable flag.
                z = filtersData.hasFilters(false);
            }
        }
        categoryFilter.setFilters(z);
        FilterAreaData areaData = filterData == null ? null : filterData.getAreaData();
        String str = null;
        if (areaData != null && (name = areaData.getName()) != null) {
            str = name;
        }
        categoryFilter.setAreaName(str);
        FilterFiltersData filtersData2 = filterData == null ? null : filterData.getFiltersData();
        // Falls back to PER_HR when there is no filters data or it holds no charge model.
        if (filtersData2 == null || (chargeModel = filtersData2.getChargeModel()) == null) {
            chargeModel = ChargeModel.PER_HR;
        }
        categoryFilter.setChargeModel(chargeModel);
        for (CategoryFilterTab tab : categoryFilter.getTabs()) {
            List<CategoryFilterInventory> inventoryList = tab.getInventoryList();
            if (inventoryList != null) {
                for (CategoryFilterInventory inventory : inventoryList) {
                    FilterInventoryData filterInventoryData = null;
                    if (filterData != null && (inventories = filterData.getInventories()) != null) {
                        // The map is keyed by the tab's value, not the inventory's. Every
                        // inventory under one tab is therefore marked against the same
                        // FilterInventoryData: all inventories under a tab with value X use the
                        // entry stored for X.
                        filterInventoryData = inventories.get(tab.getValue());
                    }
                    // The returned list is discarded, so only changes markSelected makes to the
                    // existing tag objects take effect here; buildTagItems stores the result
                    // instead.
                    TagFilterModel.Companion.markSelected(inventory.getTags(), filterInventoryData);
                }
            }
        }
        return categoryFilter;
    }

    /**
     * Joins the strings with commas and no prefix or suffix, so ["a","b","c"] gives "a,b,c". An
     * empty list gives null rather than an empty string. The limit of -1 means no truncation, so
     * the "..." marker is never added. A null list throws on size().
     */
    public static final String joinWithComma(List<String> list) {
        if (list.size() == 0) {
            return null;
        }
        return CollectionsKt.joinToString(list, ",", "", "", -1, "...", null);
    }

    /**
     * Opens the location detail route with the ids in a Bundle under the keys id, profile_id and
     * profile_type. Any other category value, null or empty, sends no filter_data entry.
     */
    public static final void openLocationDetail(Context context, String id, String profileId, String profileType, String categoryType) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("profile_id", profileId);
        bundle.putString("profile_type", profileType);
        // Only walk-in and booking categories are passed on as a filter
        if (categoryType != null && categoryType.length() > 0) {
            if (Intrinsics.areEqual(categoryType, CategoryType.WALK_IN.name()) || Intrinsics.areEqual(categoryType, CategoryType.BOOKING.name())) {
                // The mask 62 (binary 111110) marks the second to sixth arguments as defaulted, so
                // only categoryType is supplied and the false and nulls here are ignored.
                bundle.putParcelable("filter_data", new FilterData(categoryType, false, null, null, null, null, 62, null));
            }
        }
        // The mask 56 (binary 111000) marks the three arguments after the bundle as defaulted, so
        // only context, path and bundle are supplied.
        Router.navigateWithCallback$default(Router.INSTANCE, context, "/location/detail", bundle, 0, null, null, 56, null);
    }

    /**
     * Wires a loading button to a count query. When the layout reports its start, the count for
     * params is refreshed; each emitted count is rendered by showLoadingCount; and a click runs
     * callBack. A new SpaceCountViewModel is created on every call, and nothing here reuses an
     * earlier one.
     */
    public static final void bindLoadingButton(final ButtonLoadingLayout buttonLoadingLayout, final LifecycleOwner owner, final SpaceCountParams params, final Function0<Unit> callBack) {
        Context context = buttonLoadingLayout.getContext();
        final SpaceCountViewModel viewModel = new SpaceCountViewModel(context);
        buttonLoadingLayout.setButtonLoadingListener(new ButtonLoadingLayout.ButtonLoadingListener() {
            @Override
            public void onStart() {
                // params is the object captured at bind time, so edits made to that same object
                // after binding are seen by the next refresh.
                viewModel.refreshCount(params);
            }

            @Override
            public void onClick() {
                callBack.invoke();
            }
        });
        // The observer is bound to owner, so with LiveData the updates stop once that lifecycle is
        // destroyed.
        viewModel.getListCount().observe(owner, count -> SpaceFilterKt.showLoadingCount(buttonLoadingLayout, count));
    }

    /**
     * Shows the count as text capped at "100+" and passes the raw value as an int. For example, 42
     * gives "42" and 42, 250 gives "100+" and 250, and -1 gives "" and -1. A null count throws on
     * longValue(), and a count above Integer.MAX_VALUE wraps in the int cast.
     */
    public static final void showLoadingCount(ButtonLoadingLayout this_setButtonLoadingCallBack, Long count) {
        this_setButtonLoadingCallBack.showResult(count.longValue() >= 100 ? "100+" : count.longValue() >= 0 ? String.valueOf(count.longValue()) : "", (int) count.longValue());
    }

    /**
     * Handles a tap on a secondary filter tag by dispatching on the tag id. AVAILABLE_NOW,
     * CAPACITY and DATE get dedicated handling; any other id is treated as a plain tag to toggle.
     * Each branch logs an event named eventPageName plus a suffix and edits the selected inventory
     * of params' FilterData in place. callBack runs at once for available-now and plain tags, but
     * only from a dialog's result callback for capacity and date; type is passed on to those
     * dialogs.
     */
    public static final void onFilterItemClick(Context context, LifecycleOwner owner, SpaceCountParams params, CategoryFilterTag item, String eventPageName, String type, Function0<Unit> callBack) {
        String capacityValue;
        FilterInventoryData inventoryData = params.getFilterData().getSelectedInventory();
        if (Intrinsics.areEqual(item.getTagId(), FilterType.AVAILABLE_NOW.name())) {
            // The new value is the inverse of the current one. With no selected inventory nothing
            // is stored, yet z is true, so true is still logged.
            boolean z = !(inventoryData != null && inventoryData.availableNow());
            if (inventoryData != null) {
                inventoryData.setAvailableNow(z);
            }
            // Turning available-now on drops any chosen date, and the date dialog below turns
            // available-now off, so these two paths never leave both set.
            if (z && inventoryData != null) {
                inventoryData.setDateParams(null);
            }
            TrackingHelper trackingHelper2 = TrackingHelper.INSTANCE;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(eventPageName);
            sb2.append("_click_availablenow");
            LocationParams locationParams = params.getLocationParams();
            String inventoryValue = inventoryData == null ? null : inventoryData.getInventoryValue();
            Pair<String, ? extends Object>[] pairArr = new Pair[1];
            pairArr[0] = new Pair<>("value", Boolean.valueOf(z));
            // The event carries the new state under "value"; for example,
            // "listdetail_click_availablenow" with value true.
            trackingHelper2.trackWithLocation(sb2.toString(), locationParams, null, inventoryValue, MapsKt.hashMapOf(pairArr));
            callBack.invoke();
        } else if (Intrinsics.areEqual(item.getTagId(), FilterType.CAPACITY.name())) {
            String spaceId = params.getSpaceId();
            TrackingHelper trackingHelper3 = TrackingHelper.INSTANCE;
            StringBuilder sb3 = new StringBuilder();
            sb3.append(eventPageName);
            sb3.append("_click_capacity");
            // A locationid entry is added only when params has a space id; otherwise an empty map
            // is sent.
            trackingHelper3.track(sb3.toString(), params.getFilterData().getCategoryType(), inventoryData == null ? null : inventoryData.getInventoryValue(), spaceId != null ? MapsKt.hashMapOf(new Pair<>("locationid", spaceId)) : new HashMap<>());
            // Walk-in categories use CapacityDialog, which reports a value and a name. Every other
            // category uses CapacityFilterDialog, which is given params directly.
            if (Intrinsics.areEqual(params.getFilterData().getCategoryType(), CategoryType.WALK_IN.name())) {
                String str = "";
                // The current capacity value, or "" when there is none, is passed in as the
                // dialog's starting value.
                if (inventoryData != null && (capacityValue = inventoryData.getCapacityValue()) != null) {
                    str = capacityValue;
                }
                // On a pick, both the name and the value are written to the selected inventory
                // before callBack runs, so the callback sees the new capacity.
                CapacityDialog dialog = new CapacityDialog(context, type, str, (String value, String name) -> {
                    if (inventoryData != null) {
                        inventoryData.setCapacityName(name);
                    }
                    if (inventoryData != null) {
                        inventoryData.setCapacityValue(value);
                    }
                    callBack.invoke();
                    return Unit.INSTANCE;
                });
                dialog.show();
                return;
            }
            // Here only callBack runs on the result, and the capacity value passed in may be null,
            // unlike in the walk-in branch.
            new CapacityFilterDialog(context, owner, params, type, inventoryData == null ? null : inventoryData.getCapacityValue(), () -> {
                callBack.invoke();
                return Unit.INSTANCE;
            }).show();
            return;
        } else if (Intrinsics.areEqual(item.getTagId(), FilterType.DATE.name())) {
            String spaceId2 = params.getSpaceId();
            TrackingHelper trackingHelper4 = TrackingHelper.INSTANCE;
            StringBuilder sb4 = new StringBuilder();
            sb4.append(eventPageName);
            sb4.append("_click_calendar");
            // Category type is sent as null for this event, unlike the capacity event.
            trackingHelper4.track(sb4.toString(), null, inventoryData == null ? null : inventoryData.getInventoryValue(), spaceId2 != null ? MapsKt.hashMapOf(new Pair<>("locationid", spaceId2)) : new HashMap<>());
            new DateTimeFilterDialog(context, owner, params, type, () -> {
                if (inventoryData != null) {
                    inventoryData.setAvailableNow(false);
                }
                callBack.invoke();
                return Unit.INSTANCE;
            }).show();
            return;
        } else {
            TrackingHelper trackingHelper5 = TrackingHelper.INSTANCE;
            StringBuilder sb5 = new StringBuilder();
            sb5.append(eventPageName);
            sb5.append("_click_tag");
            String sb6 = sb5.toString();
            Boolean isContained = null;
            // isContained stays null without a selected inventory, which leads to the add branch
            // below; that branch then does nothing because it needs an inventory.
            if (inventoryData != null) {
                isContained = inventoryData.containsTag(item.getSearchValue());
            }
            // Toggle the tag in the selected inventory's tag list
            if (Intrinsics.areEqual(isContained, Boolean.TRUE)) {
                // inventoryData is non-null in this branch, since isContained can only be TRUE
                // after containsTag was called on it.
                List<String> tagValues = inventoryData.getTagValues();
                tagValues.remove(item.getSearchValue());
            } else {
                String searchValue = item.getSearchValue();
                // A null search value or a missing tag list adds nothing.
                if (searchValue != null && inventoryData != null) {
                    List<String> tagValues2 = inventoryData.getTagValues();
                    if (tagValues2 != null) {
                        tagValues2.add(searchValue);
                    }
                }
            }
            String value = "";
            // The logged value is the search value when the tag was added and "" when it was
            // removed; for example, removing tag "wifi" logs value "".
            if (!Intrinsics.areEqual(isContained, Boolean.TRUE)) {
                String searchValue = item.getSearchValue();
                if (searchValue != null) {
                    value = searchValue;
                }
            }
            Pair<String, ? extends Object>[] pairArr = new Pair[1];
            pairArr[0] = new Pair<>("value", value);
            TrackingHelper.track$default(trackingHelper5, sb6, null, null, MapsKt.hashMapOf(pairArr), 4, null);
            // Runs after the toggle, so the callback sees the updated tag list.
            callBack.invoke();
        }
    }

    /**
     * Hooks the filter view on the space detail screen to the activity's SpaceDetailViewModel.
     * filterData is read once here, and the listener keeps that object to read and edit later,
     * while other values are re-read from the view model on each event. Tab-button and sort clicks
     * are left to the listener's default handling.
     */
    public static final void bindFilterToDetail(CategoryFilterView categoryFilterView, SpaceDetailActivity activity) {
        final FilterData filterData = ((SpaceDetailViewModel) activity.getViewModel()).getFilterData();
        CategoryFilterView.Listener listener = new CategoryFilterView.Listener() {
            @Override
            public void onTabButtonClick(int position, MaterialButton materialButton) {
                CategoryFilterView.Listener.DefaultImpls.onTabButtonClick(this, position, materialButton);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Nothing is updated or logged until the view model has a type filter.
                FilterModel typeFilter = ((SpaceDetailViewModel) activity.getViewModel()).getTypeFilter();
                if (typeFilter != null) {
                    // The filter result LiveData may still be empty, in which case buildTagItems
                    // returns null and updateItems receives null.
                    categoryFilterView.updateItems(SpaceFilterKt.buildTagItems(tab.getPosition(), typeFilter, (CategoryFilter) ((SpaceDetailViewModel) activity.getViewModel()).getFilterResultLiveData().getValue(), ((SpaceDetailViewModel) activity.getViewModel()).getFilterData()));
                    ((SpaceDetailViewModel) activity.getViewModel()).updateOrder(((SpaceDetailViewModel) activity.getViewModel()).getPendingOrder());
                    ((SpaceDetailViewModel) activity.getViewModel()).getLoadingLiveData4().setValue(new OneShot<>(Boolean.TRUE));
                    // Logging waits until the view reports its init complete, so tab selections
                    // made before that are not recorded as clicks.
                    if (categoryFilterView.isInitCompleted()) {
                        TrackingHelper instance = TrackingHelper.INSTANCE;
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("listdetail");
                        sb2.append("_click_typetag");
                        String sb3 = sb2.toString();
                        TrackingHelper.track$default(instance, sb3, filterData == null ? null : filterData.getCategoryType(), null, null, 12, null);
                    }
                }
            }

            @Override
            public void onItemSelected(int position, CategoryFilterInventory item) {
                CategoryFilterView.Listener.DefaultImpls.onItemSelected(this, position, item);
                // The default handling runs first; then the secondary tag row is rebuilt by the
                // view model from the chosen inventory.
                categoryFilterView.updateSecondaryList(((SpaceDetailViewModel) activity.getViewModel()).buildTagFilters(item));
                ((SpaceDetailViewModel) activity.getViewModel()).getLoadingLiveData4().setValue(new OneShot<>(Boolean.TRUE));
                TrackingHelper instance = TrackingHelper.INSTANCE;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("listdetail");
                sb2.append("_click_spacetype");
                String sb3 = sb2.toString();
                String categoryType = filterData == null ? null : filterData.getCategoryType();
                FilterInventoryData selectedInventory = filterData == null ? null : filterData.getSelectedInventory();
                TrackingHelper.track$default(instance, sb3, categoryType, selectedInventory == null ? null : selectedInventory.getInventoryValue(), null, 8, null);
            }

            @Override
            public void onTimeUnitSelected(ChargeModel chargeModel) {
                CategoryFilterView.Listener.DefaultImpls.onTimeUnitSelected(this, chargeModel);
                FilterFiltersData filtersData = filterData == null ? null : filterData.getFiltersData();
                if (filtersData != null) {
                    // The charge model is saved into the kept filter data, then posted on the
                    // result LiveData wrapped in a OneShot.
                    filtersData.setChargeModel(chargeModel);
                }
                ((SpaceDetailViewModel) activity.getViewModel()).getResultLiveData().setValue(new OneShot<>(chargeModel));
                TrackingHelper instance = TrackingHelper.INSTANCE;
                String categoryType = filterData == null ? null : filterData.getCategoryType();
                FilterInventoryData selectedInventory = filterData == null ? null : filterData.getSelectedInventory();
                // PER_HR is logged as "hr", and any other charge model as "min".
                instance.track("listdetail_click_minhr", categoryType, selectedInventory == null ? null : selectedInventory.getInventoryValue(), MapsKt.hashMapOf(new Pair<>("locationid", ((SpaceDetailViewModel) activity.getViewModel()).getSpaceId()), new Pair<>("value", chargeModel == ChargeModel.PER_HR ? "hr" : "min")));
            }

            @Override
            public void onSortClick(int position, AppCompatTextView view) {
                CategoryFilterView.Listener.DefaultImpls.onSortClick(this, position, view);
            }

            @Override
            public void onSecondaryItemSelected(int position, CategoryFilterTag item) {
                CategoryFilterView.Listener.DefaultImpls.onSecondaryItemSelected(this, position, item);
                // Builds the counting params for the tag click from the view model's inventory
                // filter, space id, city code and seller id, plus the kept filter data. When
                // filterData is null, a new empty FilterData is used instead; its mask 63 marks
                // all six arguments as defaulted. Edits from the click then land on that new
                // object, not on any data held by the view model.
                SpaceCountParams params = new SpaceCountParams(((SpaceDetailViewModel) activity.getViewModel()).buildInventoryFilter(), null, filterData == null ? new FilterData(null, false, null, null, null, null, 63, null) : filterData, null, null, ((SpaceDetailViewModel) activity.getViewModel()).getSpaceId(), ((SpaceDetailViewModel) activity.getViewModel()).getCityCode(), ((SpaceDetailViewModel) activity.getViewModel()).getSellerId(), true, null, null, null, false, false, 15898, null);
                Context context = categoryFilterView.getContext();
                // The activity serves as lifecycle owner for the dialogs, "listdetail" prefixes
                // the event names, and "space_detail" is passed as the dialog type.
                SpaceFilterKt.onFilterItemClick(context, activity, params, item, "listdetail", "space_detail", new DetailFilterAction(categoryFilterView, position, activity));
            }
        };
        categoryFilterView.setLocationFilterListener(listener);
    }

    /**
     * Does the same wiring for a list or map fragment backed by LocationHostViewModel. pageName
     * prefixes the event names and selectedPage is passed to the dialogs. Both depend on whether
     * the fragment is a BaseMapFragment: mapview and space_map, or locationlist and space.
     * filterData is captured once and used without null checks, so the view model must already
     * hold filter data when this is called.
     */
    public static final void bindFilterToFragment(CategoryFilterView categoryFilterView, final Fragment fragment, final LocationHostViewModel viewModel) {
        String str;
        final String pageName = fragment instanceof BaseMapFragment ? "mapview" : "locationlist";
        if (fragment instanceof BaseMapFragment) {
            str = "space_map";
        } else {
            str = "space";
        }
        final String selectedPage = str;
        final FilterData filterData = viewModel.getFilterData();
        CategoryFilterView.Listener listener = new CategoryFilterView.Listener() {
            @Override
            public void onTabButtonClick(int position, MaterialButton materialButton) {
                String str = null;
                // The three button ids open the filter selector, the area dialog and the filter
                // dialog; any other id does nothing. str is filled only by the branch that needs
                // the selected inventory value.
                if (materialButton.getId() == IconResources.confirmButton) {
                    TrackingHelper instance = TrackingHelper.INSTANCE;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("");
                    sb2.append(pageName);
                    sb2.append("_click_spacetype");
                    // Location params are available only from a map fragment; on the list screen
                    // null is sent.
                    TrackingHelper.trackWithLocation$default(instance, sb2.toString(), fragment instanceof BaseMapFragment ? ((BaseMapFragment) fragment).getLocationParams() : null, filterData.getCategoryType(), null, null, 24, null);
                    Context context = categoryFilterView.getContext();
                    // The selector is given the filter data read fresh from the view model, while
                    // the event above used the captured object.
                    FilterDialogs.INSTANCE.showFilterSelector(context, viewModel.getFilterData(), viewModel.getInventoryFilter(), position, selectedPage, new FilterItemAction(categoryFilterView, viewModel, position));
                } else if (materialButton.getId() == IconResources.button) {
                    TrackingHelper instance2 = TrackingHelper.INSTANCE;
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("");
                    sb3.append(pageName);
                    sb3.append("_click_area");
                    String sb4 = sb3.toString();
                    String categoryType = filterData.getCategoryType();
                    FilterInventoryData selectedInventory = filterData.getSelectedInventory();
                    if (selectedInventory != null) {
                        str = selectedInventory.getInventoryValue();
                    }
                    TrackingHelper.track$default(instance2, sb4, categoryType, str, null, 8, null);
                    AreaDialogFragment dialog = AreaDialogFragment.Companion.newInstance(viewModel, selectedPage);
                    dialog.setOnApplyCallback(new ApplyCategoryAction(viewModel, filterData, categoryFilterView));
                    // Shown through the child fragment manager under the tag "AreaDialog".
                    dialog.show(fragment.getChildFragmentManager(), "AreaDialog");
                } else if (materialButton.getId() == IconResources.secondaryButton) {
                    TrackingHelper instance3 = TrackingHelper.INSTANCE;
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append("");
                    sb5.append(pageName);
                    sb5.append("_click_filter");
                    String sb6 = sb5.toString();
                    String categoryType2 = filterData.getCategoryType();
                    FilterInventoryData selectedInventory2 = filterData.getSelectedInventory();
                    if (selectedInventory2 != null) {
                        str = selectedInventory2.getInventoryValue();
                    }
                    TrackingHelper.track$default(instance3, sb6, categoryType2, str, null, 8, null);
                    boolean z = false;
                    InventoryFilterModel inventoryFilterModel = viewModel.getInventoryFilterModel();
                    // bookable is null when the view model has no inventory filter model. The
                    // dialog then gets false, while ApplyBookableAction receives the raw value,
                    // which may be null.
                    Boolean bookable = inventoryFilterModel == null ? null : Boolean.valueOf(inventoryFilterModel.getBookable());
                    FilterDialogFragment.Companion companion = FilterDialogFragment.Companion;
                    if (bookable != null) {
                        z = bookable.booleanValue();
                    }
                    FilterDialogFragment filterDialog = companion.newInstance(z, viewModel, fragment instanceof BaseMapFragment ? ((BaseMapFragment) fragment).getLocationParams() : null);
                    filterDialog.setOnApplyCallback(new ApplyBookableAction(viewModel, filterData, bookable, categoryFilterView));
                    filterDialog.show(fragment.getChildFragmentManager(), "filterDialog");
                }
            }

            @Override
            public void onSortClick(int position, AppCompatTextView view) {
                TrackingHelper instance = TrackingHelper.INSTANCE;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("");
                sb2.append(pageName);
                sb2.append("_click_sort");
                String sb3 = sb2.toString();
                String categoryType = filterData.getCategoryType();
                FilterInventoryData selectedInventory = filterData.getSelectedInventory();
                TrackingHelper.track$default(instance, sb3, categoryType, selectedInventory == null ? null : selectedInventory.getInventoryValue(), null, 8, null);
                Context context = fragment.requireContext();
                // corporateOwned is read from the view model's home data, which must be non-null
                // here.
                SortDialog dialog = new SortDialog(context, fragment, viewModel.getHomeData().getCorporateOwned(), filterData, selectedPage, null, new ApplyOptionAction(viewModel, filterData, categoryFilterView));
                dialog.show();
            }

            @Override
            public void onItemSelected(int position, CategoryFilterInventory item) {
                CategoryFilterView.Listener.DefaultImpls.onItemSelected(this, position, item);
            }

            @Override
            public void onTimeUnitSelected(ChargeModel chargeModel) {
                CategoryFilterView.Listener.DefaultImpls.onTimeUnitSelected(this, chargeModel);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FilterModel filterModel = viewModel.getInventoryFilter();
                if (filterModel != null) {
                    // Rebuilding needs both the inventory filter and the current CategoryFilter
                    // value; if the LiveData is empty, only the loading state and logging below
                    // run.
                    CategoryFilter item = (CategoryFilter) viewModel.getFilterLiveData().getValue();
                    if (item != null) {
                        categoryFilterView.updateItems(SpaceFilterKt.buildTagItems(tab.getPosition(), filterModel, item, viewModel.getFilterData()));
                        InventoryFilterModel inventoryFilterModel = viewModel.getInventoryFilterModel();
                        // The filters flag is recomputed with the bookable state, which may be
                        // null, and the view's filters-active state is set from it.
                        item.setFilters(filterData.getFiltersData().hasFilters(inventoryFilterModel == null ? null : Boolean.valueOf(inventoryFilterModel.getBookable())));
                        categoryFilterView.setFiltersActive(item.isFilters());
                    }
                    // Runs whenever an inventory filter exists, even when the items were not
                    // rebuilt.
                    viewModel.showLoading4();
                    if (categoryFilterView.isInitCompleted()) {
                        TrackingHelper instance = TrackingHelper.INSTANCE;
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("");
                        sb2.append(pageName);
                        sb2.append("_click_typetag");
                        String sb3 = sb2.toString();
                        BaseMapFragment baseMapFragment = null;
                        if (fragment instanceof BaseMapFragment) {
                            baseMapFragment = (BaseMapFragment) fragment;
                        }
                        TrackingHelper.trackWithLocation$default(instance, sb3, baseMapFragment == null ? null : baseMapFragment.getLocationParams(), filterData.getCategoryType(), null, null, 24, null);
                    }
                }
            }

            @Override
            public void onSecondaryItemSelected(int position, CategoryFilterTag item) {
                // These counting params carry the inventory filter model, home data, filter data,
                // selected category and, on a map, the location params, in place of the space id,
                // city code and seller id used by the detail screen.
                SpaceCountParams params = new SpaceCountParams(viewModel.getInventoryFilterModel(), viewModel.getHomeData(), viewModel.getFilterData(), viewModel.getSelectedCategory(), fragment instanceof BaseMapFragment ? ((BaseMapFragment) fragment).getLocationParams() : null, null, null, null, false, null, null, null, false, false, 16352, null);
                Context requireContext = fragment.requireContext();
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view, so this handler must run only while the view exists. Any dialog then
                // follows the view's lifecycle rather than the fragment's.
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                // The type string chosen here always equals selectedPage.
                SpaceFilterKt.onFilterItemClick(requireContext, viewLifecycleOwner, params, item, pageName, fragment instanceof BaseMapFragment ? "space_map" : "space", new TabFilterAction(categoryFilterView, position, viewModel));
            }
        };
        categoryFilterView.setLocationFilterListener(listener);
    }
}
