/*
 * Shows a paged, pull-to-refresh list of search results and switches a state container between
 * skeleton loading, empty, error and content pages as the paging load states change. The
 * companion's newInstance packs the search inputs into arguments. onViewCreated reads them back,
 * hands them to a fragment-scoped SearchAllViewModel, subscribes to its paging data and then
 * creates the adapter. Each new PagingData goes to the adapter, whose load-state listener drives
 * the page states, the refresh animation and the load-more footer. Two flags shared by these
 * callbacks decide when the skeleton may appear and whether an error belongs to a refresh or to an
 * append.
 */
package com.galvito.space.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ResultGroup;
import app.data.SearchMemberModel;
import app.data.SearchParams;
import app.data.SearchSource;

import app.analytics.Analytics;
import app.base.BaseViewModel;
import app.binding6.PagingListBinding;
import app.multistate.MultiStateController;
import app.res.LayoutIds;
import app.res.SpaceFilterKt;
import app.ui.list.ResultListAdapter;

import com.galvito.appkit.base.LazyViewModelFragment;
import com.galvito.appkit.model.HomeData;
import com.galvito.widget.multistatepage.FrameStateContainer;
import com.galvito.widget.paging.PagingRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import space.search.SearchAllViewModel;

import toast.ToastUtil;

public final class SearchViewAllFragment extends LazyViewModelFragment<PagingListBinding> {
    /**
     * Builds the SearchAllViewModel on first getValue. Its store comes from this fragment itself
     * through FragmentProvider and ViewModelStoreProvider, so the instance is scoped to this
     * fragment's view model store; the null factory argument leaves the default factory in use.
     */
    public final Lazy viewModelLazy;
    /**
     * Null until setupList runs; callers here check for null, and pages or retries that arrive
     * before then are dropped rather than queued.
     */
    public ResultListAdapter adapter;
    /**
     * Search inputs copied from the arguments by readArguments; the constructor defaults hold only
     * until then.
     */
    public HomeData homeData;
    public String searchContent;
    public String locationType;
    public String categoryType;
    /**
     * Unlike searchContent, categoryType and locationType, this gets no constructor default and
     * stays null until readArguments sets it, to '' when the argument is missing.
     */
    public String sortOrder;
    public boolean corporateOwned;
    // Whether the full-page loading state may still be shown
    public boolean initialLoadPending;
    // Set while a refresh is running; errors then go to the page state instead of the append path
    public boolean isLoading;
    public static final Companion companion = new Companion(null);


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The bundle keys written here must match the ones read in readArguments; a null string is
         * stored as is and read back later as ''.
         */
        public final SearchViewAllFragment newInstance(HomeData homeData, String searchContent, String categoryType, String locationType, String sortOrder, boolean corporateOwned) {
            SearchViewAllFragment fragment = new SearchViewAllFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("home_data", homeData);
            bundle.putString("search_content", searchContent);
            bundle.putString("category_type", categoryType);
            bundle.putString("location_type", locationType);
            bundle.putString("sort", sortOrder);
            bundle.putBoolean("corporate_owned", corporateOwned);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public SearchViewAllFragment() {
        super(LayoutIds.searchViewAll);
        this.homeData = new HomeData();
        this.searchContent = "";
        this.categoryType = "";
        this.locationType = "";
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchAllViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);
        // Both flags start true, so the first skeleton may be shown and a first refresh error goes
        // to the full error page.
        this.isLoading = true;
        this.initialLoadPending = true;
    }

    public final String getCategoryType() {
        return this.categoryType;
    }

    @Override
    public void loadData() {
    }

    public final String getLocationType() {
        return this.locationType;
    }

    public final String getSearchContent() {
        return this.searchContent;
    }

