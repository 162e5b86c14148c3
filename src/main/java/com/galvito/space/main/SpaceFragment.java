/*
 * Shows a paged list of space results inside a nested fragment, with pull-to-refresh and load-more
 * handled by an LRecyclerView wrapper. Filter state comes from a LocationHostViewModel scoped to
 * the grandparent fragment, and results come from a SpaceViewModel. requestData reads the filter
 * state and asks SpaceViewModel for a page, and the pagedResult observer passes each page to
 * updateList, which sizes it, sets the end-of-data flag and refreshes the adapter. Host reload
 * events and the clear action go back through onInit to restart from the first page, and
 * pendingScroll records that the list should scroll to the top when that page arrives.
 */
package com.galvito.space.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;

import app.analytics.Analytics;
import app.base.BaseViewModel;
import app.data.SpaceModel;
import app.data.SpaceViewType;
import app.display.OneShot;
import app.display.PaymentDialogKt;
import app.eventbus.Defaults;
import app.binding6.PageListBinding;
import app.res.LayoutIds;
import app.res.StringRes;
import listing.SpaceAdapter;

import category.filter.ChargeModel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.appkit.base.LazyViewModelFragment;
import com.galvito.appkit.model.SpaceEvent;
import com.galvito.space.data.FilterInventoryData;
import com.galvito.space.model.InventoryFilterModel;
import com.galvito.widget.recyclerview.PageRecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.task.PendingTask;

import java.lang.reflect.Field;
import java.util.HashMap;

import analytics2.TrackingHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import refresh.PagedResult;

import space.SpaceLatLng;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import com.github.jdsjlzx.view.LoadingFooter;

import main.LocationHostViewModel;
import viewmodel.SpaceViewModel;

public final class SpaceFragment extends LazyViewModelFragment<PageListBinding> {
    /**
     * Uses the grandparent fragment (the parent of the parent) as the store owner, so every
     * fragment under the same host shares this LocationHostViewModel. requireParentFragment throws
     * if either level is missing when the lazy is first read.
     */
    public final Lazy filterViewModel = FragmentViewModelLazyKt.createViewModelLazy(
        SpaceFragment.this,
        Reflection.getOrCreateKotlinClass(LocationHostViewModel.class),
        new OwnerViewModelStoreProvider(new Function0<Fragment>() {
            @Override
            public Fragment invoke() {
                Fragment parent = requireParentFragment().requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(parent, "requireParentFragment().requireParentFragment()");
                return parent;
            }
        }),
        null
    );
    /**
     * Holds the grandparent only when it is a LocationHostFragment, otherwise null; Kotlin lazy
     * computes this once on first access and reuses it afterwards.
     */
    public final Lazy locationHost = LazyKt.lazy(new Function0<LocationHostFragment>() {
        @Override
        public LocationHostFragment invoke() {
            Fragment parent = requireParentFragment().requireParentFragment();
            return parent instanceof LocationHostFragment
                ? (LocationHostFragment) parent
                : null;
        }
    });
    /**
     * createViewModel returns this same instance, so the base class and this fragment work on one
     * SpaceViewModel.
     */
    public final Lazy spaceViewModel = FragmentViewModelLazyKt.createViewModelLazy(
        SpaceFragment.this,
        Reflection.getOrCreateKotlinClass(SpaceViewModel.class),
        new ParentViewModelStoreProvider(new FragmentProvider(SpaceFragment.this)),
        null
    );
    /**
     * Set before each first-page request (onInit and pull-to-refresh) and cleared by the next
     * pagedResult once it has scheduled the scroll to the top. Load-more leaves it false, so
     * appended pages do not jump, and the reset event clears it.
     */
    public boolean pendingScroll;
    /**
     * Recomputed on every requestData from the host filter data and read through isFiltered.
     */
    public boolean filtered;
    /**
     * Built in setupRecyclerView around the list returned by getSpaceList, and read by updateList
     * and resetFilter, so those must run only after the view is set up.
     */
    public SpaceAdapter adapter;
    /**
     * Wraps adapter to add the load-more footer; every list refresh in this class is notified
     * through this wrapper rather than through adapter.
     */
    public LRecyclerViewAdapter loadMoreAdapter;

    public SpaceFragment() {
        super(LayoutIds.pageList);
    }

