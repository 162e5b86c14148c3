/*
 * Runs a search screen: trimmed text from the search input drives SearchViewModel searches, and
 * the view model's result list LiveData feeds a GroupedSearchAdapter. Taps on result rows,
 * recent-search entries and group header buttons open a location, fill the input, clear recent
 * searches or open the view-all screen, and several of them log analytics events. onCreate's order
 * matters: init reads homeData from the intent before initAdapter gives it to the view model, and
 * the adapter is built before observeResults starts pushing lists into it. Callbacks share three
 * fields: searchText (the last trimmed query), keyboardShown (estimated from layout height) and
 * firstLoad.
 */
package com.galvito.space.search;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewTreeObserver;

import app.data.ResultGroup;
import app.data.SearchGroup;
import app.data.SearchMemberModel;
import app.data.SearchSource;

import app.analytics.Analytics;
import app.base.GroupDividerDecoration;
import app.binding6.SearchBarBinding;
import app.display.AppUtils;
import app.display.LocalCache;
import app.model.SearchViewModel;
import app.ui.list.GroupedSearchAdapter;
import app.util.ScreenUtil;
import app.util.ViewUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.appkit.model.HomeData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import androidx.core.content.res.ResourcesCompat;

import listener.OnChildClickListener;

import router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import toast.ToastUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import res.DrawableRes;
import app.res.LayoutIds;
import app.res.SpaceFilterKt;
import app.res.StringRes;

import kotlin.text.StringsKt;

@Route(path = "/location/search")
public final class SearchActivity extends BaseViewModelActivity<SearchBarBinding, SearchViewModel> {

    /**
     * Set by the global layout listener in observeLayout when the window is more than 100 px
     * taller than the content root; cleared by the scroll listener after it calls
     * AppUtils.clearData.
     */
    public boolean keyboardShown;

    /**
     * Stays null until initAdapter assigns it, which is why the callbacks check it before use.
     */
    public GroupedSearchAdapter adapter;

    public HomeData homeData;

    /**
     * Holds the trimmed input from the previous edit, so the listener can tell a changed query
     * from a repeat and spot the change from non-empty to empty.
     */
    public String searchText = "";

    /**
     * Evaluated on the first getStatusBarHeight call and cached for the rest of the activity's
     * life.
     */
    public final Lazy statusBarHeightLazy = LazyKt.lazy(new StatusBarHeightProvider());

    /**
     * Only the starting list given to the adapter constructor; later lists reach the adapter
     * through setItems.
     */
    public List<SearchGroup> results = new ArrayList<>();

    // focus the search input once, when the first results arrive
    public boolean firstLoad = true;

