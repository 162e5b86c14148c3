/*
 * An ARouter navigation callback that acts only once a route has arrived. It first copies the
 * current user id from UserSession into Analytics, then navigates through RouteNavigator to the
 * stored path with the stored bundle.
 */
package com.galvito.app.receive;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

import com.galvito.appkit.analytics.Analytics;
import com.galvito.router.RouteNavigator;
import com.galvito.user.session.UserSession;

public final class ArrivalNavCallback extends NavCallback {
    public final Context context;

    public final String path;

    public final Bundle bundle;

    public ArrivalNavCallback(Context context, String str, Bundle bundle) {
        this.context = context;
        this.path = str;
        this.bundle = bundle;
    }

    @Override
    public void onArrival(Postcard postcard) {
        // The id is read at arrival time, so it reflects the session as it is then.
        Analytics.INSTANCE.setUserId(UserSession.INSTANCE.getUserId());
        // Mask 24 sets bits 3 and 4, so the int and the last object argument use their defaults
        // and the 0 and null passed here are ignored.
        RouteNavigator.navigate$default(RouteNavigator.INSTANCE, this.context, this.path, this.bundle, 0, null, 24, null);
    }
}
