/*
 * Shows one location's detail page, including a banner pager, a category filter, a rating list,
 * share, map and check-in actions. onCreate reads the launch extras into the view model, then
 * observes its LiveData, and the static handlers receive the activity explicitly. initViews wraps
 * the detail layout in a multi-state container that starts on a skeleton. bindDetail and
 * onListRefreshed switch that container to success, while onErrorState switches it to an error
 * view with a retry. Pending-order events from a global sticky bus go to the view model from
 * onCreate until onDestroy removes the observer.
 */
package com.galvito.space.detail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import app.analytics.Analytics;
import kit.BannerSource;
import app.banner.ColorIds;
import banner.DefaultBannerAdapter;
import banner.HomeBannerAdapter;
import app.binding6.HomeFragmentBinding;
import app.data.SpaceDetail;
import app.data.SpaceViewType;
import app.display.AppUtils;
import app.display.OneShot;
import app.display.PaymentDialogKt;
import app.display.TextStyler;
import app.display.TextViewStylerKt;
import app.modules.PaymentModuleRouter;
import app.multistate.MultiStateContainers;
import app.multistate.MultiStateController;
import app.multistate.MultiStateHost;
import popup.PopupHelper;
import router.Router;
import app.spacedetail.SpaceDetailViewModel;
import app.toolbar.ToolbarFader;
import app.util.ScreenUtil;
import app.util.ViewExtensionsKt;
import app.util.ViewExtensionsKt2;

import category.filter.CategoryFilter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.appkit.base.BaseBottomSheetDialogFragment;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.router.provider.IPaymentModuleProvider;
import com.galvito.serviceapi.bean.order.PendingOrderBean;
import com.galvito.serviceapi.bean.payment.PaymentStatusBean;
import com.galvito.space.data.FilterData;
import com.galvito.space.widget.CategoryFilterView;
import com.galvito.widget.toolbar.NavToolBar;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.res.ColorRes;
import res.DrawableRes;
import app.res.LayoutIds;
import app.res.SpaceFilterKt;
import app.res.StringRes;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

@Route(path = "/location/detail")
public final class SpaceDetailActivity extends BaseViewModelActivity<HomeFragmentBinding, SpaceDetailViewModel> {

    /**
     * Taken from the optional "voucher_id" extra, so it may be null; it is passed both to the view
     * model's initialize and to checkPaymentMethod on each check-in click.
     */
    public String voucherId;
    /**
     * Created in initViews around detailLayout; it stays null until then, or if createContainer
     * returns null, so every use below checks it first.
     */
    public MultiStateHost stateLayout;
    /**
     * Never null: parseIntentArgs stores an empty string when the "id" extra is absent.
     */
    public String locationId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Toolbar setup runs before the extras are parsed and before any observer is attached;
        // registerPendingOrder comes last and is undone in onDestroy.
        initToolBar();
        parseIntentArgs();
        observeViewModel();
        bindClickListeners();
        registerPendingOrder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bus observer is registered "forever", so no lifecycle removes it; without this call
        // it would keep receiving events and keep a reference to this finished activity.
        unregisterPendingOrder();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activitySpaceDetail;
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public String getPageName() {
        return "listdetail";
    }

    @Override
    public HashMap<String, Object> getTrackParams() {
        // Builds a one-entry map, for example {"locationid": <space id from the view model>},
        // which is attached to this page's tracking.
        HashMap<String, Object> map = MapsKt.hashMapOf(new Pair<>("locationid", getViewModel().getSpaceId()));
        return map;
    }

    public void loadData() {
        // Same fetch that the error view's retry triggers in onErrorState.
        getViewModel().getSpaceDetail();
    }

    public final void showCategoryFilter() {
        // applyFilters may return null, which leaves the filter view as it was; the loading flag
        // is still set afterwards in both cases, wrapped in a OneShot.
        CategoryFilter categoryFilter = getViewModel().applyFilters();
        if (categoryFilter != null)
            getBinding().categoryFilter.updateContent(categoryFilter);
        getViewModel().getLoadingLiveData4().setValue(new OneShot<>(true));
    }

    /** The inventory list has come: the page's content replaces its loading skeleton. */
    public final void onListRefreshed() {
        if (stateLayout != null)
            MultiStateController.MultiStateControllerDefaults.showSuccess(stateLayout, null, null);
    }