    /**
     * Each list the view model emits replaces the adapter's items wholesale, and the first
     * emission also shows the keyboard for the search input.
     */
    public final void observeResults() {

        getViewModel().getResultList().observe(this, results -> {
            if (this.adapter != null) {
                this.adapter.setItems(results);
            }

            if (firstLoad) {
                firstLoad = false;
                AppUtils.showKeyboard(SearchActivity.this, getBinding().searchInput);
            }
        });
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    /**
     * Example: typing " cafe " trims to "cafe", which differs from "", so the view model searches
     * "cafe"; another edit that still trims to "cafe" starts no search; clearing the field
     * afterwards restores the home list. searchText is updated in all three cases.
     */
    public final void setupSearchInput() {
        getBinding().searchInput.setOnEditTextListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Editable text = getBinding().searchInput.getText();
                String searchContent = String.valueOf(text != null ? StringsKt.trim(text) : null);

                if (searchContent.length() > 0) {
                    if (!searchText.equals(searchContent)) {
                        // Reads and trims the input again, which gives the same string as
                        // searchContent.
                        getViewModel().search(String.valueOf(getBinding().searchInput.getText() != null ? StringsKt.trim(getBinding().searchInput.getText()) : null));
                    }
                } else {
                    // The home list is rebuilt only when the query goes from non-empty to empty,
                    // so repeated edits of an empty field leave the adapter alone.
                    if (searchText.length() > 0) {
                        if (adapter != null) {
                            adapter.setItems(getViewModel().buildHomeList());
                        }
                    }
                }

                searchText = searchContent;
                return Unit.INSTANCE;
            }
        });
        // The emptyText view serves as the cancel button: it logs a cancel event and closes the
        // screen.
        getBinding().emptyText.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        Analytics.trackEvent$default(Analytics.instance, "search_click_cancel", null, 2, null);

        finish();
    }

    public final void applyStatusBarPadding() {
        //fill status bar space with background
        ViewUtil.setSize(getBinding().overlay, null, getStatusBarHeight());
    }

    public final void init() {
        // Null when the intent has no "home_data" extra; the value is passed on to the view model
        // unchanged.
        homeData = getIntent().getParcelableExtra("home_data");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // init must come before initAdapter, because initAdapter hands homeData to the view model.
        init();
        applyStatusBarPadding();
        initAdapter();
        observeResults();
        setupSearchInput();
        observeLayout();
    }

    @Override
    public void onDestroy() {
        getBinding().searchInput.cancelPending();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the screen, not only after creation.
        getViewModel().refreshLocation();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_search;
    }

    @Override
    public String getPageName() {
        return "search";
    }

    /**
     * The lazy holds an Integer, so its value is read through Number to unbox it.
     */
    public final int getStatusBarHeight() {
        return ((Number) statusBarHeightLazy.getValue()).intValue();
    }

    /**
     * Saves the current trimmed query as a recent search, then opens the location detail using the
     * member's space id and the profile id and type from the view model's home data; searchSource
     * is the tapped group's type name.
     */
    public final void navigateToLocation(String searchSource, SearchMemberModel member) {
        AppUtils.clearData(this);
        Editable searchText = getBinding().searchInput.getText();
        getViewModel().saveRecentSearch(String.valueOf(searchText != null ? StringsKt.trim(searchText) : null));

        SpaceFilterKt.openLocationDetail(
                SearchActivity.this,
                member.getSpaceId(),
                getViewModel().getHomeData().getProfileId(),
                getViewModel().getHomeData().getProfileType(),
                searchSource);
    }

    /**
     * Builds the adapter with two callbacks: the Function2 handles group header buttons, where
     * true means clear recent searches and false means view all, and the Function1 handles a tap
     * on a recent query.
     */
    public final void initAdapter() {
        getViewModel().updateHomeData(homeData);
        adapter = new GroupedSearchAdapter(this, results, new Function2<Boolean, String, Unit>() {
            @Override
            public Unit invoke(Boolean shouldClearOrViewAll, String groupType) {

                //invoke either clear or view all
                if (shouldClearOrViewAll) {
                    LocalCache.INSTANCE.clearRecentSearch();
                    if (adapter != null) {
                        adapter.setItems(getViewModel().buildHomeList());
                    }

                    ToastUtil toast = ToastUtil.INSTANCE;
                    toast.showMessage(getString(StringRes.recent_search_cleared));
                } else {
                    Editable searchText = getBinding().searchInput.getText();
                    String searchContent = String.valueOf(searchText != null ? StringsKt.trim(searchText) : null);

                    getViewModel().saveRecentSearch(searchContent);

                    // Example: a groupType of OWN_OFFICE becomes "OWN_OFFICES"; any other group,
                    // such as WALK_IN or BOOKING, becomes "LOCATION_RESULTS".
                    String locationType = groupType.equals(SearchSource.OWN_OFFICE.name()) ?
                            ResultGroup.OWN_OFFICES.name() : ResultGroup.LOCATION_RESULTS.name();

                    // These keys match the extras read by SearchViewAllActivity.readIntentExtras.
                    Bundle args = new Bundle();
                    args.putParcelable("home_data", homeData);
                    args.putString("search_content", searchContent);
                    args.putString("location_type", locationType);
                    // True only for the BOOKING group, which makes the view-all screen open on its
                    // booking tab.
                    args.putBoolean("from_booking", groupType.equals(SearchSource.BOOKING.name()));
                    Router.navigateWithCallback$default(Router.INSTANCE, SearchActivity.this,
                            "/location/searchViewAll", args, 0, null, null, 56, null);

                    AppUtils.clearData(SearchActivity.this);

                    // The view-all event is logged only for walk-in and booking groups.
                    if (groupType.equals(SearchSource.WALK_IN.name()) || groupType.equals(SearchSource.BOOKING.name())) {
                        HashMap<String, Object> properties = new HashMap<>();
                        // The logged query is the raw, untrimmed input text, unlike the
                        // searchContent passed to the view-all screen.
                        properties.put("query", String.valueOf(getBinding().searchInput.getText()));
                        properties.put("type", groupType);

                        Analytics.instance.trackEvent("search_click_viewall", properties);
                    }
                }
                return Unit.INSTANCE;
            }
        }, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String searchContent) {

                Editable editable = Editable.Factory.getInstance().newEditable(searchContent);
                getBinding().searchInput.setText(editable);
                // Moves the cursor to the end of the text that was just filled in.
                getBinding().searchInput.setSelection(searchContent.length());
                Analytics.instance.trackEvent("search_click_recent", MapsKt.mapOf(new Pair<>("query", searchContent)));
                return Unit.INSTANCE;
            }
        });
        getBinding().recyclerView.setAdapter(adapter);

        // adapter was assigned just above, so this check and the next one always pass here.
        if (adapter != null) {
            GroupDividerDecoration dividerDecoration = new GroupDividerDecoration(adapter);
            dividerDecoration.setGroupTitleDrawable(ResourcesCompat.getDrawable(getResources(), DrawableRes.divider_group_title, null));
            dividerDecoration.setNotFirstChildDrawable(ResourcesCompat.getDrawable(getResources(), DrawableRes.divider_child, null));
            // The divider drawables come from DrawableRes, and no divider is drawn for the first
            // item in the list.
            dividerDecoration.setIncludeFirstItem(false);
            getBinding().recyclerView.addItemDecoration(dividerDecoration);
        }

        if (adapter != null) {
            adapter.setOnChildClickListener(new OnChildClickListener() {
                @Override
                public void onChildClick(View view, int groupPosition, int childPosition) {

                    // groupPosition indexes the adapter's groups and childPosition indexes that
                    // group's member list; member stays null if the group has no member list.
                    SearchGroup group = adapter != null ? (SearchGroup) adapter.getItem(groupPosition) : null;
                    SearchMemberModel member = group != null && group.getMembers() != null ? group.getMembers().get(childPosition) : null;

                    SearchGroup groupForName = adapter != null ? (SearchGroup) adapter.getItem(groupPosition) : null;
                    String groupName = groupForName != null ? groupForName.getGroupType() : null;

                    if (member != null) {
                        // Taps on members of the recent-search group start no navigation here.
                        if (SearchSource.RECENT_SEARCH.name().equals(groupName)) {
                            // doing nothing
                        } else {
                            navigateToLocation(groupName, member);
                            HashMap<String, Object> properties = new HashMap<>();
                            // Rank is one-based: the first child (childPosition 0) is logged as
                            // rank 1.
                            properties.put("rank", childPosition + 1);
                            properties.put("locationid", member.getSpaceId());

                            // Nearby and new-location taps share the nearby event; walk-in and
                            // booking taps also log the query and group type; other groups
                            // navigate without logging an event.
                            if (SearchSource.LOCATION_NEARBY.name().equals(groupName) || SearchSource.NEW_LOCATION.name().equals(groupName)) {
                                Analytics.instance.trackEvent("search_click_nearby", properties);
                            }

                            if (SearchSource.WALK_IN.name().equals(groupName) || SearchSource.BOOKING.name().equals(groupName)) {
                                properties.put("query", String.valueOf(getBinding().searchInput.getText()));
                                properties.put("type", groupName);
                                Analytics.instance.trackEvent("search_click_result", properties);
                            }
                        }
                    }
                }
            });
        }
    }

    public final void observeLayout() {
        getBinding().recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // The fourth int is the old vertical scroll position. Clearing the flag makes
                // AppUtils.clearData run only once for each keyboard appearance the layout
                // listener detects.
                if (keyboardShown && i3 != 0) {
                    keyboardShown = false;
                    AppUtils.clearData(SearchActivity.this);
                }
            }
        });
        getBinding().getRoot().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public int lastDiff;

                    @Override
                    public void onGlobalLayout() {
                        // Example: a 2400 px root view around a 1500 px content root gives a diff
                        // of 900, so keyboardShown becomes true; a diff of exactly 100 counts as
                        // no keyboard.
                        int diff = getBinding().getRoot().getRootView().getHeight() - getBinding().getRoot().getHeight();
                        // An unchanged diff returns early, so a flag already cleared by scrolling
                        // is not set to true again by an unrelated layout pass.
                        if (lastDiff == diff) {
                            return;
                        }
                        lastDiff = diff;
                        keyboardShown = diff > 100;
                    }
                });
    }

    /**
     * Supplies the value for statusBarHeightLazy; it runs at most once, on first access.
     */
    private final class StatusBarHeightProvider extends Lambda<Integer> implements Function0<Integer> {
        @Override
        public final Integer invoke() {
            return ScreenUtil.getStatusBarHeight(SearchActivity.this);
        }

        StatusBarHeightProvider() {
            super(0);
        }
    }

}
