package com.galvito.notification.ui;

import lang.Unit;

import functions.Function0;

import internal.Lambda;

public final class ReloadAction extends Lambda implements Function0<Unit> {
    public final NotificationSettingsActivity activity;

    public ReloadAction(NotificationSettingsActivity notificationSettingsActivity) {
        super(0);
        this.activity = notificationSettingsActivity;
    }

    @Override
    public Unit invoke() {
        reload();
        return Unit.a;
    }

    public final void reload() {
        this.activity.getViewModel().loadNotificationSettings();
    }
}
