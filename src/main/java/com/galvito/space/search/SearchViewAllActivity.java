/*
 * Shows a two-tab pager of SearchViewAllFragment pages, walk-in and booking, for the query that
 * SearchActivity's view-all action passes in. onCreate reads the extras first, because the toolbar
 * title, each tab's fragment and the starting page depend on them, and it builds tabItems before
 * the pager adapter reads them. A single lazily created FilterData is shared: readIntentExtras
 * sets its corporate-owned flag, new fragments receive its sort and flag, and after SortDialog's
 * callback updateFragmentFilters sends the current values to every attached SearchViewAllFragment.
 * The page callback registered in onCreate is removed in onDestroy, at the same time the tab
 * layout is unbound from the pager.
 */
package com.galvito.space.search;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.data.ResultGroup;
import app.data.SearchTabInfo;
import app.data.SearchViewAll;

import app.analytics.Analytics;
import app.binding6.TabPagerBinding;
import app.model.SearchViewModel;
import app.sort.SortDialog;
import app.util.ScreenUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.appkit.model.HomeData;
import com.galvito.serviceapi.bean.space.CategoryType;
import com.galvito.serviceapi.bean.space.OrderBy;
import com.galvito.space.data.FilterData;
import com.galvito.space.fragment.SearchViewAllFragment;
import com.galvito.widget.layout.ScrollTabLayout;
import com.galvito.widget.toolbar.NavToolBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import androidx.core.content.ContextCompat;

import res.DrawableRes;
import app.res.LayoutIds;
import app.res.StringRes;

@Route(path = "/location/searchViewAll")
public final class SearchViewAllActivity extends BaseViewModelActivity<TabPagerBinding, SearchViewModel> {

    /**
     * List order sets pager positions, 0 for walk-in and 1 for booking; the pager adapter, the tab
     * titles and the fromBooking jump to position 1 all depend on it.
     */
    public final List<SearchViewAll> tabItems = new ArrayList<>();

    //flag to determine if page should be Booking tab by default
    public boolean fromBooking;

    public HomeData homeData = new HomeData();

    public String searchContent = "";

    /**
     * readIntentExtras sets this to "" when the extra is missing, which matches neither
     * ResultGroup name, so the generic title is shown and no screen event is logged.
     */
    public String locationType = ResultGroup.LOCATION_RESULTS.name();


    /**
     * getFilterData returns the same instance every time, which the fragments, SortDialog and
     * updateFragmentFilters all share.
     */
    public final Lazy filterDataLazy = LazyKt.lazy(DefaultFilterHolder.INSTANCE);

    @Override
    public void bindViewModel() {

    }

    public final FilterData getFilterData() {
        return (FilterData) this.filterDataLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        readIntentExtras();
        setupToolbar();
        buildTabItems();
        setupViewPager();
        registerPageListener();
    }

    @Override
    public void onDestroy() {
        unregisterPageListener();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_search_view_all;
    }

    public final void registerPageListener() {
        getBinding().viewPager.registerOnPageChangeCallback(pageChangeListener);
    }

    public final void unregisterPageListener() {
        getBinding().tabLayout.unbindViewPager();
        getBinding().viewPager.unregisterOnPageChangeCallback(pageChangeListener);
    }

