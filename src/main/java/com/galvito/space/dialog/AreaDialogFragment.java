/*
 * Shows a full-height dialog where the user picks an area filter from tabs, taking its host
 * LocationHostViewModel and source type from Companion.newInstance. When the view is created it
 * picks the tracking page from sourceType, copies the host's area data and FilterData, sets up the
 * pager adapter, observes AreaViewModel's district data and then hands the area data to that
 * ViewModel. Each emission writes the model back to the host, refills the adapter, picks the
 * opening tab and rebuilds the tab titles. Applying or clearing writes a FilterAreaData into the
 * FilterData, runs onApplyCallback and dismisses, while cancel only dismisses. Screen and click
 * events go to Analytics under pageName.
 */
package com.galvito.space.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.AreaTabAdapter;
import app.analytics.Analytics;
import app.binding6.TabPagerBinding2;
import main.LocationHostViewModel;
import app.data.DistrictTransitModel;
import app.util.ScreenUtil;
import app.sort.AreaViewModel;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galvito.appkit.base.BaseViewModelDialogFragment;
import com.galvito.space.data.FilterAreaData;
import com.galvito.space.data.FilterData;
import com.galvito.space.data.FilterInventoryData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.res.StringRes;

/** 区域筛选弹窗 */
public final class AreaDialogFragment extends BaseViewModelDialogFragment {
    /**
     * Single instance created in the static block, used to call newInstance.
     */
    public static final Companion Companion;

    /** 埋点页面名称 */
    public String pageName;
    /** 来源类型 */
    public String sourceType;
    /**
     * Set in setupAdapter; onDataChanged skips the adapter steps while this is still null.
     */
    public AreaTabAdapter adapter;
    /**
     * Inflated on the first getBinding call, so onCreateView and every later access share one
     * TabPagerBinding2.
     */
    public final Lazy binding;
    /**
     * Kept so onDataChanged can detach the previous mediator before it attaches one with new
     * titles.
     */
    public TabLayoutMediator tabMediator;
    /**
     * Snapshot of the host's area LiveData taken in loadFilterState; null when the host or its
     * value is missing.
     */
    public DistrictTransitModel selectedState;
    /**
     * Read from the host in loadFilterState; applyAreaFilter writes the chosen area into it, and
     * reportTab reads its category type and inventories.
     */
    public FilterData filterData;
    /**
     * Set only through newInstance, as a plain field rather than an argument, so it is null after
     * the fragment is recreated.
     */
    public LocationHostViewModel viewModel;

    /** 应用筛选后的回调 */
    public Function0<Unit> onApplyCallback;
    /**
     * AreaViewModel for this dialog, created lazily on the first getViewModel call.
     */
    public final Lazy viewModelDelegate =
            FragmentViewModelLazyKt.createViewModelLazy(
                    this,
                    Reflection.getOrCreateKotlinClass(AreaViewModel.class),
                    new ViewModelStoreProvider(new FragmentOwnerProvider(this)),
                    null);

    /**
     * Both strings start empty; newInstance overwrites sourceType and resolveTrackingPage
     * overwrites pageName.
     */
    public AreaDialogFragment() {
        binding = LazyKt.lazy(new BindingFactory());
        pageName = "";
        sourceType = "";
    }

    static {
        Companion = new Companion(null);
    }

    /** 视图绑定 factory */
    class BindingFactory extends Lambda<TabPagerBinding2> implements Function0<TabPagerBinding2> {

        @Override
        public final TabPagerBinding2 invoke() {
            // Inflates with the fragment's context and no parent view.
            TabPagerBinding2 binding2 = TabPagerBinding2.inflate(LayoutInflater.from(getContext()));

            Intrinsics.checkNotNullExpressionValue(binding2, "inflate(LayoutInflater.from(context))");
            return binding2;
        }

        BindingFactory() {
            super(0);
        }
    }

