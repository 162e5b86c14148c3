/*
 * Receives JPush callbacks and turns them into app actions. Alias results with code 6002 or 6014
 * schedule a retry on a timer. Notification extras are parsed from JSON into a
 * PushNotificationBean, and its action and sign choose the response. Arrived or unshown
 * notifications lead to LiveEventBus posts or a payment setup dialog on the current activity, and
 * opened ones lead to a route. Opened-notification routes go through navigate, which checks the
 * activity stack and login state first and may send the user to the main tab or login page
 * instead.
 */
package com.galvito.app.receive;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.appkit.manager.ActivityStackManager;
import com.galvito.appkit.util.eventbus.EventBusHelper;
import com.galvito.router.RouteNavigator;
import com.galvito.router.provider.IPaymentModuleProvider;
import com.galvito.router.service.ModuleProviders;
import com.galvito.serviceapi.bean.notification.ActionType;
import com.galvito.serviceapi.bean.notification.PushNotificationBean;
import com.galvito.serviceapi.bean.notification.SignType;
import com.galvito.user.session.UserSession;

import java.util.List;
import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The error code is boxed only for the log text, so a null message logs null instead of
        // throwing.
        com.orhanobut.logger.Logger.e("onAliasOperatorResult=" + jPushMessage + ",errorCode=" + (jPushMessage == null ? null : Integer.valueOf(jPushMessage.getErrorCode())));
        if (context == null) {
            return;
        }
        // A null message yields a null code, which passes the check below and returns there, so
        // getAlias further down never sees a null message.
        Integer errorCode = jPushMessage == null ? null : jPushMessage.getErrorCode();
        // Code 0 means success and ends the method with nothing scheduled.
        if (errorCode == null || errorCode.intValue() != 0) {
            // Only error codes 6002 and 6014 retry the alias, after ten seconds
            if ((errorCode == null || errorCode.intValue() != 6002) && (errorCode == null || errorCode.intValue() != 6014)) {
                return;
            }
            String alias = jPushMessage.getAlias();
            if (alias == null) {
                return;
            }
            // Each retry creates its own Timer and hands the task the same context and alias.
            new Timer().schedule(new AliasRetryTask(context, alias), 10000L);
        }
    }

    /** The push's extras as a bean, or null when they are not valid JSON. */
    private static PushNotificationBean parseExtras(String extras) {
        try {
            // Malformed JSON throws JsonSyntaxException, a subclass of JsonParseException, so it
            // lands in the catch below.
            return new Gson().fromJson(extras, PushNotificationBean.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage notificationMessage) {
        com.orhanobut.logger.Logger.e("onNotifyMessageUnShow=" + notificationMessage);
        if (notificationMessage == null) {
            return;
        }
        String extras = notificationMessage.notificationExtras;
        if (extras == null) {
            return;
        }
        PushNotificationBean pushNotificationBean = parseExtras(extras);
        if (pushNotificationBean == null) {
            return;
        }
        // Title and content come from the notification itself, not the extras, so bus subscribers
        // receive them on the bean.
        pushNotificationBean.setTitle(notificationMessage.notificationTitle);
        pushNotificationBean.setMessage(notificationMessage.notificationContent);
        ActionType action = pushNotificationBean.getAction();
        // Only the sign pairs checked below react here; any other pair is dropped after the log.
        if (action == ActionType.JUMP_TO_NATIVE_PAGE) {
            SignType sign = pushNotificationBean.getSign();
            if (sign == SignType.SETUP_PAYMENT_METHOD_DIALOG) {
                // With no current activity the dialog is skipped.
                final Activity activity = ActivityStackManager.Companion.getCurrentActivity();
                if (activity != null) {
                    // The dialog call is posted to the activity's UI thread, where dialogs must be
                    // shown.
                    activity.runOnUiThread(new Runnable() {
                        @Override public void run() {
                            openCardAddPage(activity);
                        }
                    });
                }
            }
        } else if (action == ActionType.CLOSE_PAGE) {
            SignType sign = pushNotificationBean.getSign();
            if (sign == SignType.TEMP_UNLOCK_PAGE) {
                // Loads the event bus helper object before posting
                EventBusHelper eventBusHelper = EventBusHelper.INSTANCE;
                // Subscribers to openTheDoor receive only TRUE, not the bean.
                LiveEventBus.get("openTheDoor").post(Boolean.TRUE);
            } else if (sign == SignType.BOOKING_CHECK_IN) {
                EventBusHelper eventBusHelper = EventBusHelper.INSTANCE;
                LiveEventBus.get("entryPassSuccess").post(pushNotificationBean);
            }
        } else {
            // Reached for every action other than the two above, a null action included.
            SignType sign = pushNotificationBean.getSign();
            if (sign == SignType.UNSUPPORTED_PAYMENT_METHOD_DIALOG) {
                EventBusHelper eventBusHelper = EventBusHelper.INSTANCE;
                LiveEventBus.get("notice").post(pushNotificationBean);
            }
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        com.orhanobut.logger.Logger.e("JPush", "onNotifyMessageArrived=" + notificationMessage);
        if (notificationMessage == null) {
            return;
        }
        String extras = notificationMessage.notificationExtras;
        if (extras == null) {
            return;
        }
        PushNotificationBean pushNotificationBean = parseExtras(extras);
        if (pushNotificationBean == null) {
            return;
        }
        pushNotificationBean.setTitle(notificationMessage.notificationTitle);
        pushNotificationBean.setMessage(notificationMessage.notificationContent);
        ActionType action = pushNotificationBean.getAction();
        if (action == ActionType.JUMP_TO_NATIVE_PAGE) {
            SignType sign = pushNotificationBean.getSign();
            // Arrived notifications react only to this pair; the same notice key is used by the
            // unshown path for a different sign.
            if (sign == SignType.SPACE_CLOSE_DIALOG) {
                // Loads the event bus helper object before posting
                EventBusHelper eventBusHelper = EventBusHelper.INSTANCE;
                LiveEventBus.get("notice").post(pushNotificationBean);
            }
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        com.orhanobut.logger.Logger.e("JPush", "onNotifyMessageOpened=" + notificationMessage);
        if (notificationMessage == null) {
            return;
        }
        String extras = notificationMessage.notificationExtras;
        if (extras == null) {
            return;
        }
        PushNotificationBean pushNotificationBean = parseExtras(extras);
        if (pushNotificationBean == null) {
            return;
        }
        // Unlike the other two handlers, title and message are not copied, because only the ref id
        // or link is passed on.
        ActionType action = pushNotificationBean.getAction();
        // Any other sign under JUMP_TO_NATIVE_PAGE falls out of the chain and does nothing.
        if (action == ActionType.JUMP_TO_NATIVE_PAGE) {
            SignType sign = pushNotificationBean.getSign();
            // Visit and order signs open the same visit detail page, keyed by the bean's ref id
            // under orderId.
            if (sign == SignType.ONGOING_VISIT_DETAIL_PAGE || sign == SignType.ORDER_DETAIL_PAGE) {
                if (context == null) {
                    return;
                }
                Bundle arguments = new Bundle();
                arguments.putString("orderId", pushNotificationBean.getRefId());
                navigate(context, "/visit/detail", arguments);
                return;
            } else if (sign == SignType.SPACE_CLOSE_DIALOG) {
                if (context == null) {
                    return;
                }
                Bundle arguments = new Bundle();
                arguments.putString("id", pushNotificationBean.getRefId());
                navigate(context, "/home/detail", arguments);
                return;
            } else if (sign == SignType.SETUP_PAYMENT_METHOD_DIALOG) {
                if (context == null) {
                    return;
                }
                // Opening this notification goes straight to the card add page instead of the
                // setup dialog used by the unshown path.
                navigate(context, "/payment/cardAdd", new Bundle());
                return;
            }
        } else {
            // Only JUMP_TO_LINK opens the web tab; CLOSE_PAGE and any other action are ignored
            // when a notification is opened.
            if (action != ActionType.JUMP_TO_LINK) {
                return;
            }
            if (context == null) {
                return;
            }
            Bundle arguments = new Bundle();
            arguments.putString("webUrl", pushNotificationBean.getLink());
            navigate(context, "/tab/web", arguments);
            return;
        }
    }

    public static final void openCardAddPage(Activity activity) {
        // Without a registered payment provider nothing is shown.
        IPaymentModuleProvider paymentProvider = ModuleProviders.INSTANCE.getPaymentProvider();
        if (paymentProvider != null) {
            // The provider decides when to call CardAddNavigation, which routes the activity to
            // the card add page.
            paymentProvider.showSetupPaymentMethodDialog(activity, new CardAddNavigation(activity));
        }
    }

    // With no activity below, the main tab is opened first and the target page after it arrives
    public final void navigate(Context context, String path, Bundle bundle) {
        List<Activity> mActivities;
        ActivityStackManager provider = ActivityStackManager.Companion.getInstance();
        if (provider == null) {
            mActivities = null;
        } else {
            mActivities = provider.getActivities();
        }
        // A missing stack manager and a null list both count as zero activities; a stack holding
        // one activity gives 1.
        int i = 0;
        if (mActivities != null) {
            i = mActivities.size();
        }
        // One activity or fewer counts as no usable back stack, so the target is not opened
        // directly.
        if (i <= 1) {
            if (UserSession.INSTANCE.isLoggedIn()) {
                // The target's bundle is also passed to the main tab, and ArrivalNavCallback keeps
                // the path and bundle for the follow-up.
                ARouter.getInstance().build("/tab/main").with(bundle).navigation(context, new ArrivalNavCallback(context, path, bundle));
            } else {
                // A logged-out user gets the login page only, and the target path and bundle are
                // dropped. Mask 28 marks the bundle and the last two parameters as defaulted, so
                // the null passed for the bundle is not used.
                RouteNavigator.navigate$default(RouteNavigator.INSTANCE, context, "/login/main", null, 0, null, 28, null);
            }
            return;
        }
        // Mask 24 keeps the given bundle and defaults only the last two parameters.
        RouteNavigator.navigate$default(RouteNavigator.INSTANCE, context, path, bundle, 0, null, 24, null);
    }

    /**
     * Kotlin no-argument function object given to the payment provider as its navigation callback.
     */
    private static final class CardAddNavigation extends Lambda implements Function0 {
        private final Activity activity;

        public CardAddNavigation(Activity activity) {
            // Arity 0 matches Function0.
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            navigateToCardAdd();
            // Unit.INSTANCE is the Kotlin return value for a function with no result.
            return Unit.INSTANCE;
        }

        private final void navigateToCardAdd() {
            RouteNavigator.navigate$default(RouteNavigator.INSTANCE, activity, "/payment/cardAdd", null, 0, null, 28, null);
        }
    }

}