    public final void parseIntentArgs() {
        String spaceViewType = getIntent().getStringExtra("space_view_type");
        String id = getIntent().getStringExtra("id");
        locationId = id == null ? "" : id;

        String profileId = getIntent().getStringExtra("profile_id");
        String profileType = getIntent().getStringExtra("profile_type");
        String cityCode = getIntent().getStringExtra("city_code");
        // Every extra is optional: a missing string gives null and a missing parcelable gives a
        // null FilterData.
        FilterData filterData = getIntent().getParcelableExtra("filter_data");
        voucherId =  getIntent().getStringExtra("voucher_id");
        // Objects.equals tolerates a null view type and then yields false, so inventories are
        // reset only for the recommend view type with filter data present.
        if (Objects.equals(spaceViewType, SpaceViewType.ITEM_RECOMMEND_SPACE_VIEW.name()) && filterData != null)
            filterData.resetInventories(this);

        // locationId is never null here, while the other five arguments may be null.
        getViewModel().initialize(locationId, profileId, profileType, cityCode, filterData, voucherId);
    }

    public final void bindClickListeners() {
        SpaceFilterKt.bindFilterToDetail(getBinding().categoryFilter, this);
        getBinding().actionButton.setOnClickListener(view -> onCheckInClick(this, view));
        getBinding().coverImage.setOnClickListener(view -> onMapClick(this, view));

    }

