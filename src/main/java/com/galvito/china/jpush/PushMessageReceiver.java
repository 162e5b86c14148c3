/*
 * Receives push callbacks from the JPush SDK and hands them to a notification navigation provider.
 * Each notification callback turns the message's extras JSON into a PushNotificationBean through
 * getPushNotification and then passes it on: arrivals refresh the notification list, opens are
 * handled with the flag true, and unshown messages go to handleNotificationSign. Alias results are
 * checked separately, and a timeout or service error schedules a delayed retry task. The provider
 * is looked up lazily and shared by every callback of one receiver instance.
 */
package com.galvito.china.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.galvito.router.provider.INotificationNavigationProvider;
import com.galvito.serviceapi.bean.notification.PushBean;
import com.galvito.serviceapi.bean.notification.PushNotificationBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import logging.Logger;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Timer;

public final class PushMessageReceiver extends JPushMessageReceiver {

    public static final Companion Companion = new Companion(null);

    /**
     * Codes compared against JPushMessage.getErrorCode() in onAliasOperatorResult.
     */
    private static final int SET_ALIAS_SUCCESS = 0;
    private static final int SET_ALIAS_TIME_OUT = 6002;
    private static final int SET_ALIAS_SERVICE_ERROR = 6014;
    /**
     * Delay in milliseconds before the alias retry task runs, that is 10 000 ms.
     */
    private static final long RETRY_DELAY = 10 * 1000L;
    private static final String TAG = "JPush";

    /**
     * Resolves the provider on first use, so creating the receiver does no lookup.
     */
    private final Lazy providerDelegate;

    public PushMessageReceiver() {
        providerDelegate = LazyKt.lazy(ProviderSupplier.INSTANCE);
    }

    private INotificationNavigationProvider getProvider() {
        return (INotificationNavigationProvider) providerDelegate.getValue();
    }

    /**
     * Returns null when the message or its extras are missing, when the extras are not valid JSON,
     * or when conversion yields no bean; otherwise the notification title and content are copied
     * onto the converted bean.
     */
    private PushNotificationBean getPushNotification(NotificationMessage notificationMessage) {
        String notificationExtras;
        if (notificationMessage != null &&
                (notificationExtras = notificationMessage.notificationExtras)
                        != null) {
            PushBean pushBean;
            try {
                pushBean = new com.google.gson.Gson().fromJson(notificationExtras, PushBean.class);
            } catch (com.google.gson.JsonParseException e) {
                return null;
            }
            PushNotificationBean bean = PushBean.Companion.convert(pushBean);
            if (bean != null) {
                bean.setTitle(notificationMessage.notificationTitle);
                bean.setMessage(notificationMessage.notificationContent);
            }
            return bean;
        }
        return null;
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.e("onAliasOperatorResult=" + jPushMessage + ",errorCode=" +
                (jPushMessage == null ? null : jPushMessage.getErrorCode()));
        // Without a context no retry task can be built, so nothing further is done.
        if (context == null) {
            return;
        }
        Integer errorCode = jPushMessage == null ? null : jPushMessage.getErrorCode();
        if ((errorCode != null && errorCode == SET_ALIAS_SUCCESS)) {
            return;
        }

        // Retry setting the alias only after a timeout or a service error
        String alias;
        // A missing error code means no retry; for example code 6002 with alias "a" schedules one
        // task after 10 000 ms, while any other non-zero code is only logged.
        boolean retry = errorCode == null ?
                false : (errorCode == SET_ALIAS_TIME_OUT ||
                errorCode == SET_ALIAS_SERVICE_ERROR);

        if (retry) {
            // A result without an alias cannot be retried, so it is dropped.
            if ((alias = jPushMessage.getAlias()) != null) {
                // Each retry creates its own Timer, which runs the task once after RETRY_DELAY.
                new Timer().schedule(new AliasRetryTask(context, alias), RETRY_DELAY);
            }
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Logger.tag(TAG).e("onNotifyMessageArrived=" + notificationMessage);

        //获取点击参数和标题等
        PushNotificationBean pushBean = getPushNotification(notificationMessage);
        // Messages that fail to parse, or a missing provider, leave the event logged but otherwise
        // ignored.
        if (pushBean != null) {
            INotificationNavigationProvider provider = getProvider();
            if (provider != null) {
                provider.refreshNotificationList(context, pushBean);
            }
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Logger.tag(TAG).e("onNotifyMessageOpened=" + notificationMessage);

        PushNotificationBean pushBean = getPushNotification(notificationMessage);
        if (pushBean != null) {
            INotificationNavigationProvider provider = getProvider();
            if (provider != null) {
                // The true flag is passed for every opened notification.
                provider.handlePushNotification(context, pushBean, true);
            }
        }
    }

    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage notificationMessage) {
        Logger.tag(TAG).e("onNotifyMessageUnShow=" + notificationMessage);

        //获取点击参数和标题等
        PushNotificationBean pushBean = getPushNotification(notificationMessage);
        if (pushBean != null) {
            INotificationNavigationProvider provider = getProvider();
            if (provider != null) {
                provider.handleNotificationSign(context, pushBean);
            }
        }
    }

    /**
     * Holds no state; its single instance is exposed as the static Companion field.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
