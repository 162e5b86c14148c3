/*
 * Routes analytics calls through static methods to one AnalyticsProvider held in a static field.
 * setProvider has to run first: each forwarding method does nothing while the field is null, so
 * those events are lost. trackClickEvent builds a name and goes through trackEvent, which copies
 * the map before handing it on. trackScreen and trackCustomEvent pass their maps through
 * unchanged.
 */
package app.analytics;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class Analytics {
    public static final Analytics instance = new Analytics();
    /**
     * Null until setProvider runs. A later setProvider call replaces the earlier provider for
     * every call that follows.
     */
    public static AnalyticsProvider provider;

    // Default-argument bridge: bit 4 of the mask drops the map
    public static void trackClickEvent$default(Analytics analytics, String eventName, String clickEventName, HashMap map, int mask, Object marker) {
        // With mask 5, 5 & 4 is 4, so null reaches trackClickEvent even when a map was given.
        analytics.trackClickEvent(eventName, clickEventName, (mask & 4) != 0 ? null : map);
    }

    // Default-argument bridge: bit 2 of the mask drops the map
    public static void trackEvent$default(Analytics analytics, String eventName, HashMap map, int mask, Object marker) {
        analytics.trackEvent(eventName, (mask & 2) != 0 ? null : map);
    }

    // Default-argument bridge: bit 2 of the mask drops the map
    public static void trackScreen$default(Analytics analytics, String screenName, HashMap map, int mask, Object marker) {
        analytics.trackScreen(screenName, (mask & 2) != 0 ? null : map);
    }

    public static void setProvider(AnalyticsProvider provider2) {
        Intrinsics.checkNotNullParameter(provider2, "provider");
        provider = provider2;
    }

    public static void reset() {
        // The field is read once, so the null check and the call use the same provider even if
        // setProvider runs in between.
        AnalyticsProvider analyticsProvider = provider;
        if (analyticsProvider != null) {
            analyticsProvider.reset();
        }
    }

    public static void identifyUser(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        AnalyticsProvider analyticsProvider = provider;
        if (analyticsProvider != null) {
            analyticsProvider.identifyUser(userId);
        }
    }

    public static void trackClickEvent(String eventName, String clickEventName, HashMap<String, Object> params) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(clickEventName, "clickEventName");
        // The two names are joined with no separator, so "home" and "Tap" give "homeTap". An empty
        // eventName drops the event even when clickEventName is not empty.
        if (eventName.length() > 0) {
            trackEvent(eventName + clickEventName, params);
        }
    }

    // The call with the map left out, as Kotlin callers make it
    public static void trackEvent(String eventName) {
        trackEvent(eventName, null);
    }

    public static void trackEvent(String eventName, java.util.Map<String, ?> params) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        AnalyticsProvider analyticsProvider = provider;
        if (analyticsProvider != null) {
            // The copy turns any Map into the HashMap the provider expects, and the provider's
            // changes stay out of the caller's map. A null map stays null.
            analyticsProvider.trackEvent(eventName, params == null ? null : new HashMap<>(params));
        }
    }

    public static void trackScreen(String screenName, HashMap<String, Object> params) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        AnalyticsProvider analyticsProvider = provider;
        if (analyticsProvider != null) {
            // Unlike trackEvent, the map reaches the provider as the same object, not a copy.
            analyticsProvider.trackScreen(screenName, params);
        }
    }

    public static void trackCustomEvent(String eventName, HashMap<String, Object> params) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        AnalyticsProvider analyticsProvider = provider;
        if (analyticsProvider != null) {
            analyticsProvider.trackCustomEvent(eventName, params);
        }
    }

    public static void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        AnalyticsProvider analyticsProvider = provider;
        if (analyticsProvider != null) {
            analyticsProvider.setUserId(userId);
        }
    }
}
