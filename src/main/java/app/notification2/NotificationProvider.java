/*
 * Turns push notification payloads into app reactions. handlePushNotification picks either a
 * version-matched item or the notification itself and hands it to handleItemAction or
 * handleNotificationAction, which map actions and signs to routes, main-tab openings or external
 * links. Plain routes go through navigateTo, which uses the launch flag and the number of open
 * activities to choose between opening the route directly, going through the main tab or login
 * screen, or only switching tabs. handleNotificationSign covers the in-app side, showing bottom
 * dialogs on the top activity or posting LiveEventBus events. No state is kept between calls.
 */
package app.notification2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.router.provider.IMainModuleProvider;
import com.galvito.router.provider.INotificationNavigationProvider;
import com.galvito.router.provider.IPaymentModuleProvider;
import com.galvito.router.provider.ITabModuleProvider;
import com.galvito.serviceapi.bean.notification.ARouterBean;
import com.galvito.serviceapi.bean.notification.ActionType;
import com.galvito.serviceapi.bean.notification.JumpType;
import com.galvito.serviceapi.bean.notification.PushItemBean;
import com.galvito.serviceapi.bean.notification.PushNotificationBean;
import com.galvito.serviceapi.bean.notification.PushParamsBean;
import com.galvito.serviceapi.bean.notification.SignType;
import com.galvito.serviceapi.bean.notification.TabBarType;

import app.base.MainApplication;
import app.dialog.BottomDialog;
import app.display.AppUtils;
import app.display.PaymentDialogKt;
import app.modules.MainModuleRouter;
import app.modules.PaymentModuleRouter;
import app.modules.TabModuleRouter;
import app.resources2.SizeIds;
import resources.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import router.Router;

import startup.StartupTracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Registered under this ARouter path so other modules can obtain the provider by path.
 */
@Route(path = "/notification/provider")
public final class NotificationProvider implements INotificationNavigationProvider {

    /**
     * The handlers pass their appIsForeground value as launch, and openVisitDetail passes its own
     * flag. Every call in this class passes false for switchMainTab. A null context ends the call
     * without navigating.
     */
    public final void navigateTo(Context context, String path, Bundle bundle, boolean launch, boolean switchMainTab) {
        if (context == null) {
            return;
        }

        if (launch) {
            // Without an activity stack behind it, go through the main tab (or login) first
            MainApplication app = MainApplication.Companion.getApp();
            List<Activity> appActivities = app == null ? null : app.getActivities();
            // A missing application or activity list counts as zero activities, which takes the
            // same path as a single activity.
            int activityCount = 0;
            if (appActivities != null) {
                activityCount = appActivities.size();
            }
            // With one activity or none, the target is not opened directly. Logged-in users get
            // /tab/main with the bundle, and path and bundle go to RouteArrivalCallback. Everyone
            // else gets the login screen, and the requested path is not passed to it.
            if (activityCount <= 1) {
                if (StartupTracker.INSTANCE.isLoggedIn()) {
                    ARouter.getInstance().build("/tab/main")
                            .with(bundle)
                            .navigation(context, new RouteArrivalCallback(context, path, bundle));
                } else {
                    Router.navigateWithCallback$default(Router.INSTANCE, context, "/login/main", null, 0, null, null, 60, null);
                }
                return;
            }
            MainApplication topApp = MainApplication.Companion.getApp();
            List<Activity> activities = topApp == null ? null : topApp.getActivities();
            // At least two activities are needed so that the one below the top exists. For
            // example, with three open, index 1 becomes the starting activity.
            if (switchMainTab && activities != null && activities.size() > 1) {
                // Start from the activity below the current one, clearing everything above it
                Activity previousActivity = activities.get(activities.size() - 2);
                // An empty slot in the activity list means nothing is opened.
                if (previousActivity == null) return;
                Router.navigateWithCallback$default(Router.INSTANCE, previousActivity, path, bundle, 67108864 | Intent.FLAG_ACTIVITY_SINGLE_TOP, null, null, 48, null);
            } else {
                // Otherwise the route opens directly from the given context.
                Router.navigateWithCallback$default(Router.INSTANCE, context, path, bundle, 0, null, null, 56, null);
            }
        } else if (switchMainTab) {
            FragmentActivity topActivity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
            if (topActivity == null) return;
            ITabModuleProvider tabProvider = TabModuleRouter.instance.getTabProvider();
            if (tabProvider == null) {
                return;
            }
            tabProvider.selectTab(topActivity, 1);
        } else {
            // In the plain case the route opens from the given context with the bundle.
            Router.navigateWithCallback$default(Router.INSTANCE, context, path, bundle, 0, null, null, 56, null);
        }
    }

