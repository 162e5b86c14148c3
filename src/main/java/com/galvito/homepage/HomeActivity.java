/*
 * Hosts the main screen: a ViewPager2 whose pages come from the lazily built fragment list,
 * switched only by the bottom navigation bar. onCreate loads view-model data and subscribes to
 * LiveEventBus channels and view-model LiveData. Incoming values are routed through static
 * handlers that update tab badges or show dialogs and popups for notifications, adverts, pending
 * orders and payment status. Lifecycle callbacks post refresh requests (visit count on resume,
 * payment-method check and pending order on start), and onNewIntent can switch tabs or open an
 * entry-pass sheet. The checkout dialog field is shared between the pending-order handler and
 * onDestroy, which dismisses it and unregisters from EventRegistry.
 */
package com.galvito.homepage;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarView;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.appkit.base.BaseBottomSheetDialogFragment;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.router.provider.IMainModuleProvider;
import com.galvito.router.provider.IPaymentModuleProvider;
import com.galvito.serviceapi.bean.notification.AdvertPopupInfo;
import com.galvito.serviceapi.bean.notification.JumpType;
import com.galvito.serviceapi.bean.notification.NotificationBean;
import com.galvito.serviceapi.bean.notification.PushNotificationBean;
import com.galvito.serviceapi.bean.notification.SignType;
import com.galvito.serviceapi.bean.order.PendingOrderBean;
import com.galvito.serviceapi.bean.payment.PaymentStatusBean;
import com.galvito.serviceapi.bean.unlock.InviteeInfoBean;
import com.galvito.serviceapi.bean.visit.VisitCountBean;

import app.analytics.Analytics;
import app.base.MainApplication;
import ui.binding.MainTabsBinding;
import app.dialog.BottomDialog;
import app.display.OneShot;
import app.display.PaymentDialogKt;
import events.EventRegistry;
import app.factory.HomeViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.sequences.Sequence;
import app.location.LocationProvider;
import app.modules.MainModuleRouter;
import app.modules.PaymentModuleRouter;
import permission.LocationPermissions;
import popup.PopupHelper;
import router.Router;
import support.CustomerSupport;
import startup.StartupTracker;
import app.util.EncryptedPreference;
import app.util.ViewExtensionsKt2;
import app.util.ViewExtensionsKt;

import java.util.Iterator;
import java.util.List;

@Route(path = "/tab/main")
public final class HomeActivity extends BaseViewModelActivity<MainTabsBinding, HomeViewModel> {

    /**
     * Property reference for isFirstEnter, passed to the EncryptedPreference delegate so it knows
     * which property it is reading or writing.
     */
    public static final KProperty[] delegatedProperties = { Reflection.mutableProperty1(new MutablePropertyReference1Impl(HomeActivity.class, "isFirstEnter", "isFirstEnter()Z", 0)) };
    /**
     * Holds the checkout dialog from the pending-order handler, so a second one is not opened
     * while it shows and onDestroy can dismiss it.
     */
    public Dialog dialog;
    /**
     * Persistent flag under key "first_enter", defaulting to true until onCreate clears it after
     * the first permission request.
     */
    public final EncryptedPreference firstEnter = new EncryptedPreference("first_enter", true);
    /**
     * Evaluated on first getFragments call; every later call returns the same list, so the adapter
     * and page limit see the same fragments.
     */
    public final Lazy fragments$delegate = LazyKt.lazy(FragmentListLoader.INSTANCE);
    public final NavigationBarView.OnItemSelectedListener navListener = item -> onNavItemSelected(this, item);

    /**
     * Adapter backed by the activity's cached fragment list, so the page count equals however many
     * routes resolved.
     */
    public final class PageAdapter extends FragmentStateAdapter {
        public PageAdapter(FragmentActivity fA) {
            super(fA);
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the cached instance at the position rather than building a new fragment.
            return (Fragment) getFragmentList(HomeActivity.this).get(position);
        }

        @Override
        public int getItemCount() {
            return getFragmentList(HomeActivity.this).size();
        }
    }

    /**
     * Static accessor the inner adapter uses to reach the activity's lazy fragment list.
     */
    public static final List getFragmentList(HomeActivity activity) {
        return activity.getFragments();
    }

    /**
     * Called from the payment-status popup callback to open the check-in sheet with the chosen
     * status.
     */
    public static final void forwardPaymentStatus(HomeActivity activity, PaymentStatusBean bean) {
        activity.showCheckinPage(bean);
    }