    /**
     * Left empty: loading starts from onInit through requestData(null).
     */
    @Override
    public void loadData() {}

    @Override
    public void onInit() {
        // Sets the recycler's internal flag "c" by reflection; failures are ignored
        try {
            Field declaredField = LRecyclerView.class.getDeclaredField("c");
            declaredField.setAccessible(true);
            declaredField.set(getBinding().recyclerView, Boolean.TRUE);
        } catch (Exception e) {

        }
        // A null page token requests the first page, so the list should return to the top once
        // that page arrives.
        pendingScroll = true;
        requestData(null);
    }

    @Override
    public BaseViewModel createViewModel() {
        return getSpaceViewModelInternal();
    }

    /**
     * Puts the price display back to hourly and asks the parent LocationFragment to restore its
     * filter selection; the cast throws ClassCastException if the parent is of another type.
     */
    public final void resetFilter() {
        adapter.setChargeModel(ChargeModel.PER_HR);
        ((LocationFragment) requireParentFragment()).restoreFilterSelection();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // observeViewModels runs last because its pagedResult, dataChanged and reset observers use
        // adapter and loadMoreAdapter, which setupRecyclerView creates.
        super.onViewCreated(view, bundle);
        initStatusView(getBinding().footer);
        setupRecyclerView();
        bindListeners();
        observeViewModels();
    }

    public final void setupRecyclerView() {
        // The returned tip handle is stored as the disposable, and updateList cancels it each time
        // a page arrives.
        setDisposable(PaymentDialogKt.showPersistentTip(LayoutIds.SPACE_TIP, getBinding().recyclerView));
        adapter = new SpaceAdapter(this, getSpaceViewModelInternal().getSpaceList(), new SpaceAdapter.ItemClickListener() {
            @Override
            public void onChangeToPersonal() {
                Analytics.trackEvent$default(Analytics.instance, "locationlist_click_changetopersonal", null, 2, null);
                showLoading();
                Defaults defaults = Defaults.instance;
                FilterInventoryData inventoryData;
                // Posts the current category type and the selected inventory value, or null when
                // no inventory is selected, on the changeProfile channel of LiveEventBus.
                SpaceEvent event = new SpaceEvent(
                    getFilterViewModel().getFilterData().getCategoryType(),
                    (inventoryData = getFilterViewModel().getFilterData().getSelectedInventory()) != null
                        ? inventoryData.getInventoryValue()
                        : null,
                    false,
                    false,
                    false
                );
                LiveEventBus.get("changeProfile").post(event);
            }

            @Override
            public void onItemClick(int rank, SpaceModel spaceModel) {
                Intrinsics.checkNotNullParameter(spaceModel, "spaceModel");
                // Regular result rows are tracked as locationlist_click_result and any other view
                // type as locationlist_click_recommend; for example, a click on space id 42 at
                // rank 3 sends locationid=42 and rank=3 with the category and inventory values.
                String suffix = spaceModel.getViewType() == SpaceViewType.ITEM_SPACE_VIEW
                    ? "_click_result"
                    : "_click_recommend";
                HashMap params = MapsKt.hashMapOf(
                    new Pair<>("locationid", spaceModel.getSpaceId()),
                    new Pair<>("rank", Integer.valueOf(rank))
                );
                String dateParams = getFilterViewModel().getFilterData().getCategoryType();
                FilterInventoryData inventoryData = getFilterViewModel().getFilterData().getSelectedInventory();
                TrackingHelper.INSTANCE.track(
                    "locationlist" + suffix,
                    dateParams,
                    inventoryData != null ? inventoryData.getInventoryValue() : null,
                    params
                );
                // The detail screen opens through the grandparent host; if it is not a
                // LocationHostFragment, the click is only tracked.
                Fragment parentFragment = requireParentFragment().requireParentFragment();
                LocationHostFragment host = parentFragment instanceof LocationHostFragment
                    ? (LocationHostFragment) parentFragment
                    : null;
                if (host != null) {
                    host.openSpaceDetail(spaceModel);
                }
            }

            @Override
            public void clear() {
                Analytics.trackEvent$default(Analytics.instance, "locationlist_click_clearfilter", null, 2, null);
                // The filter is reset before onInit so that the following requestData(null) runs
                // after the selection has been restored, and loads page one again.
                resetFilter();
                showLoading();
                onInit();
            }
        });
        // The recycler gets the wrapper, not adapter, so that the load-more footer below becomes
        // part of the list.
        loadMoreAdapter = new LRecyclerViewAdapter(adapter);
        PageRecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        LRecyclerViewAdapter loadMoreAdapter = this.loadMoreAdapter;
        if (loadMoreAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lRecyclerViewAdapter");
            loadMoreAdapter = null;
        }
        recyclerView.setAdapter(loadMoreAdapter);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        LoadingFooter footerView = new LoadingFooter(context, null, 0);
        footerView.setNoMoreHint(requireContext().getString(StringRes.NO_MORE_HINT));
        footerView.setLoadingHint(" ");
        recyclerView.setLoadMoreFooter(footerView, true);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadMoreEnabled(true);
    }

