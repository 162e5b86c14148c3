/*
 * Navigation callback that, when a route arrives, copies the startup tracker's user id into
 * analytics and then opens the stored path with the stored bundle through the shared router.
 */
package app.notification2;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

import app.analytics.Analytics;

import router.Router;

import startup.StartupTracker;

import kotlin.jvm.internal.Intrinsics;

public final class RouteArrivalCallback extends NavCallback {
    public final Context context;
    public final String path;
    public final Bundle bundle;

    public RouteArrivalCallback(Context context, String path, Bundle bundle) {
        this.context = context;
        this.path = path;
        this.bundle = bundle;
    }

    @Override
    public void onArrival(Postcard card) {
        Intrinsics.checkNotNullParameter(card, "postcard");
        Analytics.instance.setUserId(StartupTracker.INSTANCE.getUserId());
        // The mask 56 (binary 111000) marks the three arguments after the bundle as omitted, so
        // the 0 and both nulls are placeholders and the router's defaults apply.
        Router.navigateWithCallback$default(Router.INSTANCE, context, path, bundle, 0, null, null, 56, null);
    }
}