    public static final void onPushNoticeReceived(HomeActivity activity, PushNotificationBean bean) {
        // Only pushes signed SPACE_CLOSE_DIALOG get a dialog; a null bean or any other sign is
        // ignored.
        if ((bean != null ? bean.getSign() : null) == SignType.SPACE_CLOSE_DIALOG) {
            activity.showSpaceCloseDialog(bean);
        }
    }

    public static final void onCheckPaymentMethod(final HomeActivity activity, OneShot oneshot) {
        if (oneshot != null) {
            // take() yields the wrapped value; a null result skips the payment-method check
            // entirely.
            Boolean flag = (Boolean) oneshot.take();
            if (flag != null) {
                IPaymentModuleProvider paymentProvider = PaymentModuleRouter.instance.getPaymentProvider();
                if (paymentProvider != null) {
                    // The provider runs the check and calls this callback when it needs a card to
                    // be added, which routes to the card-add page.
                    paymentProvider.checkPaymentMethod(activity.getHostContext(), new Function0() {
                        @Override
                        public Object invoke() {
                            openAddCard();
                            return Unit.INSTANCE;
                        }

                        public final void openAddCard() {
                            Router.navigateWithCallback$default(Router.INSTANCE, activity.getHostContext(), "/payment/cardAdd", null, 0, null, null, 60, null);
                        }
                    });
                }
            }
        }
    }

    public static final void onNotificationReceived(HomeActivity activity, OneShot oneshot) {
        if (oneshot != null) {
            NotificationBean bean = (NotificationBean) oneshot.take();
            if (bean != null) {
                activity.showNotificationDialog(bean);
            }
        }
    }

