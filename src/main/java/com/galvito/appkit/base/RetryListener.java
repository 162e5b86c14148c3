/*
 * Adapts a Kotlin Function0 callback to StateLayout's retry listener, invoking it on each retry.
 */
package com.galvito.appkit.base;

import kotlin.Unit;

import app.widget2.StateLayout;

import kotlin.jvm.functions.Function0;

public final class RetryListener implements StateLayout.OnRetryListener {

    public final Function0<Unit> callBack;

    public RetryListener(Function0<Unit> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onRetry() {
        callBack.invoke();
    }
}