    /** 随界面重建（如旋转）时，宿主 ViewModel 与回调只由 newInstance 传入，已不在：直接关闭 */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.viewModel == null) {
            dismiss();
        }
    }

    /**
     * Returns the content height that ScreenUtil computes for the current context as the dialog
     * height.
     */
    @Override
    public int getHeight() {
        Context context = requireContext();

        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        return ScreenUtil.getContentHeight(context);
    }

    /**
     * 上报应用筛选的 tab 数据
     *
     * @param tabName tab name
     * @param value tab value
     */
    public final void reportTab(String tabName, String value) {
        // Builds four params: tab, value, spacetype and type. spacetype is the inventory value
        // stored under the current category type in the inventories map.
        HashMap<String, Object> map = new HashMap<>();

        map.put("tab", tabName);
        map.put("value", value);

        String spacetType = null;
        if (this.filterData != null) {
            FilterData filterData = this.filterData;
            Map inventories = filterData != null ? filterData.getInventories() : null;

            if (inventories != null) {
                FilterData filterData2 = this.filterData;
                String categoryType = filterData2 != null ? filterData2.getCategoryType() : null;

                FilterInventoryData filterInventoryData = (FilterInventoryData) inventories.get(categoryType);

                if (filterInventoryData != null) {
                    spacetType = filterInventoryData.getInventoryValue();
                }
            }
        }

        // String.valueOf turns a missing value into the text "null". For example, with no
        // filterData both spacetype and type are sent as "null".
        String spaceType = String.valueOf(spacetType);
        map.put("spacetype", spaceType);

        FilterData filterData3 = this.filterData;
        Object categoryType2 = filterData3 != null ? filterData3.getCategoryType() : null;

        String type = String.valueOf(categoryType2);
        map.put("type", type);

        // Sent under the current pageName, which may be empty when sourceType matched neither
        // known value.
        Analytics.instance.trackClickEvent(pageName, "_click_apply", map);
    }

    /** 静态对象，用于创建 [AreaDialogFragment] */
    public static final class Companion {

        public Companion() {}

        /**
         * Both values are checked for null and stored straight on the new instance before it is
         * shown.
         */
        public final AreaDialogFragment newInstance(
                LocationHostViewModel viewModel, String type) {

            Intrinsics.checkNotNullParameter(
                    viewModel, "viewModel");
            Intrinsics.checkNotNullParameter(type, "type");
            AreaDialogFragment dialogFragment = new AreaDialogFragment();

            AreaDialogFragment.setViewModel(dialogFragment, viewModel);
            AreaDialogFragment.setSourceType(dialogFragment, type);

            return dialogFragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * 获取视图绑定
     *
     * @return [TabPagerBinding2]
     */
    public final TabPagerBinding2 getBinding() {
        return (TabPagerBinding2) binding.getValue();
    }

    /**
     * 获取 [AreaViewModel]
     *
     * @return [AreaViewModel]
     */
    public final AreaViewModel getViewModel() {
        return (AreaViewModel) viewModelDelegate.getValue();
    }

    /** 设置按钮监听 */
    public final void bindListeners() {
        // 取消按钮点击事件
        getBinding()
                .firstText
                .setOnClickListener(it -> onCancelClick(this, it));

        // 清除按钮点击事件
        getBinding()
                .secondText
                .setOnClickListener(it -> onClearClick(this, it));
    }

    /**
     * Observes with the view lifecycle owner, so updates stop when the view is destroyed; each
     * value runs onDataChanged.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public final void observeData() {
        getViewModel()
                .getDistrictLive()
                .observe(
                        getViewLifecycleOwner(),
                        districtTransitModel -> onDataChanged(this, districtTransitModel));
    }

    /**
     * Created before observeData in onViewCreated, so onDataChanged finds an adapter to fill.
     */
    public final void setupAdapter() {
        this.adapter = new AreaTabAdapter(this);
        this.getBinding().pager.setAdapter(this.adapter);
    }

    /** 根据来源类型确定埋点页面，并上报页面曝光 */
    public final void resolveTrackingPage() {
        // Maps "space" to "listarea", "space_map" to "maparea" and anything else to an empty
        // string.
        pageName =
                Intrinsics.areEqual(sourceType, "space") ? "listarea"
                        : Intrinsics.areEqual(sourceType, "space_map") ? "maparea"

                                : "";
        // An empty name skips the screen event, but click events still use it.
        if (this.pageName.length() > 0) {
            Analytics.trackScreen$default(Analytics.instance, pageName, null, 2, null);
        }
    }

    /** 从宿主 ViewModel 读取当前区域数据与筛选条件 */
    public final void loadFilterState() {
        LocationHostViewModel host = this.viewModel;
        LiveData liveData;
        DistrictTransitModel data;

        // Reads the LiveData's current value once; later changes come in through AreaViewModel
        // instead.
        if (host != null && (liveData = host.getAreaDataLiveData()) != null) {
            data = (DistrictTransitModel) liveData.getValue();
        } else {
            data = null;
        }

        this.selectedState = data;
        LocationHostViewModel host2 = this.viewModel;
        this.filterData = host2 != null ? host2.getFilterData() : null;
    }

    /**
     * 应用筛选数据
     *
     * @param filterAreaData [FilterAreaData]
     */
    public final void applyAreaFilter(FilterAreaData filterAreaData) {
        // The area is stored before the callback runs, so the callback sees the new filter;
        // dismiss comes last. With no filterData, the callback still runs and the dialog still
        // closes.
        FilterData data = this.filterData;
        if (data != null) {
            data.setAreaData(filterAreaData);
        }

        Function0<Unit> callback = this.onApplyCallback;

        if (callback != null) {
            callback.invoke();
        }

        this.dismiss();
    }

    /** 设置应用筛选后的回调 */
    public final void setOnApplyCallback(Function0<Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.onApplyCallback = callBack;
    }

    /** 默认选中 tab 页面 */
    public final void selectInitialTab() {
        // Keeps three pages on each side of the current one alive.
        getBinding().pager.setOffscreenPageLimit(3);
        FilterData data = this.filterData;
        FilterAreaData areaData = data != null ? data.getAreaData() : null;
        CharSequence districtId = areaData != null ? areaData.getDistrictId() : null;
        int position;

        // Opens the tab of the first non-empty field: district gives 0, transit gives 1, max
        // distance gives 2, and none gives 0. For example, an empty districtId and transitId with
        // maxDistance "5" gives 2.
        if (districtId != null && districtId.length() > 0) {
            position = 0;
        } else {
            CharSequence transitId = areaData != null ? areaData.getTransitId() : null;
            if (transitId != null && transitId.length() > 0) {
                position = 1;
            } else {
                CharSequence maxDistance = areaData != null ? areaData.getMaxDistance() : null;
                position = maxDistance != null && maxDistance.length() > 0 ? 2 : 0;
            }
        }

        // Passing false switches pages without the scroll animation.
        getBinding().pager.setCurrentItem(position, false);
    }

    /**
     * 返回视图绑定的根布局
     *
     * @param inflater The LayoutInflater object
     * @param container The parent view, may be null
     * @param savedInstanceState Saved state, may be null
     * @return Return the View for the fragment's UI
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Returns the lazily inflated root, so the binding exists before onViewCreated runs.
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(
            View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // applyDistricts runs after observeData, so the observer is already registered for what it
        // produces.
        super.onViewCreated(view, savedInstanceState);

        // 获取埋点页面地址
        this.resolveTrackingPage();

        // 加载数据
        this.loadFilterState();
        // 生成 Tab 布局
        this.setupAdapter();

        // 监听器各类监听对象
        this.observeData();
        this.bindListeners();

        // 将当前区域数据交给 ViewModel
        this.getViewModel().applyDistricts(this.selectedState);
    }

    /**
     * Called by newInstance to store the host.
     */
    public static final void setViewModel(AreaDialogFragment $this, LocationHostViewModel viewModel) {
        $this.viewModel = viewModel;
    }

    /**
     * Called by newInstance to store the source type.
     */
    public static final void setSourceType(AreaDialogFragment $this, String sourceType) {
        $this.sourceType = sourceType;
    }

    public static final void onCancelClick(AreaDialogFragment $this, View it) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        // Sends the cancel click with no extra params and closes without changing the filter.
        Analytics.trackClickEvent$default(Analytics.instance, $this.pageName, "_click_cancel", null, 4, null);
        $this.dismiss();
    }

    public static final void onClearClick(AreaDialogFragment $this, View it) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        Analytics.trackClickEvent$default(Analytics.instance, $this.pageName, "_click_clear", null, 4, null);
        // Clearing applies a new FilterAreaData built with null arguments through the same store,
        // callback and dismiss path as a tab's apply.
        $this.applyAreaFilter(new FilterAreaData(null, null, null, null, null, 31, null));
    }

    /**
     * Writes the new model back into the host's area LiveData before the adapter is refilled with
     * it and the current area filter.
     */
    public static final void onDataChanged(AreaDialogFragment $this, DistrictTransitModel it) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        LocationHostViewModel host = $this.viewModel;
        MutableLiveData<DistrictTransitModel> areaData;

        if (host != null) {
            areaData = host.getAreaDataLiveData();
        } else {
            areaData = null;
        }

        if (areaData != null) {
            areaData.setValue(it);
        }

        AreaTabAdapter areaTabAdapter = $this.adapter;

        if (areaTabAdapter != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            FilterData filterData = $this.filterData;
            FilterAreaData filterAreaData = filterData != null ? filterData.getAreaData() : null;

            areaTabAdapter.setData(it, filterAreaData, new ApplyCallback($this));
        }

        RecyclerView.Adapter adapter = $this.adapter;

        if (adapter != null) {
            // Redraws every page after setData has given the adapter new content.
            adapter.notifyDataSetChanged();
        }

        // Runs after the adapter has its data, so setCurrentItem moves to a page that is already
        // filled.
        $this.selectInitialTab();

        // 生成 tab 标题
        List titleName = new ArrayList();

        // A title is skipped when its district or transit list is empty, and the distance title is
        // always added last. For example, no districts and two transits gives the transit and
        // distance titles.
        if (it.getDistricts().size() > 0) {
            String string = $this.requireContext().getString(StringRes.area_tab_district);
            Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri…string.area_tab_district)");
            titleName.add(string);
        }

        if (it.getTransits().size() > 0) {
            String string2 = $this.requireContext().getString(StringRes.area_tab_transit);
            Intrinsics.checkNotNullExpressionValue(string2, "requireContext().getStri….string.area_tab_transit)");
            titleName.add(string2);
        }

        String string3 = $this.requireContext().getString(StringRes.area_tab_distance);
        Intrinsics.checkNotNullExpressionValue(string3, "requireContext().getStri…string.area_tab_distance)");
        titleName.add(string3);

        // The old mediator is detached first, so only one mediator drives the tab layout.
        TabLayoutMediator mediator = $this.tabMediator;
        if (mediator != null) {
            mediator.detach();
        }

        ($this.tabMediator = new TabLayoutMediator($this.getBinding().tabLayout, $this.getBinding().pager,
                (tab, position) -> configureTab(titleName, tab, position))).attach();
    }

    /**
     * position indexes the title list directly, so a position at or beyond its size throws
     * IndexOutOfBoundsException.
     */
    public static final void configureTab(List $titleName, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter($titleName, "$titleName");
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText((CharSequence) $titleName.get(position));
    }

    /**
     * Static bridge to reportTab that passes the same arguments.
     */
    public static final void reportTabValue(AreaDialogFragment $this, String tabName, String value) {
        $this.reportTab(tabName, value);
    }

    /**
     * Static bridge to applyAreaFilter, so the store, callback and dismiss steps all run.
     */
    public static final void applyAreaFilterFrom(AreaDialogFragment $this, FilterAreaData filterAreaData) {
        $this.applyAreaFilter(filterAreaData);
    }
}
