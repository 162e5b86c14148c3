/*
 * Resolves the device location in a fixed order. A location set in the debug settings wins, then
 * whatever the SessionState store returns for the query, and last a LocationDetail with both
 * coordinates null, so callers never receive null. The store is built from the application context
 * and can also be asked to drop its cache.
 */
package app.location;

import android.annotation.SuppressLint;
import android.content.Context;

import com.galvito.router.provider.IDebugSettingModuleProvider;

import app.modules.DebugSettingModuleRouter;
import kotlin.jvm.internal.Intrinsics;

public final class LocationProvider {
    public final Context context;
    public SessionState store;

    public LocationProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.store = new SessionState(applicationContext);
    }

    /**
     * Default-argument bridge: when bit 0 of mask is set, the caller omitted query, so null is
     * passed on.
     */
    public static LocationDetail getLocation$default(LocationProvider locationProvider, SessionState.Query query, int mask, Object obj) {
        if ((mask & 1) != 0) {
            query = null;
        }
        return locationProvider.getLocation(query);
    }

    @SuppressLint({"MissingPermission"})
    public final LocationDetail getLocation(SessionState.Query query) {
        LocationDetail locationDetail;
        // A location set in the debug settings takes precedence.
        IDebugSettingModuleProvider debugSettingProvider = DebugSettingModuleRouter.instance.getDebugSettingProvider();
        Object debugLocation = debugSettingProvider != null ? debugSettingProvider.getDebugLocation() : null;
        // The debug value is cast directly to LocationDetail. A missing provider or a null debug
        // location falls through to the store.
        LocationDetail locationDetail2 = (LocationDetail) debugLocation;
        if (locationDetail2 != null) {
            return locationDetail2;
        }
        SessionState sessionState = this.store;
        if (sessionState != null && (locationDetail = sessionState.fetchLocation(query)) != null) {
            return locationDetail;
        }
        return new LocationDetail(null, null);
    }

    public final void clearCache() {
        SessionState sessionState = this.store;
        if (sessionState != null) {
            sessionState.clearCache();
        }
    }
}
