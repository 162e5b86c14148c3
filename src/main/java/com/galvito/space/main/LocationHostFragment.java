/*
 * Hosts a map view and a list view of locations as two child fragments in one container, and
 * switches between them by hiding one and showing the other. It records which tab is shown so
 * analytics can report the right page. onViewCreated builds or restores both children, picks the
 * starting tab, then registers observers for event-bus messages and view-model live data. A
 * refresh request that arrives while the page is not resumed is stored in the view model and
 * flagged by pendingRefresh, and onResume applies it through resetVisibleFragments. The view
 * model's space event and home data are saved to instance state and restored from it.
 */
package com.galvito.space.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.analytics.Analytics;
import app.base.BaseViewModel;
import app.binding6.FragmentContainerBinding;
import app.data.FilterModel;
import app.data.SpaceModel;
import app.display.OneShot;
import app.display.StringValidationKt;
import location.LocationParams;
import app.multistate.MultiStateContainers;
import app.multistate.MultiStateController;
import app.multistate.MultiStateHost;
import analytics2.TrackingHelper;
import main.LocationHostViewModel;

import category.filter.CategoryFilter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.appkit.base.BaseActivity;
import com.galvito.appkit.base.LazyViewModelFragment;
import com.galvito.appkit.model.HomeData;
import com.galvito.appkit.model.SpaceEvent;
import com.galvito.serviceapi.bean.space.InventoryFilterBean;
import com.galvito.space.data.FilterData;
import com.galvito.space.data.FilterInventoryData;
import com.galvito.space.list.BaseMapFragment;
import com.galvito.space.list.MapFragment;

import kotlin.Lazy;
import kotlin.Triple;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.res.LayoutIds;
import app.res.IconResources;

import router.Router;

@Route(path = "/location/main")
public final class LocationHostFragment extends LazyViewModelFragment<FragmentContainerBinding> {

    public static final Companion Companion = new Companion(null);
    /**
     * The view model is created lazily on first access through getViewModel, not in the
     * constructor.
     */
    public final Lazy viewModelDelegate;
    /**
     * Null until onViewCreated; the error and success handlers skip their work while it is null.
     */
    public MultiStateHost multiStateHost;
    /**
     * Both child fragments stay null until onViewCreated, and every read goes through a check that
     * throws UninitializedPropertyAccessException rather than passing null on.
     */
    public LocationFragment locationFragment;
    public MapFragment mapFragment;
    /**
     * Set when a refresh has to wait for onResume: when a refresh event arrives while paused, and
     * after the initial map setup in onViewCreated. Cleared by resetVisibleFragments.
     */
    public boolean pendingRefresh;

    /**
     * Either "map" or "list"; trackPageView uses it to choose which event to send. Starts as "map"
     * and is not saved in instance state.
     */
    public String currentTab;