    public static final void onAdvertReceived(final HomeActivity activity, OneShot oneshot) {
        if (oneshot != null) {
            AdvertPopupInfo info = (AdvertPopupInfo) oneshot.take();
            if (info != null) {
                // The popup passes back the tapped jump URL; IN_APP action types open it through
                // the URL helper, all others go to the main module provider's jumpTo when one is
                // present.
                PopupHelper.INSTANCE.showAdvertPopup(activity, info, new Function1() {
                    @Override
                    public Object invoke(Object obj) {
                        invoke((String) obj);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(String jumpUrl) {
                        if (Intrinsics.areEqual(info.getActionType(), JumpType.IN_APP.name())) {
                            PaymentDialogKt.openUrlIfNotEmpty(activity, jumpUrl);
                            return;
                        }
                        IMainModuleProvider mainProvider = MainModuleRouter.instance.getMainProvider();
                        if (mainProvider != null) {
                            mainProvider.jumpTo(activity, jumpUrl);
                        }
                    }
                });
            }
        }
    }

    public static final void onVisitRefreshRequested(HomeActivity activity, Boolean bool) {
        // The posted Boolean's value is ignored; any post triggers a visit-count fetch.
        activity.getViewModel().fetchVisitCount();
    }

    public static final void onNotificationCountChanged(HomeActivity activity, Integer num) {
        int itemId = R.id.tab_notification;
        // A negative count asks for a refetch instead of a badge update; for example posting -1
        // calls fetchNotificationCount, whose result later arrives through onUnreadCountChanged,
        // while 0 hides the badge directly.
        if (num.intValue() >= 0) {
            activity.updateBadge(itemId, num);
        } else {
            activity.getViewModel().fetchNotificationCount();
        }
    }

    public static final void onVisitCountReceived(HomeActivity activity, VisitCountBean visitCountBean) {
        // A null total counts as 0, which hides the visit badge; the bean is then re-posted on the
        // "visitCount" channel for other listeners.
        activity.updateBadge(R.id.tab_visit, visitCountBean.getTotal() != null ? visitCountBean.getTotal() : 0);
        LiveEventBus.get("visitCount").post(visitCountBean);
    }

    public static final void onUnreadCountChanged(HomeActivity activity, Integer num) {
        activity.updateBadge(R.id.tab_notification, num);
    }

    public static final void onPendingOrderReceived(HomeActivity activity, OneShot oneshot) {
        PendingOrderBean bean = (PendingOrderBean) oneshot.take();
        if (bean != null) {
            Dialog dialog = activity.dialog;
            // A new checkout dialog is created only if none exists or the stored one is no longer
            // showing, so repeated pending-order results do not stack dialogs.
            if (!(dialog != null && dialog.isShowing())) {
                activity.dialog = PaymentDialogKt.createCheckoutDialog(activity.getHostContext(), bean);
            }
        }
    }

    public static final void onPaymentStatusReceived(final HomeActivity activity, OneShot oneshot) {
        if (oneshot != null) {
            PaymentStatusBean bean = (PaymentStatusBean) oneshot.take();
            if (bean != null) {
                // The popup reports the status to forward, which opens the check-in sheet.
                PopupHelper.INSTANCE.showPaymentStatusPopup(activity, bean, new Function1() {
                    @Override
                    public Object invoke(Object obj) {
                        invoke((PaymentStatusBean) obj);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(PaymentStatusBean statusBean) {
                        forwardPaymentStatus(activity, statusBean);
                    }
                });
            }
        }
    }

    /**
     * Maps each tab id to a fixed pager position 0 to 4, matching the loader's insertion order
     * when all five routes resolve, and switches without animation. Every tab except tab_me also
     * requests the pending order. An unknown id returns false so the bar does not mark it
     * selected.
     */
    public static final boolean onNavItemSelected(HomeActivity activity, MenuItem item) {
        ViewPager2 viewPager = activity.getBinding().viewPager;
        int itemId = item.getItemId();
        if (itemId == R.id.tab_home) {
            activity.getViewModel().fetchPendingOrder();
            viewPager.setCurrentItem(0, false);
            return true;
        }
        if (itemId == R.id.tab_location) {
            activity.getViewModel().fetchPendingOrder();
            viewPager.setCurrentItem(1, false);
            return true;
        }
        if (itemId == R.id.tab_visit) {
            activity.getViewModel().fetchPendingOrder();
            viewPager.setCurrentItem(2, false);
            return true;
        }
        if (itemId == R.id.tab_notification) {
            activity.getViewModel().fetchPendingOrder();
            viewPager.setCurrentItem(3, false);
            return true;
        }
        if (itemId != R.id.tab_me) {
            return false;
        }
        viewPager.setCurrentItem(4, false);
        return true;
    }

    /**
     * Selects by menu position; setting the selected id fires the nav listener, which in turn
     * moves the pager.
     */
    public final void selectTab(int index) {
        NavigationBarView navigationBarView = getBinding().bottomNav;
        Menu menu = getBinding().bottomNav.getMenu();
        MenuItem item = menu.getItem(index);
        navigationBarView.setSelectedItemId(item.getItemId());
    }

    public final void disableTabLongPress() {
        // The bar's first child is taken as the group holding the tab item views; if it is not a
        // ViewGroup no listeners are installed.
        View childAt = getBinding().bottomNav.getChildAt(0);
        Sequence<View> children = null;
        ViewGroup viewGroup = childAt instanceof ViewGroup ? (ViewGroup) childAt : null;
        if (viewGroup != null) {
            children = ViewGroupKt.getChildren(viewGroup);
        }
        if (children != null) {
            Iterator<View> it = children.iterator();
            while (it.hasNext()) {
                // Each tab item gets the same consuming listener.
                it.next().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public final boolean onLongClick(View view) {
                        return onTabLongClick(view);
                    }
                });
            }
        }
    }

    // Consumes the long press so no tooltip is shown on the tabs.
    public static final boolean onTabLongClick(View view) {
        return true;
    }

    public final List<Fragment> getFragments() {
        return (List) this.fragments$delegate.getValue();
    }

    public final String getCurrentTabTitle() {
        // Uses the pager position as a menu index, so the title is correct only while pages and
        // menu items stay aligned one to one.
        int currentItem = getBinding().viewPager.getCurrentItem();
        Menu menu = getBinding().bottomNav.getMenu();
        MenuItem item = menu.getItem(currentItem);
        return String.valueOf(item.getTitle());
    }

    public final void handleBookingIntent(Intent intent) {
        // Missing extras or a null intent give null ids and an inviteId of 0.
        String stringExtra = intent != null ? intent.getStringExtra("bookingId") : null;
        String stringExtra2 = intent != null ? intent.getStringExtra("orderId") : null;
        int intExtra = intent != null ? intent.getIntExtra("inviteId", 0) : 0;
        // The invitee sheet opens only when both bookingId and orderId are non-empty; for example
        // an intent carrying only orderId does nothing.
        if (!(stringExtra == null || stringExtra.isEmpty()) && !(stringExtra2 == null || stringExtra2.isEmpty())) {
            showInviteeSheet(stringExtra, stringExtra2, intExtra);
        }
    }

