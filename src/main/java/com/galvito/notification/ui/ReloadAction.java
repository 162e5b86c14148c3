/*
 * Retry callback for the settings screen's error state: invoking it asks that activity's ViewModel
 * to load the notification settings again, then returns Unit.
 */
package com.galvito.notification.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final NotificationSettingsActivity activity;

    public ReloadAction(NotificationSettingsActivity notificationSettingsActivity) {
        // super(0) declares a callback that takes no arguments.
        super(0);
        this.activity = notificationSettingsActivity;
    }

    @Override
    public Unit invoke() {
        reload();
        return Unit.INSTANCE;
    }

    public final void reload() {
        this.activity.getViewModel().loadNotificationSettings();
    }
}