    public final boolean isFiltered() {
        return filtered;
    }

    /**
     * Applies one loaded page to the recycler. For example, 7 normal items give
     * refreshComplete(7), while an empty page, a single NO_RESULT_FOUND row, or a first item of
     * type COMING_SOON or LOCK gives 10. The isEmpty test comes first, so first() is never called
     * on an empty list.
     */
    public final void updateList(PagedResult<SpaceModel> result) {
        // Real results use their own count as page size; empty or placeholder pages use 10
        int pageSize = !result.getItems().isEmpty() && (result.getItems().size() != 1 || CollectionsKt.first(result.getItems()).getViewType() != SpaceViewType.NO_RESULT_FOUND_VIEW)
            && CollectionsKt.first(result.getItems()).getViewType() != SpaceViewType.COMING_SOON_VIEW
            && CollectionsKt.first(result.getItems()).getViewType() != SpaceViewType.LOCK_VIEW
            ? result.getItems().size()
            : 10;
        getBinding().recyclerView.setTag(result.getOffset());
        getBinding().recyclerView.refreshComplete(pageSize);
        // hasNext false marks the end of the data, so no further load-more is offered.
        getBinding().recyclerView.setNoMore(!result.getHasNext());
        SpaceAdapter spaceAdapter = adapter;
        LRecyclerViewAdapter loadMoreAdapter = null;
        if (spaceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            spaceAdapter = null;
        }
        // The charge model is taken again from the current filters on every page, replacing the
        // hourly value that resetFilter sets.
        spaceAdapter.setChargeModel(getFilterViewModel().getFilterData().getFiltersData().getChargeModel());
        LRecyclerViewAdapter loadMoreAdapter2 = this.loadMoreAdapter;
        if (loadMoreAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lRecyclerViewAdapter");
        } else {
            loadMoreAdapter = loadMoreAdapter2;
        }
        loadMoreAdapter.notifyDataSetChanged();
        PendingTask disposable = getDisposable();
        if (disposable != null) {
            disposable.cancel();
        }
    }

    /**
     * A null token requests the first page, and a token from the load-more listener requests the
     * following one. filtered is computed before the load: matchesFilters receives the inventory
     * model's bookable flag, or null when there is no inventory model.
     */
    public final void requestData(String pageToken) {
        InventoryFilterModel inventoryModel = getFilterViewModel().getInventoryFilterModel();
        filtered = getFilterViewModel().getFilterData().matchesFilters(inventoryModel != null ? Boolean.valueOf(inventoryModel.getBookable()) : null);
        getSpaceViewModelInternal().loadSpaces(pageToken, inventoryModel, getFilterViewModel().getHomeData(),
            getFilterViewModel().getFilterData(), getFilterViewModel().getSelectedCategory());
    }

    public final LocationHostViewModel getFilterViewModel() {
        return (LocationHostViewModel) filterViewModel.getValue();
    }

    public final LocationHostFragment getLocationHost() {
        return (LocationHostFragment) locationHost.getValue();
    }

    /**
     * Both coordinates come from the first item of the current list; an empty list gives a
     * SpaceLatLng with both values null.
     */
    public final SpaceLatLng getSearchParams() {
        SpaceModel firstForLatitude;
        SpaceModel firstForLongitude;
        return new SpaceLatLng(
            (firstForLatitude = CollectionsKt.firstOrNull(getSpaceViewModelInternal().getSpaceList())) != null
                ? firstForLatitude.getLatitude()
                : null,
            (firstForLongitude = CollectionsKt.firstOrNull(getSpaceViewModelInternal().getSpaceList())) != null
                ? firstForLongitude.getLongitude()
                : null
        );
    }