    public final void showInviteeSheet(String bookingId, String orderId, int inviteId) {
        Bundle bundle = new Bundle();
        bundle.putString("bookingId", bookingId);
        bundle.putString("orderId", orderId);
        bundle.putInt("inviteId", inviteId);
        // Wraps the startup session id as the invitee info sent to the server.
        InviteeInfoBean inviteeInfoBean = new InviteeInfoBean(StartupTracker.INSTANCE.getSessionId());
        // An inviteId of 0 means no invite, so nothing is posted but the entry-pass sheet still
        // opens.
        if (inviteId != 0) {
            getViewModel().postInviteeInfo(inviteId, inviteeInfoBean);
        }
        // Builds the QR entry-pass sheet for this order and booking; if none is returned, nothing
        // is shown.
        BaseBottomSheetDialogFragment openQrEntryPass = PaymentDialogKt.openQrEntryPass(orderId, bookingId);
        if (openQrEntryPass != null) {
            openQrEntryPass.show(getHostContext());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_main;
    }

    @Override
    public void initStatusBar() {
        ImmersionBar with = ImmersionBar.with(this);
        // The configured ImmersionBar is stored on the base class before being chained.
        setImmersionBar(with);
        // Transparent status bar with light icons; each builder step is null-checked before init
        // applies the settings.
        ImmersionBar transparentStatusBar = getImmersionBar().transparentStatusBar();
        if (transparentStatusBar != null) {
            ImmersionBar statusBarDarkFont = transparentStatusBar.statusBarDarkFont(false);
            if (statusBarDarkFont != null) {
                statusBarDarkFont.init();
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // Runs before the nav listener is attached and after super has inflated the binding.
        disableTabLongPress();
        ViewPager2 viewPager2 = getBinding().viewPager;
        viewPager2.setAdapter(new PageAdapter(this));
        // Keeps every page alive off screen, so switching tabs never recreates fragments.
        viewPager2.setOffscreenPageLimit(getFragments().size());
        // Swiping is disabled; pages change only through the bottom navigation.
        viewPager2.setUserInputEnabled(false);
        getBinding().bottomNav.setOnItemSelectedListener(this.navListener);
    }

    public final void observeViewModel() {
        // Event-bus subscriptions bound to this activity's lifecycle, so they stop when it is
        // destroyed.
        LiveEventBus.get("notice", PushNotificationBean.class).observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onPushNoticeReceived(HomeActivity.this, (PushNotificationBean) obj);
            }
        });
        LiveEventBus.get("visitCountRefresh", Boolean.TYPE).observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onVisitRefreshRequested(HomeActivity.this, (Boolean) obj);
            }
        });
        LiveEventBus.get("notificationCountRefresh", Integer.TYPE).observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onNotificationCountChanged(HomeActivity.this, (Integer) obj);
            }
        });
        // View-model streams follow, each routed to its static handler; the OneShot ones are
        // unwrapped with take inside the handler.
        getViewModel().getVisitCountLiveData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onVisitCountReceived(HomeActivity.this, (VisitCountBean) obj);
            }
        });
        getViewModel().getNotificationCountLiveData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onUnreadCountChanged(HomeActivity.this, (Integer) obj);
            }
        });
        getViewModel().getPendingOrderLiveData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onPendingOrderReceived(HomeActivity.this, (OneShot) obj);
            }
        });
        getViewModel().getPaymentStatusLiveData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onPaymentStatusReceived(HomeActivity.this, (OneShot) obj);
            }
        });
        getViewModel().getFlagLiveData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onCheckPaymentMethod(HomeActivity.this, (OneShot) obj);
            }
        });
        getViewModel().getNotificationLiveData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onNotificationReceived(HomeActivity.this, (OneShot) obj);
            }
        });
        getViewModel().getAdvertPopupLiveData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onAdvertReceived(HomeActivity.this, (OneShot) obj);
            }
        });
    }

    public final boolean isFirstEnter() {
        // Reads the persisted flag through the delegate; true until setFirstEnter(false) is
        // stored.
        return ((Boolean) this.firstEnter.getValue(this, delegatedProperties[0])).booleanValue();
    }

    public final void trackPermissionStatus() {
        boolean hasLocationPermission = LocationPermissions.INSTANCE.hasLocationPermission(this);
        Analytics analytics = Analytics.instance;
        // Each report sends a single "value" entry of "on" or "off" reflecting the current
        // permission state.
        analytics.trackEvent("location_access", new java.util.HashMap<>(MapsKt.mapOf(new Pair<>("value", hasLocationPermission ? "on" : "off"))));
        analytics.trackEvent("notification_access", new java.util.HashMap<>(MapsKt.mapOf(new Pair<>("value", NotificationManagerCompat.from(this).areNotificationsEnabled() ? "on" : "off"))));
    }

    public final void setFirstEnter(boolean value) {
        this.firstEnter.setValue(this, delegatedProperties[0], Boolean.valueOf(value));
    }

    public final void showNotificationDialog(NotificationBean bean) {
        String title = bean.getTitle();
        String body = bean.getBody();
        // Null title or body is shown as empty text; the button opens the visit detail for the
        // notification's order.
        Dialog dialogBuild = new BottomDialog.Builder(this).setIcon(R.drawable.icon_key).setTitle(title == null ? "" : title).setMessage(body != null ? body : "").setButton(R.string.string_view_detail, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                openVisitDetail(bean, HomeActivity.this, dialogInterface, which);
            }
        }).build();
        // Dismissing, whether by button or otherwise, marks the notification read via its id.
        dialogBuild.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                onNotificationDismissed(bean, HomeActivity.this, dialogInterface);
            }
        });
        dialogBuild.show();
    }

    public static final void openVisitDetail(NotificationBean bean, HomeActivity activity, DialogInterface dialogInterface, int which) {
        String orderId = bean.getOrderId();
        Bundle bundle = new Bundle();
        // The order id is passed under key "id" to the visit detail route.
        bundle.putString("id", orderId);
        Router.navigateWithCallback$default(Router.INSTANCE, activity.getHostContext(), "/visit/detail", bundle, 0, null, null, 56, null);
    }

    public static final void onNotificationDismissed(NotificationBean bean, HomeActivity activity, DialogInterface dialogInterface) {
        String id = bean.getId();
        // A null id skips the read call.
        if (id != null) {
            activity.getViewModel().readAutoCheckOut(id);
        }
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    public final void updateBadge(int id, int count) {
        // Reuses an existing badge if present; otherwise creates and styles one first.
        BadgeDrawable badgeDrawable = getBinding().bottomNav.getBadge(id);
        if (badgeDrawable == null) {
            BadgeDrawable drawable = getBinding().bottomNav.getOrCreateBadge(id);
            drawable.setBackgroundColor(ViewExtensionsKt2.resolveColor(this, R.color.spacing_small));
            drawable.setHorizontalOffset(ViewExtensionsKt.dpToPx(this, 3.0f));
            drawable.setVerticalOffset(ViewExtensionsKt.dpToPx(this, 5.0f));
            // Caps the displayed digits at three characters.
            drawable.setMaxCharacterCount(3);
            // A badge is visible only for positive counts; for example 0 hides it, 5 shows "5".
            drawable.setVisible(count > 0);
            drawable.setNumber(count);
        } else {
            badgeDrawable.setNumber(count);
            badgeDrawable.setVisible(count > 0);
        }
    }

    public final void showCheckinPage(PaymentStatusBean paymentBean) {
        // Routes to the check-in sheet; if the route yields nothing, no arguments or listener are
        // set and nothing is shown.
        BaseBottomSheetDialogFragment baseBottomSheetDialogFragment = (BaseBottomSheetDialogFragment) Router.navigateForResult$default(Router.INSTANCE, "/qrcode/checkin", null, 2, null);
        Bundle bundle = new Bundle();
        // The payment status travels as a parcelable argument under "paymentStatus".
        bundle.putParcelable("paymentStatus", paymentBean);
        if (baseBottomSheetDialogFragment != null) {
            baseBottomSheetDialogFragment.setArguments(bundle);
        }
        if (baseBottomSheetDialogFragment != null) {
            baseBottomSheetDialogFragment.setOnConfirmListener(new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    onCheckinDone(HomeActivity.this, dialogInterface, which);
                }
            });
        }
        if (baseBottomSheetDialogFragment != null) {
            baseBottomSheetDialogFragment.show(this);
        }
    }

    public static final void onCheckinDone(HomeActivity activity, DialogInterface dialogInterface, int which) {
        // Sets order loading only when the visit tab is the one currently shown, compared by
        // title; the visit-count refresh below is posted in every case.
        if (Intrinsics.areEqual(activity.getCurrentTabTitle(), activity.getString(R.string.string_tab_visit))) {
            activity.requestVisitRefresh();
        }
        LiveEventBus.get("visitCountRefresh").post(Boolean.TRUE);
    }

    public final void showSpaceCloseDialog(final PushNotificationBean bean) {
        // The dialog is hosted on the application's top activity; if there is none, no dialog is
        // shown.
        Activity topActivity = MainApplication.Companion.getTopActivity();
        if (topActivity != null) {
            String title = bean.getTitle();
            String message = bean.getMessage();
            // Null title or message is shown as empty text; confirming opens customer support for
            // the notice's reference id.
            new BottomDialog.Builder(topActivity).setIcon(R.drawable.icon_voucher).setTitle(title == null ? "" : title).setMessage(message != null ? message : "").setButton(R.string.string_confirm, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    onSpaceCloseConfirmed(HomeActivity.this, bean, dialogInterface, which);
                }
            }).build().show();
        }
    }

    public static final void onSpaceCloseConfirmed(HomeActivity activity, PushNotificationBean bean, DialogInterface dialogInterface, int which) {
        CustomerSupport.INSTANCE.openSupport(activity.getHostContext(), bean.getRefId());
    }

    public final void requestVisitRefresh() {
        // A null LiveData skips the update.
        MutableLiveData<Boolean> orderLoading = getViewModel().getOrderLoading();
        if (orderLoading != null) {
            orderLoading.setValue(Boolean.TRUE);
        }
    }

    public final void reportAppChannel() {
        String str;
        try {
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), 128);
            Bundle bundle = applicationInfo.metaData;
            // Reads the "AF_STORE" meta-data entry; with no meta-data the value stays null and is
            // later sent as the text "null".
            str = bundle != null ? bundle.getString("AF_STORE") : null;
        } catch (Throwable e) {
            // getApplicationInfo declares a checked exception; it is rethrown as is without
            // wrapping.
            throw sneakyThrow(e);
        }

        // The googleservice field is true when the availability check returns 0, the success code.
        Analytics.instance.trackEvent("switch_app_channel", new java.util.HashMap<>(MapsKt.mapOf(new Pair<>("value", String.valueOf(str)), new Pair<>("googleservice", GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0))));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reporting runs after super.onCreate so the package manager is available.
        reportAppChannel();
        // initData runs before the first notification-count fetch and before observers attach.
        getViewModel().initData();
        getViewModel().fetchNotificationCount();
        observeViewModel();
        trackPermissionStatus();
        // The location permission prompt is shown only on the first launch; on grant the callback
        // requests the current location through the view model's request manager.
        if (isFirstEnter()) {
            LocationPermissions.requestLocationPermissionFromActivityDefault(LocationPermissions.INSTANCE, this, null, new Function0() {
                @Override
                public Object invoke() {
                    LocationProvider.getLocation$default(getViewModel().getRequestManager(), null, 1, null);
                    return Unit.INSTANCE;
                }
            }, 2, null);
            // The flag is cleared right after requesting, not after the user answers, so the
            // prompt is never repeated even if the result is lost.
            setFirstEnter(false);
        }
        // Registration here is balanced by unregister in onDestroy.
        EventRegistry.INSTANCE.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the stored checkout dialog and clearing the field avoids keeping a window
        // tied to the destroyed activity.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        this.dialog = null;
        EventRegistry.INSTANCE.unregister(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // -1 is the default for a missing change_tab extra and means stay on the current tab.
        int intExtra = intent != null ? intent.getIntExtra("change_tab", -1) : -1;
        if (intExtra != -1) {
            selectTab(intExtra);
        }
        // Booking extras are checked on every new intent, after any tab switch.
        handleBookingIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on each resume; the observer refetches the visit count, refreshing the badge.
        LiveEventBus.get("visitCountRefresh").post(Boolean.TRUE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start posts a payment-method check request, then refreshes the pending order.
        LiveEventBus.get("checkPaymentMethod").post(Boolean.TRUE);
        getViewModel().fetchPendingOrder();
    }

    // Rethrows the original exception unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw sneakyThrow(e), letting
        // the compiler see the path ends; the unchecked cast passes the original throwable
        // through.
        throw (T) thrown;
    }
}
