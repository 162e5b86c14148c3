/*
 * Sends analytics events through Analytics.instance, first adding optional "type" and "spacetype"
 * entries to the caller's map. trackWithLocation can also add three JSON points built from a
 * LocationParams: top-right, center and bottom-left. It then hands the same map to track, which
 * does the send. The two $default statics fill in a null spacetype or a fresh map for the
 * parameters flagged in the mask. The map passed in is changed in place, so a caller reusing it
 * will see the added keys.
 */
package analytics2;

import app.analytics.Analytics;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.HashMap;

import location.LocationParams;

import org.json.JSONObject;

public final class TrackingHelper {
    public static final TrackingHelper INSTANCE = new TrackingHelper();

    // Applies the default arguments selected by the mask bits.
    public static void trackWithLocation$default(TrackingHelper helper, String eventName, LocationParams location, String type, String spacetype, HashMap hashMap, int mask, Object marker) {
        // Bit 8 replaces spacetype with null and bit 0x10 replaces the map with a new empty
        // HashMap; eventName, location and type are always passed through, so mask 0x18 calls
        // trackWithLocation(eventName, location, type, null, new HashMap).
        helper.trackWithLocation(eventName, location, type, (mask & 8) != 0 ? null : spacetype, (mask & 0x10) != 0 ? new HashMap<>() : hashMap);
    }

    // Applies the default arguments selected by the mask bits.
    public static void track$default(TrackingHelper helper, String eventName, String type, String spacetype, HashMap hashMap, int mask, Object marker) {
        // Here the bits sit one position lower because there is no location parameter: 4 nulls
        // spacetype, 8 supplies a new map.
        helper.track(eventName, type, (mask & 4) != 0 ? null : spacetype, (mask & 8) != 0 ? new HashMap<>() : hashMap);
    }

    /**
     * A null type or spacetype adds no key, but a non-null one overwrites any "type" or
     * "spacetype" already in the map.
     */
    public final void track(String eventName, String type, String spacetype, HashMap<String, Object> hashMap) {
        if (type != null) {
            hashMap.put("type", type);
        }
        if (spacetype != null) {
            hashMap.put("spacetype", spacetype);
        }
        Analytics.instance.trackEvent(eventName, hashMap);
    }

    public final void trackWithLocation(String eventName, LocationParams location, String type, String spacetype, HashMap<String, Object> hashMap) {
        if (location != null) {
            // Each point is stored as a JSONObject value inside the map, not as flat numbers.
            hashMap.put("topright", buildLocationJson(location.getTopRightLongitude(), location.getTopRightLatitude()));
            hashMap.put("center", buildLocationJson(location.getCenterLongitude(), location.getCenterLatitude()));
            hashMap.put("bottomleft", buildLocationJson(location.getBottomLeftLongitude(), location.getBottomLeftLatitude()));
        }
        track(eventName, type, spacetype, hashMap);
    }

    /**
     * Coordinates are written as strings, and a null coordinate becomes an empty string rather
     * than being left out; for example (12.5, null) gives {"longitude":"12.5","latitude":""}.
     */
    public final Object buildLocationJson(Double longitude, Double latitude) {
        String str;
        String str2 = longitude == null ? null : longitude.toString();
        Pair[] pairArr = new Pair[2];
        String str3 = "";
        if (str2 == null) {
            str2 = str3;
        }
        pairArr[0] = new Pair<>("longitude", str2);
        if (latitude == null) {
            str = null;
        } else {
            str = latitude.toString();
        }
        if (str != null) {
            str3 = str;
        }
        pairArr[1] = new Pair<>("latitude", str3);
        return new JSONObject(MapsKt.mapOf(pairArr));
    }
}