    public final SpaceViewModel getSpaceViewModelInternal() {
        return (SpaceViewModel) spaceViewModel.getValue();
    }

    public final void bindListeners() {
        // Pull-to-refresh ignores the token it receives and restarts from page one with a scroll
        // to the top, while load-more passes its token on so that the next page is requested.
        getBinding().recyclerView.setRefreshListener(false, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String pageToken) {
                Intrinsics.checkNotNullParameter(pageToken, "it");
                pendingScroll = true;
                requestData(null);
                return Unit.INSTANCE;
            }
        });
        getBinding().recyclerView.setLoadMoreListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String pageToken) {
                Intrinsics.checkNotNullParameter(pageToken, "it");
                requestData(pageToken);
                return Unit.INSTANCE;
            }
        });
    }

    public final void observeViewModels() {
        SpaceViewModel viewModel = getSpaceViewModelInternal();
        LocationHostViewModel hostViewModel = getFilterViewModel();
        // event.take() is evaluated only when the host's current tab is "list", because &&
        // short-circuits; on any other tab, or with no host, nothing reloads.
        hostViewModel.getReloadEvent().observe(getViewLifecycleOwner(), event -> {
            LocationHostFragment host = getLocationHost();
            if (Intrinsics.areEqual(host != null ? host.getCurrentTab() : null, "list")
                    && Intrinsics.areEqual(event.take(), Boolean.TRUE)) {
                showLoading();
                onInit();
            }
        });
        hostViewModel.getProgressLiveData().observe(getViewLifecycleOwner(), event -> {
            // Only a TRUE value restores the default filter; FALSE or null does nothing.
            if (Intrinsics.areEqual(event.take(), Boolean.TRUE)) {
                resetFilter();
            }
        });
        viewModel.getPagedResult().observe(getViewLifecycleOwner(), result -> {
            Intrinsics.checkNotNullExpressionValue(result, "it");
            updateList(result);
            if (pendingScroll) {
                // The delayed scroll checks the lifecycle and the binding again when it runs,
                // since the view may be gone after 200 ms; pendingScroll is cleared at once, so
                // only this page causes a scroll.
                getBinding().recyclerView.postDelayed(() -> {
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                        PageListBinding binding = getBindingOrNull();
                        if (binding == null) {
                            return;
                        }
                        PageRecyclerView recyclerView = binding.recyclerView;
                        if (recyclerView == null) {
                            return;
                        }
                        recyclerView.smoothScrollToPosition(0);
                    }
                }, 200L);
                pendingScroll = false;
            }
        });
        // A non-null value becomes a reload event on the host view model, which the reload
        // observer above handles only on the list tab.
        viewModel.getRefreshEvent().observe(getViewLifecycleOwner(), event -> {
            if (event != null) {
                Boolean value = event.take();
                if (value != null) {
                    hostViewModel.getReloadEvent().setValue(new OneShot<>(Boolean.TRUE));
                }
            }
        });
        viewModel.getDataChanged().observe(getViewLifecycleOwner(), changed -> {
            LRecyclerViewAdapter loadMoreAdapter = SpaceFragment.this.loadMoreAdapter;
            if (loadMoreAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lRecyclerViewAdapter");
                loadMoreAdapter = null;
            }
            loadMoreAdapter.notifyDataSetChanged();
        });
        // Clears the list, marks the end of the data and completes the refresh with the same size
        // of 10 used for empty pages; pendingScroll is dropped so that the next page does not
        // scroll.
        viewModel.getResetEvent().observe(getViewLifecycleOwner(), event -> {
            pendingScroll = false;
            getBinding().recyclerView.refreshComplete(10);
            getBinding().recyclerView.setNoMore(true);
            getSpaceViewModelInternal().getSpaceList().clear();
            LRecyclerViewAdapter loadMoreAdapter = SpaceFragment.this.loadMoreAdapter;
            if (loadMoreAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lRecyclerViewAdapter");
                loadMoreAdapter = null;
            }
            loadMoreAdapter.notifyDataSetChanged();
        });
    }
}