    /**
     * Opens the main tab screen through ARouter, bypassing navigateTo's activity checks.
     * DeepLinkCallback posts the tab name once the screen is reached, and an empty name is passed
     * when only the main tab is wanted.
     */
    public final void openMainTab(Context context, String tab) {
        ARouter.getInstance().build("/tab/main")
                .navigation(context, new DeepLinkCallback(tab));
    }

    @Override
    public void handlePushNotification(Context context, PushNotificationBean pushNotification, boolean appIsForeground) {
        if (pushNotification != null) {
            // The request id is posted as read only when it is non-empty and the app is in the
            // foreground, so a notification handled in the background is not marked read here.
            if (!(pushNotification.getRequestId() == null || pushNotification.getRequestId().length() == 0)) {
                if (appIsForeground) {
                    String requestId = pushNotification.getRequestId();
                    if (requestId != null) {
                        LiveEventBus.get("notificationMessageRead").post(requestId);
                    }
                }
            }
        }
        // Version codes are collected in item order, so a position in this list is also a position
        // in items. A missing code is stored as 0 to keep the positions aligned; for example,
        // codes 120, null, 150 become [120, 0, 150].
        List<Integer> versionCodeList = new ArrayList<>();
        if (pushNotification != null) {
            List<PushItemBean> items = pushNotification.getItems();
            if (items != null) {
                Iterator<PushItemBean> iterator = items.iterator();
                while (iterator.hasNext()) {
                    // Each item is dereferenced without a null check, so the list is expected to
                    // hold no null entries.
                    PushItemBean version = iterator.next();
                    int versionCode = 0;
                    Integer version1 = version.getVersionCode();
                    if (version1 != null) {
                        versionCode = version1;
                    }
                    versionCodeList.add(versionCode);
                }
            }
        }

        if (context != null) {
            // Use the item matching the installed version; otherwise fall back to the notification's own action
            PushItemBean bean = null;
            // findVersionIndex compares the installed version code with the list. A non-negative
            // result is used directly as an index into items. A negative result, or an empty item
            // list, falls back to handleNotificationAction.
            if (versionCodeList.size() > 0) {
                int appCode = AppUtils.getVersionCode(context);
                int i = PaymentDialogKt.findVersionIndex(appCode, versionCodeList);
                if (i >= 0 && pushNotification != null) {
                    List<PushItemBean> items = pushNotification.getItems();
                    if (items != null) {
                        bean = items.get(i);
                    }
                }
            }
            if (bean != null) {
                // The item path gets the refId from the enclosing notification, which
                // handleItemAction may forward to the target screen as "id".
                handleItemAction(context, pushNotification == null ? null : pushNotification.getRefId(), bean, appIsForeground);
            } else {
                handleNotificationAction(context, pushNotification, appIsForeground);
            }
        }
    }

    /**
     * Only JUMP_TO_NATIVE_PAGE and JUMP_TO_LINK are handled; any other action does nothing. For
     * native pages the destination is the Android route string from the item's path, and a missing
     * path object or route ends the call.
     */
    public final void handleItemAction(Context context, String refId, PushItemBean bean, boolean appIsForeground) {
        if (Intrinsics.areEqual(bean.getAction(), ActionType.JUMP_TO_NATIVE_PAGE)) {
            ARouterBean path = bean.getPath();
            if(path==null){
                return;
            }
            String android = path.getAndroid();
            if(android==null){
                return;
            }
            Bundle bundle = new Bundle();
            // An empty route means no specific screen. The main tab is opened only when the
            // application exists and reports no activities; otherwise nothing further happens.
            if (android.length() == 0) {
                MainApplication app = MainApplication.Companion.getApp();
                if (app != null && app.getActivityCount() == 0) {
                    openMainTab(context, "");
                }
                return;
            }
            PushParamsBean params = bean.getParams();
            if (params != null) {
                // params may pick a bottom tab. LOCATIONS goes to navigateWithLocation with the
                // fixed type "location_type", skipping the bundle, refId and navigateTo. Any other
                // tab name is turned into a "change_tab" index by getTabIndex.
                TabBarType tabBarSelected = params.getTabBarSelected();
                if (tabBarSelected != null) {
                    String name = tabBarSelected.name();
                    if (name != null) {
                        if (Intrinsics.areEqual(name, TabBarType.LOCATIONS.name())) {
                            navigateWithLocation(context, android, "location_type", bean.getParams());
                            return;
                        }
                        bundle.putInt("change_tab", PaymentDialogKt.getTabIndex(name));
                    }
                }
            }
            if (refId != null) {
                bundle.putString("id", refId);
            }
            // The foreground flag becomes navigateTo's launch flag, and the bundle carries
            // whichever of "change_tab" and "id" were set above.
            navigateTo(context, android, bundle, appIsForeground, false);
            return;
        }
        if (Intrinsics.areEqual(bean.getAction(), ActionType.JUMP_TO_LINK)) {
            // A null link is replaced with an empty string before openJumpLink chooses between the
            // in-app web tab and the external opener.
            openJumpLink(context, bean.getJumpWay(), bean.getLink()==null?"":bean.getLink(), appIsForeground);
        }
    }

