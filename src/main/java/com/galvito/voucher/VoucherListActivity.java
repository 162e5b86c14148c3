/*
 * Shows the user's vouchers as swipeable tabs, one VoucherListFragment per status: two tabs
 * (applicable, non-applicable) in select mode and three (available, used, expired) otherwise.
 * onCreate reads the voucher type and booking extras from the intent and hands the booking data to
 * VoucherListViewModel. It then builds the toolbar and tabs, starts observing the view model,
 * opens the tab named by the intent and registers the page listener last. Selecting a page, or a
 * tab named by the intent, writes that tab's status name into the view model's message. The view
 * model's error and confirmed-preview events post bus notifications and close the screen.
 */
package com.galvito.voucher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.appkit.model.BookingPreview;
import com.galvito.appkit.model.HomeData;
import com.galvito.voucher.fragment.VoucherListFragment;
import com.galvito.widget.layout.ScrollTabLayout;
import com.galvito.widget.toolbar.NavToolBar;

import app.analytics.Analytics;
import app.display.OneShot;
import app.binding9.TabbedHomeBinding;
import app.eventbus.Defaults;
import app.eventbus.EventBusOrder;
import model.VoucherTab;
import router.Router;
import deeplink.VoucherListStatus;
import constants.VoucherType;
import app.util.ViewExtensionsKt2;
import voucher2.VoucherListViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/voucher/voucherList")
public final class VoucherListActivity extends BaseViewModelActivity<TabbedHomeBinding, VoucherListViewModel> {

    /**
     * Null when the launching intent has no voucherType extra; isSelectMode is then false and the
     * three-tab layout is used.
     */
    public VoucherType voucherType;
    /**
     * Filled once in setupTabs. The adapter, bindTab, selectTabFromIntent and the page listener
     * all index this list, so position i means the same tab everywhere.
     */
    public final List<VoucherTab> tabs = new ArrayList<>();
    public final PageChangeListener pageChangeListener = new PageChangeListener();