    /**
     * Position 0 gives a transparent top spacer and a bg_tab_bottom bottom spacer; any other
     * position gives a bg_tab_top top spacer and a transparent bottom spacer.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            getBinding().topSpacer.setBackground(ContextCompat.getDrawable(SearchViewAllActivity.this, position == 0 ? android.R.color.transparent : DrawableRes.bg_tab_top));
            getBinding().bottomSpacer.setBackground(ContextCompat.getDrawable(SearchViewAllActivity.this, position == 0 ? DrawableRes.bg_tab_bottom : android.R.color.transparent));
        }
    };

    public final void readIntentExtras() {
        HomeData searchResultProfile = getIntent().getParcelableExtra("home_data");
        this.homeData = searchResultProfile != null ? searchResultProfile : new HomeData();

        String searchContent = getIntent().getStringExtra("search_content");
        this.searchContent = searchContent != null ? searchContent : "";

        String locationType = getIntent().getStringExtra("location_type");
        this.locationType = locationType != null ? locationType : "";

        this.fromBooking = getIntent().getBooleanExtra("from_booking", false);

        FilterData filterData = this.getFilterData();
        Boolean corporateOwned = this.homeData.getCorporateOwned();
        // A missing corporate-owned value on homeData is stored as false.
        filterData.setCorporateOwned(corporateOwned != null ? corporateOwned : false);


        // Only the location-results variant logs a screen view with the query.
        if (this.locationType.equals(ResultGroup.LOCATION_RESULTS.name())) {
            Analytics.instance.trackScreen("searchresult", MapsKt.hashMapOf(new Pair<>("query", this.searchContent)));
        }

    }

    public final void buildTabItems() {
        for (SearchTabInfo tab : kotlin.collections.CollectionsKt.listOf(
                new SearchTabInfo[]{
                        new SearchTabInfo(getResources().getString(StringRes.home_item_walk_in), CategoryType.WALK_IN),
                        new SearchTabInfo(getResources().getString(StringRes.home_space_item_booking), CategoryType.BOOKING)
                })) {
            // Each fragment gets the sort name (null if no sort is set) and the corporate flag as
            // they stand at creation; later changes reach it only through updateFragmentFilters.
            tabItems.add(new SearchViewAll(
                    tab.getTabName(),
                    SearchViewAllFragment.companion.newInstance(
                            homeData,
                            searchContent,
                            tab.getTabKey().name(),
                            locationType,
                            getFilterData().getSort() != null ? getFilterData().getSort().name() : null,
                            getFilterData().isCorporateOwned())
            ));
        }
    }

    public final void setupViewPager() {
        ScrollTabLayout scrollTabLayout = getBinding().tabLayout;
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(this);
        getBinding().viewPager.setAdapter(pagerAdapter);
        // With two tabs the limit is 2, so both pages stay alive and updateFragmentFilters can
        // find both fragments in the fragment manager.
        getBinding().viewPager.setOffscreenPageLimit(tabItems.size());

        scrollTabLayout.bindViewPager(getBinding().viewPager,
                (tab, position) -> tab.setText(tabItems.get(position).getTabName()));

        if (fromBooking) {
            // Index 1 is the booking tab, following the order used in buildTabItems.
            getBinding().viewPager.setCurrentItem(1);
        }

        //disable swipe
        getBinding().viewPager.setUserInputEnabled(false);
    }

    public final void setupToolbar() {
        NavToolBar toolbar = getBinding().toolbar;

        if (locationType.equals(ResultGroup.OWN_OFFICES.name())) {
            toolbar.setCenterText(getString(StringRes.search_own_offices_title));
        } else {
            toolbar.setCenterText(getString(StringRes.search_results_title));
        }

        toolbar.setLeftDrawable(DrawableRes.ic_back);
        toolbar.setRightDrawable(DrawableRes.ic_filter);
        toolbar.setLineAlpha(1.0f);
        toolbar.setBackClickListener(this::onBackClick);
        toolbar.setRightClickListener(this::onFilterClick);

        //padding toolbar from top by height of status bar
        final int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        // Only the top padding is replaced; start, end and bottom padding keep their values.
        toolbar.setPadding(toolbar.getPaddingStart(), statusBarHeight, toolbar.getPaddingEnd(), toolbar.getPaddingBottom());

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onFilterClick(View view) {
        showFilterDialog();
    }

    /**
     * The dialog gets the shared FilterData, and its callback runs updateFragmentFilters, which
     * reads that same object, so whatever the dialog leaves in it reaches the fragments.
     */
    public final void showFilterDialog() {
        SortDialog dialog = new SortDialog(this, null,
                this.homeData.getCorporateOwned(), getFilterData(), "", this,
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        SearchViewAllActivity.this.updateFragmentFilters();
                        return Unit.INSTANCE;
                    }
                });
        dialog.show();
    }

    public final void updateFragmentFilters() {
        // Fragments of other types in the manager are skipped; each SearchViewAllFragment gets the
        // current sort name (or null) and the corporate flag.
        List<Fragment> fragments = SearchViewAllActivity.this.getSupportFragmentManager().getFragments();
        Iterator<Fragment> iterator = fragments.iterator();

        while (iterator.hasNext()) {
            Fragment fragment = iterator.next();
            SearchViewAllFragment searchViewAllFragment = fragment instanceof SearchViewAllFragment ? (SearchViewAllFragment) fragment : null;
            if (searchViewAllFragment != null) {
                OrderBy sort = getFilterData().getSort();
                searchViewAllFragment.updateSearchFilter(sort != null ? sort.name() : null,
                        getFilterData().isCorporateOwned());
            }
        }

    }



    /**
     * Returns the fragment instances built in buildTabItems rather than creating new ones, so
     * positions follow tabItems.
     */
    public final class TabPagerAdapter extends FragmentStateAdapter {
        public TabPagerAdapter(FragmentActivity fa) {
            super(fa);
        }

        @Override
        public Fragment createFragment(int position) {
            return tabItems.get(position).getFragment();
        }

        @Override
        public int getItemCount() {
            return tabItems.size();
        }
    }
}