    /**
     * Fallback used when no item matches the installed version. A null bean matches neither
     * action, so nothing happens. For native pages the sign picks a fixed route, with detail-style
     * signs adding the notification's refId as "id". The two location list signs open the main tab
     * with a tab name instead.
     */
    public final void handleNotificationAction(Context context, PushNotificationBean bean, boolean appIsForeground) {
        if (Intrinsics.areEqual(bean==null?null:bean.getAction(), ActionType.JUMP_TO_NATIVE_PAGE)) {
            if (Intrinsics.areEqual(bean.getSign(), SignType.SPACE_DETAIL_PAGE) || Intrinsics.areEqual(bean.getSign(), SignType.SPACE_CLOSE_DIALOG)) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getRefId());
                navigateTo(context, "/location/detail", bundle, appIsForeground, false);
                return;
            }
            if (Intrinsics.areEqual(bean.getSign(), SignType.PAYMENT_PAGE)) {
                Bundle bundle = new Bundle();
                navigateTo(context, "/payment/cardList", bundle, appIsForeground, false);
                return;
            }
            if (Intrinsics.areEqual(bean.getSign(), SignType.SETUP_PAYMENT_METHOD_DIALOG)) {
                Bundle bundle = new Bundle();
                navigateTo(context, "/payment/cardAdd", bundle, appIsForeground, false);
                return;
            }
            if (Intrinsics.areEqual(bean.getSign(), SignType.VOUCHER_PAGE)) {
                Bundle bundle = new Bundle();
                navigateTo(context, "/voucher/voucherList", bundle, appIsForeground, false);
                return;
            }
            if (Intrinsics.areEqual(bean.getSign(), SignType.EDIT_EMAIL_PAGE)) {
                Bundle bundle = new Bundle();
                navigateTo(context, "/me/edit/profile", bundle, appIsForeground, false);
                return;
            }
            if (Intrinsics.areEqual(bean.getSign(), SignType.RATE_PAGE)) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getRefId());
                navigateTo(context, "/visit/rate", bundle, appIsForeground, false);
                return;
            }
            if (Intrinsics.areEqual(bean.getSign(), SignType.ONGOING_VISIT_DETAIL_PAGE)) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getRefId());
                navigateTo(context, "/visit/detail", bundle, appIsForeground, false);
                return;
            }
            if (Intrinsics.areEqual(bean.getSign(), SignType.REFUND_DETAIL)) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getRefId());
                navigateTo(context, "/visit/request/refund_detail", bundle, appIsForeground, false);
                return;
            }
            if (Intrinsics.areEqual(bean.getSign(), SignType.LOCATION_BOOKING_LIST)) {
                openMainTab(context, "location_meeting_room");
                return;
            } else if (Intrinsics.areEqual(bean.getSign(), SignType.LOCATION_WALK_IN_LIST)) {
                openMainTab(context, "location_walk_in_desk");
                return;
            } else {
                // Any other sign under JUMP_TO_NATIVE_PAGE is ignored.
                return;
            }
        }
        // Links follow the same rule as openJumpLink: IN_APP opens the web tab with the link as
        // "webUrl", and anything else goes to the main module's openLink. The context is not
        // null-checked here; handlePushNotification calls this method only with a non-null
        // context.
        if (Intrinsics.areEqual(bean==null?null:bean.getAction(), ActionType.JUMP_TO_LINK)) {
            Bundle bundle = new Bundle();
            if (Intrinsics.areEqual(bean.getJumpWay(), JumpType.IN_APP.name())) {
                bundle.putString("webUrl", bean.getLink());
                navigateTo(context, "/tab/web", bundle, appIsForeground, false);
                return;
            } else {
                // Without a registered main module provider, the link is dropped.
                IMainModuleProvider mainProvider = MainModuleRouter.instance.getMainProvider();
                if (mainProvider == null) {
                    return;
                }
                mainProvider.openLink(context, bean.getLink());
                return;
            }
        }
    }

    /**
     * Opens the route directly through ARouter, without navigateTo's launch handling. Once the
     * route is reached, DeepLinkLocationCallback posts the type together with the location details
     * from params.
     */
    public final void navigateWithLocation(Context context, String path, String type, PushParamsBean params) {
        ARouter.getInstance().build(path).navigation(context, new DeepLinkLocationCallback(type, params));
    }

    /**
     * jumpWay is compared with the IN_APP name as a string. In-app links open the web tab through
     * navigateTo, which itself returns on a null context. External links need a non-null context
     * and a registered main module provider; otherwise nothing happens.
     */
    public final void openJumpLink(Context context, String jumpWay, String link, boolean appIsForeground) {
        Bundle bundle = new Bundle();
        if (Intrinsics.areEqual(jumpWay, JumpType.IN_APP.name())) {
            bundle.putString("webUrl", link);
            navigateTo(context, "/tab/web", bundle, appIsForeground, false);
        } else
            if (context != null) {
                IMainModuleProvider mainProvider = MainModuleRouter.instance.getMainProvider();
                if (mainProvider == null) {
                    return;
                }
                mainProvider.openLink(context, link);
            }
    }

    @Override
    public void refreshNotificationList(Context context, PushNotificationBean pushNotification) {
        LiveEventBus.get("notificationListRefresh").post(true);
    }

    @Override
    public void handleNotificationSign(Context context, PushNotificationBean pushNotification) {
        if (Intrinsics.areEqual(pushNotification==null?null:pushNotification.getAction(), ActionType.JUMP_TO_NATIVE_PAGE)) {
            if (Intrinsics.areEqual(pushNotification.getSign(), SignType.SPACE_CLOSE_DIALOG)) {
                LiveEventBus.get("notice").post(pushNotification);
                return;
            } else if (Intrinsics.areEqual(pushNotification.getSign(), SignType.SETUP_PAYMENT_METHOD_DIALOG)) {
                // The setup dialog needs a live activity, so with no top activity the sign is
                // dropped. The dialog is shown via runOnUiThread because Android views must be
                // touched on the UI thread.
                Activity currentActivity = MainApplication.Companion.getTopActivity();
                if (currentActivity == null) {
                    return;
                }
                currentActivity.runOnUiThread(() -> {
                    IPaymentModuleProvider provider = PaymentModuleRouter.instance.getPaymentProvider();
                    if (provider != null) {
                        // The callback given to the dialog opens the card-add screen from the same
                        // activity.
                        provider.showFtuSetupDialog(currentActivity, new Function0<Unit>() {

                            @Override
                            public Unit invoke() {
                                Router.navigateWithCallback$default(Router.INSTANCE, currentActivity, "/payment/cardAdd", null, 0, null, null, 60, null);
                                return Unit.INSTANCE;
                            }
                        });
                    }
                });
                return;
            } else if (Intrinsics.areEqual(pushNotification.getSign(), SignType.ORDER_DETAIL_PAGE)) {
                // The button opens the visit detail for the notification's refId with launch
                // false, so navigateTo opens the route directly. A null context leaves the button
                // label empty and makes the click do nothing.
                showNotificationDialog(SizeIds.PADDING_MEDIUM, pushNotification.getTitle(), pushNotification.getMessage(), context == null ? null : context.getString(ViewIds.ORDER_DETAIL_BUTTON), new Function1<DialogInterface, Unit>() {

                    @Override
                    public Unit invoke(DialogInterface dialogInterface) {
                        openVisitDetail(context, pushNotification.getRefId(), false);
                        return Unit.INSTANCE;
                    }
                });
                return;
            } else if (Intrinsics.areEqual(pushNotification.getSign(), SignType.WALK_PASS_INCORRECT)) {
                // The two pass-incorrect signs each show a single dismiss-labelled button;
                // DismissSecond dismisses the dialog it is handed.
                showNotificationDialog(SizeIds.ICON_SIZE, pushNotification.getTitle(), pushNotification.getMessage(), context==null?null:context.getString(ViewIds.DISMISS_BUTTON), DismissSecond.INSTANCE);
                return;
            } else if (Intrinsics.areEqual(pushNotification.getSign(), SignType.BOOKING_PASS_INCORRECT)) {
                showNotificationDialog(SizeIds.ICON_SIZE, pushNotification.getTitle(), pushNotification.getMessage(), context==null?null:(context.getString(ViewIds.DISMISS_BUTTON)), DismissThird.INSTANCE);
                return;
            } else if (Intrinsics.areEqual(pushNotification.getSign(), SignType.BOOTH_INCORRECT)) {
                // Both booth signs use the same detail action as the order sign, with a different
                // icon and button label.
                showNotificationDialog(SizeIds.ICON_SIZE, pushNotification.getTitle(), pushNotification.getMessage(), context==null?null:(context.getString(ViewIds.BOOTH_DETAIL_BUTTON)), new Function1<DialogInterface, Unit>() {

                    @Override
                    public Unit invoke(DialogInterface dialogInterface) {
                        openVisitDetail(context, pushNotification.getRefId(), false);
                        return Unit.INSTANCE;
                    }
                });
                return;
            } else if (Intrinsics.areEqual(pushNotification.getSign(), SignType.BOOTH_BEGIN_EARLY)) {
                showNotificationDialog(SizeIds.ICON_SIZE, pushNotification.getTitle(), pushNotification.getMessage(), context==null?null:(context.getString(ViewIds.BOOTH_DETAIL_BUTTON)), new Function1<DialogInterface, Unit>() {

                    @Override
                    public Unit invoke(DialogInterface dialogInterface) {
                        openVisitDetail(context, pushNotification.getRefId(), false);
                        return Unit.INSTANCE;
                    }
                });
                return;
            } else if (Intrinsics.areEqual(pushNotification.getSign(), SignType.LOCATION_PAGE)) {
                showNotificationDialog(SizeIds.ICON_SIZE, pushNotification.getTitle(), pushNotification.getMessage(), context==null?null:(context.getString(ViewIds.DISMISS_BUTTON)), DismissFirst.INSTANCE);
                return;
            } else if (Intrinsics.areEqual(pushNotification.getSign(), SignType.IBP_SET_UP_PAYMENT_METHOD_DIALOG)) {
                LiveEventBus.get("notice").post(pushNotification);
                return;
            } else if (Intrinsics.areEqual(pushNotification.getSign(), SignType.UNSUPPORTED_PAYMENT_METHOD_DIALOG)) {
                LiveEventBus.get("notice").post(pushNotification);
                return;
            } else {
                return;
            }
        }
        // For CLOSE_PAGE, only the two signs below post events; any other sign is ignored.
        if (Intrinsics.areEqual(pushNotification==null?null:pushNotification.getAction(), ActionType.CLOSE_PAGE)) {
            if (Intrinsics.areEqual(pushNotification.getSign(), SignType.TEMP_UNLOCK_PAGE)) {
                LiveEventBus.get("openTheDoor").post(true);
            } else if (Intrinsics.areEqual(pushNotification.getSign(), SignType.BOOKING_CHECK_IN)) {
                LiveEventBus.get("entryPassSuccess").post(pushNotification);
            }
        }
    }

    /**
     * The dialog appears on whichever activity is on top at call time, and with none the
     * notification gets no dialog. Because the dialog is built inside runOnUiThread, this method
     * can be called from any thread.
     */
    public final void showNotificationDialog(int iconRes, String title, String message, String btnStr, Function1<? super DialogInterface, Unit> listener) {
        Activity currentActivity = MainApplication.Companion.getTopActivity();
        if (currentActivity == null) {
            return;
        }
        currentActivity.runOnUiThread(() -> showDialog(currentActivity, iconRes, title, message, btnStr, listener));
    }

    /**
     * Null title, message or button text become empty strings. The button hands the dialog to
     * listener, so the chosen Function1 runs on every click.
     */
    private void showDialog(Activity activity, int iconRes, String title, String message, String btnStr, Function1 listener) {
        new BottomDialog
                .Builder(activity)
                .setIcon(iconRes)
                .setTitle(title==null?"":title)
                .setMessage(message==null?"":message)
                .setButton(btnStr==null?"":btnStr, (dialog, which) -> {
                    listener.invoke(dialog);
                })
                .build()
                .show();
    }

    /**
     * The second argument is stored under "id" rather than used as a route; the route is always
     * /visit/detail.
     */
    public final void openVisitDetail(Context context, String path, boolean launch) {
        Bundle bundle = new Bundle();
        bundle.putString("id", path);
        navigateTo(context, "/visit/detail", bundle, launch, false);
    }

    @Override
    public void init(Context context) {

    }
}