    public LocationHostFragment()
    {
        super(LayoutIds.fragmentContainer);
        currentTab = "map";
        // The owner producer returns this fragment, so the lazy view model is resolved against
        // this fragment itself.
        final OwnerFragmentProvider ownerProducer = new OwnerFragmentProvider(this);
        this.viewModelDelegate =
                FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LocationHostViewModel.class),
                        new ViewModelStoreProvider(ownerProducer), null);
    }

    // Bit 0 of the mask selects the default value (true) for refresh.
    public static void showListDefaults(LocationHostFragment locationHostFragment,
            boolean refresh, int mask, Object obj)
    {
        // Example: mask 1 with refresh false still calls showList(true), while mask 0 passes
        // refresh through unchanged.
        if((mask & 1) != 0)
        {
            refresh = true;
        }
        locationHostFragment.showList(refresh);
    }
    /**
     * Runs for each exception the view model delivers. It shows the error state with a retry that
     * reloads the inventory filter using the last inventory arguments held by the view model; the
     * OneShot payload is not read.
     */
    public static final void onErrorEvent(LocationHostFragment locationHostFragment, OneShot oneShot)
    {
        Intrinsics.checkNotNullParameter(locationHostFragment, "this$0");
        final Triple<String, String, String> inventoryArgs =
                locationHostFragment.getViewModel().getInventoryArgs();
        String defaultCategory = inventoryArgs.component1();
        String spaceType = inventoryArgs.component2();
        String voucherId = inventoryArgs.component3();
        MultiStateHost multiStateHost = locationHostFragment.multiStateHost;
        if (multiStateHost != null)
        {
            // Mask 3 leaves the first two optional arguments at their defaults, so only the retry
            // action is supplied.
            MultiStateController.MultiStateControllerDefaults.showError$default(multiStateHost,
                    null, null,
                    new LoadCategoryAction(locationHostFragment, defaultCategory, spaceType, voucherId),
                    3, null);
        }
    }
    /**
     * Static accessor that LoadCategoryAction uses to reach the view model.
     */
    public static final LocationHostViewModel viewModelOf(LocationHostFragment locationHostFragment)
    {
        return locationHostFragment.getViewModel();
    }
    /**
     * Posted from showMap, so the map refresh runs in a later main-thread message rather than
     * during the tab switch itself.
     */
    public static final void postShowMap(LocationHostFragment locationHostFragment)
    {
        Intrinsics.checkNotNullParameter(locationHostFragment, "this$0");
        BaseMapFragment baseMapFragment = locationHostFragment.mapFragment;
        BaseMapFragment baseMapFragment2 = baseMapFragment;
        if(baseMapFragment == null)
        {
            // The throw helper never returns, so the null assignment after it is never reached;
            // the same guard protects every child-fragment read below.
            Intrinsics.throwUninitializedPropertyAccessException("mapFragment");
            baseMapFragment2 = null;
        }
        baseMapFragment2.refreshMap();
    }

    public final void showMap()
    {
        MapFragment map = this.mapFragment;
        MapFragment shown = map;
        if(map == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("mapFragment");
            shown = null;
        }
        LocationFragment list = this.locationFragment;
        LocationFragment hidden = list;
        if(list == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("locationFragment");
            hidden = null;
        }
        this.switchFragment(shown, hidden);
        this.currentTab = "map";
        final LocationHostFragment locationHostFragment = this;
        this.getBinding().getRoot().post(() -> {
                postShowMap(locationHostFragment);
        });
        this.trackPageView();
    }
    /**
     * Adds the destination to the container the first time it is shown, tagged "map" or "list" so
     * onViewCreated can find it again after a restore; later calls only toggle visibility. Both
     * child fields must already be set.
     */
    public final void switchFragment(Fragment destFragment, Fragment currentFragment)
    {
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "childFragmentManager.beginTransaction()");
        LocationFragment list = this.locationFragment;
        LocationFragment checkedList = list;
        if(list == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("locationFragment");
            checkedList = null;
        }
        boolean isList = Intrinsics.areEqual(destFragment, checkedList);
        final int containerId = IconResources.fragmentContainer;
        if(isList)
        {
            list = this.locationFragment;
            LocationFragment addedList = list;
            if(list == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("locationFragment");
                addedList = null;
            }
            if(!addedList.isAdded())
            {
                transaction.add(containerId, this.locationFragment, "list");
            }
        }
        final MapFragment map = this.mapFragment;
        MapFragment checkedMap = map;
        if(map == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("mapFragment");
            checkedMap = null;
        }
        if(Intrinsics.areEqual(destFragment, checkedMap))
        {
            final MapFragment map2 = this.mapFragment;
            MapFragment addedMap = map2;
            if(map2 == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("mapFragment");
                addedMap = null;
            }
            if(!addedMap.isAdded())
            {
                transaction.add(containerId, this.mapFragment, "map");
            }
        }
        // The current fragment is hidden only if it was added. Example: the first
        // switchFragment(map, list) from onViewCreated adds the map, skips hiding the
        // never-attached list, and shows the map.
        if(currentFragment.isAdded())
        {
            transaction.hide(currentFragment);
        }
        // commit() schedules the transaction rather than running it immediately.
        transaction.show(destFragment).commit();
    }

    @Override
    public BaseViewModel createViewModel()
    {
        return getViewModel();
    }
    /**
     * Handles each "homeData" bus message: reloads area and filter data, stores the new home data,
     * and only after that update syncs the home filter.
     */
    public static final void onHomeDataChanged(LocationHostFragment locationHostFragment, HomeData homeData)
    {
        Intrinsics.checkNotNullParameter(locationHostFragment, "this$0");
        LocationHostViewModel viewModel = locationHostFragment.getViewModel();
        viewModel.loadAreaData();
        locationHostFragment.getViewModel().loadFiltersData();
        LocationHostViewModel homeViewModel = locationHostFragment.getViewModel();
        Intrinsics.checkNotNullExpressionValue(homeData, "it");
        homeViewModel.updateHomeData(homeData);
        locationHostFragment.getViewModel().syncHomeFilter();
    }
    /**
     * Runs posted from showList. Only when refresh is true does it restore the list's filter
     * selection, so showList(false) switches tabs without touching the filters.
     */
    public static final void postShowLocation(boolean refresh, LocationHostFragment locationHostFragment)
    {
        LocationFragment shownList;
        Intrinsics.checkNotNullParameter(locationHostFragment, "this$0");


        if (refresh)
        {
            LocationFragment list;
            list = locationHostFragment.locationFragment;
            shownList = list;
            if(list == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("locationFragment");
                shownList = null;
            }
            shownList.restoreFilterSelection();
        }
    }

    /**
     * Ignored until the fragment reports it is loaded. After that it fills the view model's
     * inventory filter only when none is set yet, so later beans are dropped while a filter is
     * present.
     */
    public static final void onInventoryFilterChanged(LocationHostFragment locationHostFragment, InventoryFilterBean inventoryFilterBean)
    {
        Intrinsics.checkNotNullParameter(locationHostFragment, "this$0");
        if(!locationHostFragment.isLoaded())
        {
        }
        else if(locationHostFragment.getViewModel().getInventoryFilter()== null)
        {
            locationHostFragment.getViewModel().setInventoryFilter(FilterModel.Companion.fromBean(inventoryFilterBean));
        }
    }

    /**
     * While the page is resumed, reloads the inventory filter at once from the event's category
     * and type, with no voucher. Otherwise it stores the event and sets pendingRefresh so the next
     * onResume applies it.
     */
    public static final void onRefreshEvent(LocationHostFragment locationHostFragment, SpaceEvent spaceEvent)

    {
        Intrinsics.checkNotNullParameter(locationHostFragment, "this$0");
        if(locationHostFragment.isPageResumed()) {
            locationHostFragment.getViewModel().loadInventoryFilter(
                    spaceEvent.getSpaceCategory(),
                    spaceEvent.getSpaceType(),
                    null);
        }
        else
        {
            locationHostFragment.pendingRefresh = true;
            locationHostFragment.getViewModel().setSpaceEvent(spaceEvent);
        }
    }

    // Applies a refresh that was deferred while the page was not visible.
    public final void resetVisibleFragments()
    {
        SpaceEvent spaceEvent = getViewModel().getSpaceEvent();
        boolean changeToList =
                spaceEvent == null ? false : spaceEvent.getChangeToList();
        if(changeToList) {
            MapFragment map = this.mapFragment;
            MapFragment shownMap = map;
            if (map == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mapFragment");
                shownMap = null;
            }
            if (shownMap.isVisible()) {
                showList(false);
            }
        }

        SpaceEvent currentEvent = this.getViewModel().getSpaceEvent();
        if (currentEvent != null && !currentEvent.getChangeToList()) {
            LocationFragment list = this.locationFragment;
            LocationFragment shownList = list;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("locationFragment");
                shownList = null;
            }
            if (shownList.isVisible())
                this.showMap();
        }
        // The inventory refresh runs whether or not a tab switched. Clearing the flag afterwards
        // keeps onResume from repeating it until a new deferral.
        this.getViewModel().refreshInventory();
        this.pendingRefresh = false;
    }

    /**
     * Any filter result from the view model puts the wrapper into its success state; the filter
     * value itself is not read.
     */
    public static final void onCategoryFilterLoaded(LocationHostFragment locationHostFragment, CategoryFilter categoryFilter)
    {
        Intrinsics.checkNotNullParameter(locationHostFragment, "this$0");
        MultiStateHost multiStateHost = locationHostFragment.multiStateHost;
        if (multiStateHost != null)
            {
                MultiStateController.MultiStateControllerDefaults.showSuccess$default(multiStateHost, null,
                        null, 3, null);
            }
    }

    /**
     * Sends nothing unless the page is resumed, so tab switches made while it is not resumed
     * report no page view.
     */
    public final void trackPageView()
    {
        if(isPageResumed())
        {
            final String currentTab = this.currentTab;
            if(Intrinsics.areEqual(currentTab, "map"))
            {
                final FilterData filterData = this.getViewModel().getFilterData();
                final TrackingHelper instance = TrackingHelper.INSTANCE;
                final MapFragment map = this.mapFragment;
                String inventoryValue = null;
                MapFragment shownMap = map;
                if(map == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("mapFragment");
                    shownMap = null;
                }
                final LocationParams locationParams = shownMap.getLocationParams();
                final String categoryType = filterData.getCategoryType();
                FilterInventoryData selectedInventory = filterData.getSelectedInventory();
                // The inventory value stays null when no inventory is selected.
                if(selectedInventory != null)
                {
                    inventoryValue = selectedInventory.getInventoryValue();
                }
                // Mask 16 leaves the fifth optional argument at its default.
                TrackingHelper.trackWithLocation$default(instance, "mapview_pageview", locationParams, categoryType, inventoryValue, null, 16,
                        null);
            }
            else
            {
                Analytics analytics = Analytics.instance;
                // Any tab other than "map" is reported as the location list screen.
                Analytics.trackScreen$default(analytics, "locationlist", null, 2, null);
            }
        }
    }

    /**
     * Opens the list tab for a voucher and stores the voucher id as the selected category. It
     * rebuilds home data from the city_code, profile_id and profile_type arguments, each null when
     * there are no arguments, then loads the inventory filter with no category or type. Unlike
     * showList, it neither posts a filter restore nor tracks a page view.
     */
    public final void openVoucher(String voucherId) {
        Bundle arguments = getArguments();
        final String string = null;
        String cityCode = arguments == null ? string : arguments.getString("city_code");
        Bundle arguments2 = this.getArguments();
        String profileId = arguments2 == null ? string : arguments2.getString("profile_id");
        Bundle arguments3 = this.getArguments();
        String profileType = arguments3 == null ? string : arguments3.getString("profile_type");
        this.getViewModel().setSelectedCategory(voucherId);
        LocationFragment list = this.locationFragment;
        LocationFragment destList = list;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationFragment");
            destList = null;
        }
        MapFragment map = this.mapFragment;
        MapFragment hiddenMap = map;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapFragment");
            hiddenMap = null;
        }
        this.switchFragment(destList, hiddenMap);
        this.currentTab = "list";
        this.getViewModel().setHomeData(new HomeData(profileId, profileType, cityCode, null, null, null, null));
        this.getViewModel().loadInventoryFilter(string, string, voucherId);
    }

    public final String getCurrentTab() {
        return this.currentTab;
    }

    public final LocationHostViewModel getViewModel() {
        return (LocationHostViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Packs the current home data, filter state, selected voucher, and the space's id and view
     * type into a bundle, then routes to the detail page. space_type is null when no inventory is
     * selected.
     */
    public final void openSpaceDetail(SpaceModel space) {
        Intrinsics.checkNotNullParameter(space, "space");
        final Bundle bundle = new Bundle();
        bundle.putString("id", space.getSpaceId());
        bundle.putString("profile_id", this.getViewModel().getHomeData().getProfileId());
        bundle.putString("profile_type", this.getViewModel().getHomeData().getProfileType());
        bundle.putString("city_code", this.getViewModel().getHomeData().getCity());
        bundle.putString("space_category", this.getViewModel().getFilterData().getCategoryType());
        FilterInventoryData selectedInventory = this.getViewModel().getFilterData().getSelectedInventory();
        bundle.putString("space_type", selectedInventory != null ? selectedInventory.getInventoryValue() : null);
        bundle.putParcelable("filter_data", this.getViewModel().getFilterData());
        bundle.putString("space_view_type", space.getViewType().name());
        bundle.putString("voucher_id", this.getViewModel().getSelectedCategory());
        Router instance = Router.INSTANCE;
        final Context requireContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Mask 56 leaves the last three optional arguments at their defaults.
        Router.navigateWithCallback$default(instance, requireContext, "/location/detail", bundle, 0, null, null, 56, null);
    }

    @Override
    public void loadData() {
    }

    /**
     * Observers are bound to the view lifecycle, so they stop with the view and are registered
     * again when it is recreated. Calling this before the view exists fails, because there is no
     * view lifecycle owner yet.
     */
    public final void observeViewModels() {
        final LocationHostFragment locationHostFragment = this;

        LiveEventBus.get("homeData", HomeData.class).observe(getViewLifecycleOwner(), data -> onHomeDataChanged(locationHostFragment, data));
        LiveEventBus.get("inventoryFilterData",
                InventoryFilterBean.class).observe(this.getViewLifecycleOwner(), inventoryFilterBean->onInventoryFilterChanged(locationHostFragment, inventoryFilterBean));
        LiveEventBus.get("refreshLocation", SpaceEvent.class).observe(getViewLifecycleOwner(), spaceEvent->onRefreshEvent(locationHostFragment, spaceEvent));
        getViewModel().getExceptionLiveData().observe(getViewLifecycleOwner(),  oneShot->onErrorEvent(locationHostFragment, oneShot));
        getViewModel().getFilterLiveData().observe(getViewLifecycleOwner(), categoryFilter->onCategoryFilterLoaded(locationHostFragment, categoryFilter));
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseActivity activity = getBaseActivity();
        if(activity !=null)
        {
                   activity.setStatusBarDarkFont(true);
        }

        // A deferred refresh is applied before tracking, so the page view reflects the tab after
        // any switch.
        if (pendingRefresh) {
            resetVisibleFragments();
        }
        trackPageView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Both values are read back in onViewCreated when the saved state is not null.
        outState.putParcelable("space", getViewModel().getSpaceEvent());
        outState.putParcelable("home", getViewModel().getHomeData());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MultiStateContainers containers = MultiStateContainers.instance;
        ConstraintLayout layout = ((FragmentContainerBinding) getBinding()).rootLayout;
         Intrinsics.checkNotNullExpressionValue(layout, "binding.constraintLayout");
        // Mask 2 leaves the second optional argument at its default.
        multiStateHost = MultiStateContainers.createContainer$default(containers, layout, null, 2, null);
        // A fresh start creates both children. On restore, children the fragment manager still
        // holds under their tags are reused and only missing ones are created, so switchFragment
        // does not add a second copy.
        if (savedInstanceState == null) {
            this.mapFragment = new MapFragment();
            this.locationFragment = new LocationFragment();
        } else {
            Fragment savedMap = getChildFragmentManager().findFragmentByTag("map");
            MapFragment map = savedMap instanceof MapFragment ? (MapFragment) savedMap : null;
            if (map == null) {
                map = new MapFragment();
            }
            this.mapFragment = map;
            Fragment savedList = getChildFragmentManager().findFragmentByTag("list");
            LocationFragment list = savedList instanceof LocationFragment ? (LocationFragment) savedList : null;
            if (list == null) {
                list = new com.galvito.space.main.LocationFragment();
            }
            this.locationFragment = list;
            getViewModel().setSpaceEvent((SpaceEvent) savedInstanceState.getParcelable("space"));
            LocationHostViewModel viewModel = getViewModel();
            HomeData homeData = (HomeData) savedInstanceState.getParcelable("home");
            if (homeData == null) {
                // Missing saved home data falls back to an all-null HomeData, so the view model
                // holds one after any restore.
                homeData = new HomeData(null, null, null, null, null, null, null);
            }
            viewModel.setHomeData(homeData);
        }
        Bundle arguments = getArguments();
        String string = arguments == null ? null : arguments.getString("voucher_id");
        // A voucher_id argument opens the list tab directly. Otherwise the map is shown, including
        // after a restore, and pendingRefresh makes the first onResume run resetVisibleFragments.
        if (StringValidationKt.isPresent(string)) {
            openVoucher((String) string);
        } else {
            MapFragment map = mapFragment;
            if (map == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mapFragment");
                map = null;
            }
            LocationFragment list = locationFragment;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("locationFragment");
                list = null;
            }
            switchFragment(map, list);
            pendingRefresh = true;
        }
        // Registered last, after both children and the view-model state are in place.
        observeViewModels();
    }

    /**
     * The reverse of showMap; the refresh flag is handed to the posted postShowLocation.
     */
    public final void showList(boolean refresh) {
        LocationFragment list = locationFragment;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationFragment");
            list = null;
        }
        MapFragment map = mapFragment;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapFragment");
            map = null;
        }
        switchFragment(list, map);
        currentTab = "list";
        final LocationHostFragment locationHostFragment = this;
        getBinding().getRoot().post(() -> postShowLocation(refresh, locationHostFragment));
        trackPageView();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