    @Override
    public void initViews() {
        super.initViews();

        BannerViewPager bannerViewPager = getBinding().bannerPager;
        Lifecycle lifecycle = getLifecycle();
        BannerSource bannerType = BannerSource.FROM_OTHER;
        // The indicator integers go to the pager as they are; all sizes below are dp converted to
        // pixels for this context, with a 4 dp gap and an 8 dp right and bottom margin.
        bannerViewPager.setIndicatorStyle(4);
        bannerViewPager.setIndicatorSlideMode(4);
        bannerViewPager.setIndicatorGravity(4);
        Context context = bannerViewPager.getContext();
        bannerViewPager.setIndicatorSliderGap(ViewExtensionsKt.dpToPx(context, 4.0F));
        int normalColor = ViewExtensionsKt2.resolveColor(context, ColorIds.indicatorNormal);
        bannerViewPager.setIndicatorSliderColor(normalColor, ViewExtensionsKt2.resolveColor(context, ColorIds.indicatorChecked));
        int indicatorMargin = ViewExtensionsKt.dpToPx(context, 8.0F);
        bannerViewPager.setIndicatorMargin(0, 0, indicatorMargin, ViewExtensionsKt.dpToPx(context, 8.0F));
        int indicatorHeight = ViewExtensionsKt.dpToPx(context, 6.0F);
        // The 6 dp value held in indicatorHeight serves as the unchecked slider width, with 24 dp
        // for the checked one, and a separate 6 dp conversion sets the height.
        bannerViewPager.setIndicatorSliderWidth(indicatorHeight, ViewExtensionsKt.dpToPx(context, 24.0F));
        bannerViewPager.setIndicatorHeight(ViewExtensionsKt.dpToPx(context, 6.0F));
        bannerViewPager.setLifecycleRegistry(lifecycle);
        bannerViewPager.setPageMargin(0);
        BaseBannerAdapter adapter;
        // bannerType is the local constant FROM_OTHER, so this switch always selects
        // DefaultBannerAdapter; either adapter gets a click callback that just returns Unit, and
        // the default branch throws for values not listed.
        switch (bannerType) {
            case FROM_HOME:
                adapter = new HomeBannerAdapter(bean -> Unit.INSTANCE);
                break;
            case FROM_OTHER:
                adapter = new DefaultBannerAdapter(bean -> Unit.INSTANCE);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        bannerViewPager.setAdapter(adapter);
        // create() follows the adapter and every indicator setting, so all of them are in place
        // when the pager is built.
        bannerViewPager.create();

        MultiStateContainers containers = MultiStateContainers.instance;
        ConstraintLayout detailLayout = getBinding().detailLayout;
        // The skeleton stays until bindDetail, onListRefreshed or onErrorState replaces it.
        stateLayout = containers.createContainer(detailLayout, null);
        if (stateLayout != null)
            MultiStateController.MultiStateControllerDefaults.showSkeleton(stateLayout, LayoutIds.layoutSpaceDetailSkeleton, 0);
    }

    public final void initToolBar() {
        NavToolBar T = getBinding().navToolbar;
        BannerViewPager bannerViewPager = getBinding().bannerPager;
        AppBarLayout appBarLayout = getBinding().appBar;
        ToolbarFader toolbarFader = new ToolbarFader(T, bannerViewPager, appBarLayout, 0, 8, null);
        NavToolBar navToolBar = getBinding().navToolbar;
        navToolBar.setLeftDrawable(DrawableRes.icDetailBack);
        navToolBar.setRightDrawable(DrawableRes.icSpaceShare);
        // The share icon starts at 8 here; bindDetail sets it again once the detail's share link
        // is known.
        navToolBar.setRightVisible(8);
        // Raises only the top padding to the status bar height, so the toolbar's content sits
        // below the status bar while the start, end and bottom padding stay unchanged.
        navToolBar.setPadding(
                navToolBar.getPaddingStart(),
                ScreenUtil.getStatusBarHeight(navToolBar.getContext()),
                navToolBar.getPaddingEnd(),
                navToolBar.getPaddingBottom()
        );

        navToolBar.setRightClickListener(view -> onShareClick(this, navToolBar, view));
        // Minimum collapsed height is 44 dp plus the status bar; for example, at density 3 with a
        // 72 px status bar this gives 132 + 72 = 204 px.
        getBinding().collapsingToolbar.setMinimumHeight(ViewExtensionsKt.dpToPx(this, 44f) + ScreenUtil.getStatusBarHeight(this));
    }

    public final void observeViewModel() {
        final SpaceDetailActivity activity = this;
        // These observers are tied to this activity's lifecycle, and each lambda only forwards the
        // value to a static handler together with the activity.
        getViewModel().getFilterResultLiveData().observe(this, it -> bindDetail(activity, it));
        getViewModel().getUnpaidOrderEvent().observe(this, (Observer<PendingOrderBean>) it -> showPendingOrder(activity, it));
        getViewModel().getPaymentStatusEvent().observe(this, (Observer<PaymentStatusBean>) it -> onPaymentStatus(activity, it));
        getViewModel().getNotAttachedEvent().observe(this, (Observer<Boolean>) it -> onNeedPayment(activity, it));
        getViewModel().getExceptionLiveData().observe(this, event -> onErrorState(activity, event));
    }

    public final void registerPendingOrder() {
        // Sticky observation also delivers a value posted before this registration; the same field
        // instance is later passed to removeObserver.
        LiveEventBus.<PendingOrderBean>get("pendingOrder").observeStickyForever(pendingOrderObserver);
    }

    public final void unregisterPendingOrder() {
        LiveEventBus.<PendingOrderBean>get("pendingOrder").removeObserver(pendingOrderObserver);
    }

    public static final void bindDetail(final SpaceDetailActivity activity, CategoryFilter it) {
        // Leaves the skeleton first, then reads the detail LiveData's current value several times;
        // each read is null-checked on its own.
        MultiStateHost stateLayout1 = activity.stateLayout;
        if (stateLayout1 != null)
            MultiStateController.MultiStateControllerDefaults.showSuccess(stateLayout1, null, null);
        CategoryFilterView categoryFilter = activity.getBinding().categoryFilter;
        categoryFilter.bind(it);
        NavToolBar navToolbar = activity.getBinding().navToolbar;
        SpaceDetail spaceDetail = activity.getViewModel().getSpaceDetailLiveData().getValue();
        // Passes 8 when the detail is missing or its share link is null or empty, and 0 otherwise.
        navToolbar.setRightVisible(TextUtils.isEmpty(spaceDetail == null ? null : spaceDetail.getShareLink()) ? 8 : 0);
        AppCompatTextView appCompatTextView = activity.getBinding().nameText;
        String str;
        SpaceDetail value = activity.getViewModel().getSpaceDetailLiveData().getValue();
        // With no distance the line is just the address, or "" when that is null; otherwise it
        // reads "D | A" for distance D and address A, and a null address gives "D | ".
        if (TextUtils.isEmpty(value == null ? null : value.getDistance())) {
            SpaceDetail value2 = activity.getViewModel().getSpaceDetailLiveData().getValue();
            String address = value2 == null ? null : value2.getAddress();
            str = address == null ? "" : address;
        } else {
            StringBuilder append;
            SpaceDetail value3 = activity.getViewModel().getSpaceDetailLiveData().getValue();
            StringBuilder append3 = (append = new StringBuilder()).append(value3 == null ? null : value3.getDistance()).append(" | ");
            SpaceDetail value4 = activity.getViewModel().getSpaceDetailLiveData().getValue();
            String address4 = value4 == null ? null : value4.getAddress();
            str = append3.append(address4 == null ? "" : address4).toString();
        }
        // Styles the composed text so that the "|" separator takes the ColorRes.nolight color.
        TextStyler.setColor$default(TextViewStylerKt.styleText(appCompatTextView, str), "|", ColorRes.nolight, null, 4, null).render();
        SpaceDetail value5 = activity.getViewModel().getSpaceDetailLiveData().getValue();
        if (value5 != null) {
            List<String> otherRatings = value5.getOtherRatings();
            // Rating tags are added only when both the detail and its otherRatings list are
            // non-null.
            if (otherRatings != null)
                activity.getBinding().flowLayout.addItemViews(otherRatings, 0.0f, 0.0f, 0.0f, 0.0f, true, ColorRes.white);
        }
    }

    // shows the dialog for an order that is still waiting for payment
    public static final void showPendingOrder(final SpaceDetailActivity activity, PendingOrderBean it) {
        PaymentDialogKt.createCheckoutDialog(activity, it);
    }

    public static final void onPaymentStatus(final SpaceDetailActivity activity, PaymentStatusBean it) {
        PopupHelper paymentStatusHandler = PopupHelper.INSTANCE;
        // When the popup calls back, a check-in sheet built from the status and the view model's
        // source is shown, unless openQrCheckin returns null.
        paymentStatusHandler.showPaymentStatusPopup(activity, it, new Function1<PaymentStatusBean, Unit>() {

            @Override
            public Unit invoke(PaymentStatusBean paymentStatus) {
                BaseBottomSheetDialogFragment openQrCheckin = PaymentDialogKt.openQrCheckin(paymentStatus, activity.getViewModel().getSource());
                if (openQrCheckin != null) openQrCheckin.showIn(activity);
                return Unit.INSTANCE;
            }
        });
    }


    public static final void onNeedPayment(final SpaceDetailActivity activity, Boolean it) {
        // The Boolean from the event is not read; if no payment provider is available nothing
        // happens, and otherwise the provider's callback routes to the card-add page.
        IPaymentModuleProvider it2 = PaymentModuleRouter.instance.getPaymentProvider();
        if (it2 != null) {
            it2.openAddPage(activity, new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    Router.INSTANCE.navigate(activity, null, null, "/payment/cardAdd");
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public static final void onErrorState(final SpaceDetailActivity activity, OneShot it) {
        MultiStateHost stateLayout1 = activity.stateLayout;
        // Without a container the error is dropped and the page keeps its current state.
        if (stateLayout1 == null) return;
        MultiStateController.MultiStateControllerDefaults.showError(stateLayout1, null, null, new Function0<Unit>() {

            @Override
            public Unit invoke() {
                // Retry shows the skeleton again before refetching, so a second failure comes back
                // through the same exception LiveData to this handler.
                MultiStateController.MultiStateControllerDefaults.showSkeleton(stateLayout1, LayoutIds.layoutSpaceDetailSkeleton, 0);
                activity.getViewModel().getSpaceDetail();
                return Unit.INSTANCE;
            }
        });
    }

    public static final void onShareClick(final SpaceDetailActivity activity, final NavToolBar toolBar, View it) {
        OneShot<Boolean> value = activity.getViewModel().getFirstBooleanLiveData().getValue();
        // When the view model's OneShot flag yields TRUE the click does nothing; a null value or
        // any other result lets sharing go ahead.
        if (value != null ? Objects.equals(value.take(), Boolean.TRUE) : false) {
            return;
        }
        SpaceDetail value2 = activity.getViewModel().getSpaceDetailLiveData().getValue();
        if (value2 != null) {
            // Tracking and sharing happen only when a detail is loaded; the shared text is the
            // localized prefix, one space, then the share link.
            Analytics.trackEvent("listdetail_click_share_location",
                    MapsKt.hashMapOf(new Pair<>("locationid", value2.getId()))
            );
            String text = activity.getString(StringRes.nolight) + " " + value2.getShareLink();
            AppUtils.shareText(activity.getHostContext(), toolBar.getContext().getString(StringRes.nopass), text);
        }
    }

    public static final void onPendingOrderEvent(final SpaceDetailActivity activity, PendingOrderBean it) {
        // Orders from the bus are not shown here; they only update the view model.
        activity.getViewModel().updateOrder(it);
    }

    public static final void onCheckInClick(final SpaceDetailActivity activity, View it) {
        Analytics.trackEvent("home_click_checkin");
        // The voucher may be null; each resulting status is handed back to the view model's
        // handlePaymentStatus, and the final argument is true.
        activity.getViewModel().checkPaymentMethod(activity.voucherId, new Function1<PaymentStatusBean, Unit>() {

            @Override
            public Unit invoke(PaymentStatusBean status) {
                activity.getViewModel().handlePaymentStatus(status);
                return Unit.INSTANCE;
            }
        }, true);
    }

    public static final void onMapClick(final SpaceDetailActivity activity, View it) {
        // The map click is tracked even before the detail loads, but navigation needs the detail,
        // which supplies latitude and longitude as doubles in the bundle.
        Analytics.trackEvent("listdetail_click_map", MapsKt.hashMapOf(new Pair<>("locationid", activity.getViewModel().getSpaceId())));
        SpaceDetail value = activity.getViewModel().getSpaceDetailLiveData().getValue();
        if (value != null) {
            Bundle bundle = new Bundle();
            bundle.putDouble("latitude", value.getLatitude());
            bundle.putDouble("longitude", value.getLongitude());
            Router.INSTANCE.navigate(activity, bundle, null, "/location/map");
        }
    }

    /**
     * A single field instance is required because removeObserver must receive the same object that
     * was registered; as a field initializer it is set at construction, before onCreate runs
     * registerPendingOrder.
     */
    public final Observer<PendingOrderBean> pendingOrderObserver =
            orderBean -> onPendingOrderEvent(this,orderBean);

}