    private final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        /**
         * Starts false and is never cleared, so page selections reported before the first scroll
         * callback are not logged.
         */
        public boolean hasScrolled;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            hasScrolled = true;
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // the shown tab's list loads (as a tab picked by the intent's change_tab does)
            getViewModel().getMessage().setValue(tabs.get(position).getStatus().name());
            if (!hasScrolled) {
                return;
            }
            String str;
            // The log suffix depends on the status; for example, in normal mode, swiping to
            // position 2 (EXPIRED) logs "vouchers_tabslide_expired".
            switch (tabs.get(position).getStatus()) {
                case APPLICABLE:
                    str = "_tabslide_applicable";
                    break;
                case NON_APPLICABLE:
                    str = "_tabslide_nonapplicable";
                    break;
                case AVAILABLE:
                    str = "_tabslide_available";
                    break;
                case EXPIRED:
                    str = "_tabslide_expired";
                    break;
                // USED has no case, so landing on the used tab only updates the message and logs
                // nothing.
                default:
                    return;
            }
            logEvent(VoucherListActivity.this, str, null, 2, null);
        }
    }

    public final boolean isSelectMode() {
        VoucherType type = voucherType;
        // Comparing a null type just yields false, so a missing extra means normal mode.
        return type == VoucherType.ONGOING || type == VoucherType.PAYMENT;
    }

    public final void registerPageListener() {
        getBinding().pager.registerOnPageChangeCallback(pageChangeListener);
    }

    public final void unregisterPageListener() {
        getBinding().pager.unregisterOnPageChangeCallback(pageChangeListener);
    }

    // bit 2 of the mask means the map argument was omitted
    public static void logEvent(VoucherListActivity activity, String str, HashMap map, int mask, Object marker) {
        // For example, the confirm click passes mask 2 with a null map. 2 & 2 is non-zero, so null
        // is forwarded, and logPageEvent tracks "selectvoucher_click_confirm" or
        // "vouchers_click_confirm" depending on the mode.
        activity.logPageEvent(str, (mask & 2) != 0 ? null : map);
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must be read before setupToolbar and setupTabs, since both branch on isSelectMode.
        voucherType = (VoucherType) getIntent().getSerializableExtra("voucherType");
        String stringExtra = getIntent().getStringExtra("orderId");
        BookingPreview bookingPreview = (BookingPreview) getIntent().getParcelableExtra("bookingPreview");
        HomeData homeData = (HomeData) getIntent().getParcelableExtra("home_data");
        getViewModel().setBookingData(stringExtra, bookingPreview, homeData);
        setupToolbar();
        setupTabs();
        observeViewModel();
        // Runs after setupTabs because it searches the tabs list; with an empty list nothing would
        // be found.
        selectTabFromIntent(getIntent());
        // Registered last, so the tab selection made from the intent during onCreate is done
        // before this callback is listening.
        registerPageListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the pager no longer calls back into this
        // activity.
        unregisterPageListener();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The tabs built in onCreate are reused; a change_tab that names a status outside the
        // current mode is ignored.
        selectTabFromIntent(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.voucher_list;
    }

    @Override
    public String getPageName() {
        return isSelectMode() ? "selectvoucher" : "vouchers";
    }

    public final void selectTabFromIntent(Intent intent) {
        Object obj;

        if (intent != null) {
            obj = intent.getStringExtra("change_tab");

        } else {
            obj = null;
        }

        // Linear search for the first tab whose status name equals the change_tab extra; for
        // example, "EXPIRED" gives index 2 in normal mode and -1 in select mode.
        Iterator<VoucherTab> it = VoucherListActivity.this.tabs.iterator();
        int i = 0;
        for (; ; ) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            // areEqual accepts a null extra, which matches no status name, so a missing extra ends
            // the search with -1.
            if (Intrinsics.areEqual(it.next().getStatus().name(), obj)) {
                break;
            }
            i++;
        }

        final int index = i;
        if (index < 0) {
            return;
        }
        // getTabAt may return null; then only the message below is set.
        TabLayout.Tab tabAt = VoucherListActivity.this.getBinding().tabLayout.getTabAt(index);
        if (tabAt != null) {
            tabAt.select();
        }
        // Sets the message directly, so the intent's tab takes effect even when no page callback
        // is reported, as in onCreate where the listener is not yet registered.
        VoucherListActivity.this.getViewModel().getMessage().setValue((String) obj);
    }

    public final void observeViewModel() {

        // The error event goes to onRefreshSignal and the confirmed preview to
        // onPaymentPreviewChanged; each closes the page once its event carries a value.
        getViewModel().getErrorEvent().observe(this, ev -> this.onRefreshSignal(this, ev));
        getViewModel().getConfirmedPreview().observe(this, ev -> this.onPaymentPreviewChanged(this, ev));


    }

    public final void setupTabs() {
        // построение списка вкладок в зависимости от режима экрана
        if (this.isSelectMode()) {
            // режим выбора ваучера — две вкладки
            tabs.add(new VoucherTab(this.getString(R.string.visit_applicable),
                    VoucherListFragment.companion.newInstance(VoucherListStatus.APPLICABLE), VoucherListStatus.APPLICABLE));
            tabs.add(new VoucherTab(this.getString(R.string.visit_non_applicable),
                    VoucherListFragment.companion.newInstance(VoucherListStatus.NON_APPLICABLE), VoucherListStatus.NON_APPLICABLE));
        } else {
            // обычный режим — три вкладки
            tabs.add(new VoucherTab(this.getString(R.string.me_vouchers_available),
                    VoucherListFragment.companion.newInstance(VoucherListStatus.AVAILABLE), VoucherListStatus.AVAILABLE));
            tabs.add(new VoucherTab(this.getString(R.string.me_vouchers_used),
                    VoucherListFragment.companion.newInstance(VoucherListStatus.USED), VoucherListStatus.USED));
            tabs.add(new VoucherTab(this.getString(R.string.me_vouchers_expired),
                    VoucherListFragment.companion.newInstance(VoucherListStatus.EXPIRED), VoucherListStatus.EXPIRED));
        }

        final ScrollTabLayout tabLayout = getBinding().tabLayout;

        TabPagerAdapter adapter = new TabPagerAdapter(this);

        getBinding().pager.setAdapter(adapter);
        // Keeps every tab's page alive (2 or 3 of them), so switching tabs does not recreate the
        // fragments built above.
        getBinding().pager.setOffscreenPageLimit(tabs.size());
        // Tab labels come from bindTab using the same position the adapter uses for fragments,
        // which keeps each title aligned with its page.
        tabLayout.bindViewPager(getBinding().pager, (tab, position) -> VoucherListActivity.this.bindTab(this, tab, position));

        // The confirm button is wired in both modes; its handler logs the click and delegates to
        // the view model.
        getBinding().button.setOnClickListener(view -> VoucherListActivity.this.onConfirmClick(this, view));
    }

    public static final List getTabs(VoucherListActivity activity) {
        return activity.tabs;
    }

    public static final void onRefreshSignal(VoucherListActivity activity, OneShot ev) {
        // Only a non-null Boolean taken from the event proceeds; whether it is true or false is
        // not checked.
        Boolean b = ev != null ? (Boolean) ev.take() : null;
        if (b == null) {
            return;
        }
        VoucherType type = activity.voucherType;
        // ONGOING posts an EventBusOrder on "fetchPendingOrder", and PAYMENT posts true on
        // "paymentDetail" and "fetchVisitDetail". Any other type posts nothing.
        if (type == VoucherType.ONGOING) {
            Defaults defaults = Defaults.instance;
            EventBusOrder order = new EventBusOrder(false, false, 3, null);
            LiveEventBus.get("fetchPendingOrder").post(order);
        }
        else if (type == VoucherType.PAYMENT) {
            Defaults defaults = Defaults.instance;
            Boolean bool = Boolean.TRUE;
            LiveEventBus.get("paymentDetail").post(bool);
            LiveEventBus.get("fetchVisitDetail").post(bool);
        }
        // Reached for every voucher type, including null, once the event carried a value.
        activity.closePage();
    }


    public static final void onPaymentPreviewChanged(VoucherListActivity activity, OneShot ev) {
        // A non-null preview is posted on "refreshPaymentPreview" and the page closes; an empty
        // event does nothing.
        BookingPreview bookingPreview = ev != null ? (BookingPreview) ev.take() : null;
        if (bookingPreview != null) {
            Defaults defaults = Defaults.instance;
            LiveEventBus.get("refreshPaymentPreview").post(bookingPreview);
            activity.closePage();
        }

    }

    public static final void bindTab(VoucherListActivity activity, TabLayout.Tab tab, int i) {
        tab.setText(activity.tabs.get(i).getTitle());
    }

    public final class TabPagerAdapter extends FragmentStateAdapter {
        public TabPagerAdapter(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public Fragment createFragment(int i) {
            // Returns the fragment already created in setupTabs rather than building a new one for
            // this position.
            return ((VoucherTab) getTabs(VoucherListActivity.this).get(i)).getFragment();
        }

        @Override
        public int getItemCount() {
            return getTabs(VoucherListActivity.this).size();
        }
    }

    public static final void onConfirmClick(VoucherListActivity activity, View view) {
        logEvent(activity, "_click_confirm", null, 2, null);

        activity.getViewModel().onConfirmClick();
    }

    public final void setupToolbar() {
        final NavToolBar toolBar = getBinding().toolBar;
        if (isSelectMode()) {
            toolBar.setCenterText(getString(R.string.selectVoucherTitle));
        } else {
            toolBar.setCenterText(getString(R.string.vouchersTitle));
        }
        toolBar.setLeftDrawable(R.drawable.back);
        toolBar.setBackClickListener(view -> VoucherListActivity.this.onBackClick(this, view));
        toolBar.setRightText(getString(R.string.redeem));
        toolBar.setRightTitleColor(ViewExtensionsKt2.resolveColor(this, R.color.redeem_text));
        toolBar.setRightClickListener(view -> VoucherListActivity.this.onRedeemClick(this, view));
    }

    public static final void onBackClick(VoucherListActivity activity, View view) {
        activity.finish();
    }

    public static final void onRedeemClick(VoucherListActivity activity, View view) {
        logEvent(activity, "_click_redeem", null, 2, null);

        // Forwards the same intent extras this screen was opened with to the promo-code screen.
        Router.navigateWithCallback$default(Router.INSTANCE, activity.getActivity(), "/voucher/enterPromoCode",
                activity.getIntent().getExtras(), 0, null, null, 56, null);
    }

    public final void logPageEvent(String str, HashMap<String, Object> map) {
        // Every event from this screen is named by the page name plus a suffix, for example
        // "vouchers" + "_click_redeem".
        Analytics.instance.trackEvent(this.getPageName() + str, map);
    }
}
