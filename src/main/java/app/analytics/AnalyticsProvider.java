/*
 * Contract for an analytics backend. Analytics forwards each of its calls to one of these six
 * methods, and a map argument may be null.
 */
package app.analytics;

import java.util.HashMap;

public interface AnalyticsProvider {
    void setUserId(String str);

    void trackEvent(String str, HashMap<String, Object> hashMap);

    void trackScreen(String str, HashMap<String, Object> hashMap);

    void trackCustomEvent(String str, HashMap<String, Object> hashMap);

    void identifyUser(String str);

    void reset();
}