    public final SearchAllViewModel getViewModel() {
        return (SearchAllViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public BaseViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Order matters: readArguments shows the skeleton and starts the search, then the pages
        // observer is attached, then setupList creates the adapter. LiveData delivers only once
        // the view lifecycle is started, which comes after onViewCreated returns, so the adapter
        // exists by the first delivery.
        readArguments();
        observeViewModel();
        setupList();
    }

    public final void setupList() {
        Function2<Integer, SearchMemberModel, Unit> onItemClick = new Function2<Integer, SearchMemberModel, Unit>() {
            @Override
            public Unit invoke(Integer num, SearchMemberModel searchMemberModel) {
                invoke(num.intValue(), searchMemberModel);
                return Unit.INSTANCE;
            }

            // Gets the adapter position and the clicked item. A null item or space id becomes ''
            // so openLocationDetail still gets a string; the profile id and type come from the
            // view model's HomeData, not from the homeData field.
            public final void invoke(int position, SearchMemberModel searchMemberModel) {
                Context requireContext = SearchViewAllFragment.this.requireContext();
                String spaceId = searchMemberModel == null ? null : searchMemberModel.getSpaceId();
                if (spaceId == null) {
                    spaceId = "";
                }
                SpaceFilterKt.openLocationDetail(requireContext, spaceId, SearchViewAllFragment.this.getViewModel().getHomeData().getProfileId(), SearchViewAllFragment.this.getViewModel().getHomeData().getProfileType(), SearchViewAllFragment.this.getCategoryType());
                // Analytics are sent only for the LOCATION_RESULTS group with category WALK_IN or
                // BOOKING; any other combination just opens the detail page.
                if (Intrinsics.areEqual(SearchViewAllFragment.this.getLocationType(), ResultGroup.LOCATION_RESULTS.name()) && (Intrinsics.areEqual(SearchViewAllFragment.this.getCategoryType(), SearchSource.WALK_IN.name()) || Intrinsics.areEqual(SearchViewAllFragment.this.getCategoryType(), SearchSource.BOOKING.name()))) {
                    HashMap hashMap = new HashMap();
                    // Rank is one-based: position 0 is sent as rank 1.
                    hashMap.put("rank", Integer.valueOf(position + 1));
                    String spaceId2 = searchMemberModel == null ? null : searchMemberModel.getSpaceId();
                    if (spaceId2 == null) {
                        spaceId2 = "";
                    }
                    hashMap.put("locationid", spaceId2);
                    hashMap.put("query", SearchViewAllFragment.this.getSearchContent());
                    hashMap.put("type", SearchViewAllFragment.this.getCategoryType());
                    Analytics.instance.trackEvent("searchresult_click_result", hashMap);
                }
            }
        };
        this.adapter = new ResultListAdapter(onItemClick);
        ((PagingListBinding) getBinding()).recyclerView.setAdapter(this.adapter);
        ResultListAdapter resultListAdapter = this.adapter;
        if (resultListAdapter != null) {
            // PREVENT_WHEN_EMPTY makes RecyclerView wait until the adapter has items before
            // restoring a saved scroll position, so the position is not lost while the first page
            // loads.
            resultListAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        }
        SmartRefreshLayout smartRefreshLayout = ((PagingListBinding) getBinding()).refreshLayout;
        Context requireContext = requireContext();
        smartRefreshLayout.setRefreshHeader(new PagingRefreshHeader(requireContext));
        ((PagingListBinding) getBinding()).refreshLayout.setOnRefreshListener(refreshLayout -> onPullToRefresh(this, refreshLayout));
        ResultListAdapter resultListAdapter2 = this.adapter;
        if (resultListAdapter2 == null) {
            return;
        }
        resultListAdapter2.addLoadStateListener(new Function1<CombinedLoadStates, Unit>() {
            @Override
            public Unit invoke(CombinedLoadStates combinedLoadStates) {
                onLoadStatesChanged(combinedLoadStates);
                return Unit.INSTANCE;
            }

            // Runs on every combined load-state change: the refresh state picks the page state and
            // sets the flags, then the append state is checked on its own for errors.
            public final void onLoadStatesChanged(CombinedLoadStates it) {
                LoadState refreshState = it.getRefresh();
                // A finished refresh removes any loading overlay and stops the pull animation with
                // a 200 ms delay before the page is chosen.
                if (refreshState instanceof LoadState.NotLoading) {
                    SearchViewAllFragment.this.hideLoading();
                    if (((PagingListBinding) SearchViewAllFragment.this.getBinding()).refreshLayout.isRefreshing()) {
                        ((PagingListBinding) SearchViewAllFragment.this.getBinding()).refreshLayout.finishRefresh(200);
                    }
                    // The empty page appears only when paging has reached the end with no items,
                    // as for a search that found nothing; while more pages may follow, the content
                    // page is shown even if the list is still empty.
                    if (it.getAppend().getEndOfPaginationReached()) {
                        ResultListAdapter adapter = SearchViewAllFragment.this.adapter;
                        if ((adapter == null ? 0 : adapter.getItemCount()) < 1) {
                            FrameStateContainer frameStateContainer = ((PagingListBinding) SearchViewAllFragment.this.getBinding()).stateContainer;
                            MultiStateController.MultiStateControllerDefaults.showEmpty$default(frameStateContainer, LayoutIds.emptyState, null, 2, null);
                        } else {
                            FrameStateContainer frameStateContainer2 = ((PagingListBinding) SearchViewAllFragment.this.getBinding()).stateContainer;
                            MultiStateController.MultiStateControllerDefaults.showSuccess$default(frameStateContainer2, null, null, 3, null);
                        }
                    } else {
                        FrameStateContainer frameStateContainer3 = ((PagingListBinding) SearchViewAllFragment.this.getBinding()).stateContainer;
                        MultiStateController.MultiStateControllerDefaults.showSuccess$default(frameStateContainer3, null, null, 3, null);
                    }
                    ((PagingListBinding) SearchViewAllFragment.this.getBinding()).loadMoreFooter.setNoMoreData(it.getAppend().getEndOfPaginationReached());
                    // With isLoading cleared, later append errors reach the check at the end of
                    // this method.
                    SearchViewAllFragment.this.isLoading = false;
                } else if (refreshState instanceof LoadState.Loading) {
                    SearchViewAllFragment.this.isLoading = true;
                    // After the first skeleton, initialLoadPending is false, so later refreshes
                    // from a pull or a filter change keep the current list on screen until a retry
                    // sets the flag again.
                    if (SearchViewAllFragment.this.initialLoadPending) {
                        SearchViewAllFragment.this.showInitialLoading();
                    }
                } else if (refreshState instanceof LoadState.Error) {
                    if (((PagingListBinding) SearchViewAllFragment.this.getBinding()).refreshLayout.isRefreshing()) {
                        ((PagingListBinding) SearchViewAllFragment.this.getBinding()).refreshLayout.finishRefresh(200);
                    }
                    // Refresh errors are shown only while isLoading is set, which the preceding
                    // Loading state ensures.
                    if (SearchViewAllFragment.this.isLoading) {
                        SearchViewAllFragment.this.showError((LoadState.Error) it.getRefresh());
                    }
                }
                LoadState appendState = it.getAppend();
                // Returns unless the append state is Error and no refresh is running. For example,
                // an append error after content has loaded (isLoading false) reaches showError,
                // but while isLoading is true the refresh branch above reports errors.
                if ((appendState instanceof LoadState.NotLoading) || (appendState instanceof LoadState.Loading) || !(appendState instanceof LoadState.Error) || SearchViewAllFragment.this.isLoading) {
                    return;
                }
                SearchViewAllFragment.this.showError((LoadState.Error) it.getAppend());
            }
        });
    }

    /**
     * Pull-to-refresh re-applies the location to the view model's search and turns load-more back
     * on, since the footer may have reached the end. It then reloads the adapter from the first
     * page.
     */
    public static final void onPullToRefresh(SearchViewAllFragment this$0, RefreshLayout it) {
        this$0.getViewModel().applyLocation();
        ((PagingListBinding) this$0.getBinding()).refreshLayout.setEnableLoadMore(true);
        ResultListAdapter resultListAdapter = this$0.adapter;
        if (resultListAdapter == null) {
            return;
        }
        resultListAdapter.refresh();
    }

    public final void observeViewModel() {
        // Observed with the view lifecycle owner, so the subscription ends with the view rather
        // than with the fragment.
        getViewModel().getPages().observe(getViewLifecycleOwner(), pagingData -> onPagesChanged(this, pagingData));
    }

    public static final void onPagesChanged(SearchViewAllFragment this$0, PagingData it) {
        ResultListAdapter resultListAdapter = this$0.adapter;
        if (resultListAdapter == null) {
            return;
        }
        Lifecycle lifecycle = this$0.getViewLifecycleOwner().getLifecycle();
        // Passing the view Lifecycle ties the paging collection to the view; each new PagingData
        // replaces the previous one in the adapter.
        resultListAdapter.submitData(lifecycle, it);
    }

    /**
     * A missing arguments bundle or key falls back to an empty HomeData, '' or false, so
     * initSearch never receives a null value.
     */
    public final void readArguments() {
        // Shows the skeleton first. This consumes initialLoadPending, so the Loading state that
        // follows does not show the skeleton again.
        initPage();
        Bundle arguments = getArguments();
        HomeData homeData = arguments == null ? null : (HomeData) arguments.getParcelable("home_data");
        if (homeData == null) {
            homeData = new HomeData();
        }
        this.homeData = homeData;
        Bundle arguments2 = getArguments();
        String string = arguments2 == null ? null : arguments2.getString("search_content");
        if (string == null) {
            string = "";
        }
        this.searchContent = string;
        Bundle arguments3 = getArguments();
        String string2 = arguments3 == null ? null : arguments3.getString("category_type");
        if (string2 == null) {
            string2 = "";
        }
        this.categoryType = string2;
        Bundle arguments4 = getArguments();
        String string3 = arguments4 == null ? null : arguments4.getString("location_type");
        if (string3 == null) {
            string3 = "";
        }
        this.locationType = string3;
        Bundle arguments5 = getArguments();
        String string4 = arguments5 == null ? null : arguments5.getString("sort");
        this.sortOrder = string4 != null ? string4 : "";
        Bundle arguments6 = getArguments();
        this.corporateOwned = arguments6 == null ? false : arguments6.getBoolean("corporate_owned");
        getViewModel().initSearch(this.homeData, this.searchContent, this.categoryType, this.locationType, this.sortOrder, this.corporateOwned);
    }

    /** The page starts in its loading state until the first page of results has come. */
    public final void initPage() {
        showInitialLoading();
    }

    /**
     * Changes the current SearchParams in place and then refreshes. If the view model holds no
     * SearchParams yet, both settings are skipped but the refresh still runs. The sortOrder and
     * corporateOwned fields keep the values read from the arguments.
     */
    public final void updateSearchFilter(String sort, boolean corporateOwned) {
        // Uses the base loading overlay, not the skeleton; the listener calls hideLoading when the
        // refresh state next becomes NotLoading.
        super.showLoading();
        SearchParams value = getViewModel().getSearchParams().getValue();
        if (value != null) {
            value.setSort(sort);
        }
        SearchParams value2 = getViewModel().getSearchParams().getValue();
        if (value2 != null) {
            value2.setCorporateOwned(corporateOwned);
        }
        getViewModel().applyLocation();
        ResultListAdapter resultListAdapter = this.adapter;
        if (resultListAdapter == null) {
            return;
        }
        resultListAdapter.refresh();
    }

    /**
     * The display depends on what the list holds. If items are on screen, or the adapter does not
     * exist yet, the message goes to a toast and the list stays. If the adapter is empty, the
     * state container shows the full error page with a retry action.
     */
    public final void showError(LoadState.Error error) {
        ResultListAdapter resultListAdapter = this.adapter;
        boolean isEmpty = false;
        if (resultListAdapter != null && resultListAdapter.getItemCount() == 0) {
            isEmpty = true;
        }
        if (!isEmpty) {
            ToastUtil.INSTANCE.show(getErrorMessage(error.getError()));
            return;
        }
        FrameStateContainer frameStateContainer = ((PagingListBinding) getBinding()).stateContainer;
        MultiStateController.MultiStateControllerDefaults.showError$default(frameStateContainer, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Retry from the error page: show the loading state again and retry the failed load
                SearchViewAllFragment.this.initialLoadPending = true;
                SearchViewAllFragment.this.showInitialLoading();
                ResultListAdapter retryAdapter = SearchViewAllFragment.this.adapter;
                if (retryAdapter != null) {
                    retryAdapter.retry();
                }
                return Unit.INSTANCE;
            }
        }, 3, null);
    }

    /**
     * One-shot: shows the skeleton and clears initialLoadPending, so repeated calls do nothing
     * until a retry sets the flag again.
     */
    public final void showInitialLoading() {
        if (this.initialLoadPending) {
            this.initialLoadPending = false;
            ((PagingListBinding) getBinding()).stateContainer.showSkeleton(LayoutIds.loadingState, 3);
        }
    }
}
