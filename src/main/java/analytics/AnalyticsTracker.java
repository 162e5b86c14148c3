/*
 * Sends analytics events, screen views and user identity to Mixpanel and links the same user id to
 * AppsFlyer for the AnalyticsProvider contract. The constructor fetches the Mixpanel instance for
 * the token once, and every later call reads the public mixpanel field and skips its Mixpanel work
 * when that field is null. The three event methods all funnel into track, which turns the value
 * map into a JSONObject, sends it and logs it.
 */
package analytics;

import android.content.Context;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import app.analytics.AnalyticsProvider;

import logging.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class AnalyticsTracker implements AnalyticsProvider {
   public MixpanelAPI mixpanel;

   public AnalyticsTracker(Context context, String token) {
      super();
      this.mixpanel = MixpanelAPI.getInstance(context, token);

      // AppsFlyer receives Mixpanel's distinct id as its customer user id, so both services report
      // the same user, or null if no Mixpanel instance exists.
      AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
      MixpanelAPI mixpanel = this.mixpanel;
      String customerUserId;
      if (mixpanel != null) {
         customerUserId = mixpanel.getDistinctId();
      } else {
         customerUserId = null;
      }

      appsFlyerLib.setCustomerUserId(customerUserId);
   }

   @Override
   public void setUserId(String id) {
      // A null or empty id is ignored; otherwise both the event identity and the People profile
      // are switched to the id.
      if (!TextUtils.isEmpty(id)) {
         MixpanelAPI mixpanel = this.mixpanel;
         if (mixpanel != null) {
            mixpanel.identify(id);
         }

         MixpanelAPI tracker = this.mixpanel;
         MixpanelAPI.People people;
         if (tracker != null) {
            people = tracker.getPeople();
         } else {
            people = null;
         }

         if (people != null) {
            people.identify(id);
         }
      }

   }

   @Override
   public void trackEvent(String eventName, HashMap<String, Object> eventValues) {
      this.track(eventName, eventValues);
   }

   @Override
   public void trackScreen(String screenName, HashMap<String, Object> eventValues) {
      // Screen views are tracked as plain events whose name gets a suffix, e.g. "Home" becomes
      // "Home_pageview".
      this.track(screenName + "_pageview", eventValues);
   }

   @Override
   public void trackCustomEvent(String eventName, HashMap<String, Object> eventValues) {
      this.track(eventName, eventValues);
   }

   @Override
   public void identifyUser(String id) {
      MixpanelAPI mixpanel = this.mixpanel;
      if (mixpanel != null) {
         String original;
         if (mixpanel != null) {
            // The current distinct id is read before aliasing, so the new id is linked to the
            // identity already in use.
            original = mixpanel.getDistinctId();
         } else {
            original = null;
         }

         mixpanel.alias(id, original);
      }

   }

   public final void track(String eventName, HashMap<String, Object> eventValues) {
      try {
         JSONObject properties = new JSONObject();
         if (eventValues != null) {
            for (Map.Entry<String, Object> element : eventValues.entrySet()) {
               String key = element.getKey();
               Object value = element.getValue();
               // JSONObject values are nested unchanged; anything else is stored as its
               // String.valueOf form, so 3 becomes "3" and a null value becomes "null".
               if (value instanceof JSONObject) {
                  properties.put(key, value);
               } else {
                  properties.put(key, String.valueOf(value));
               }
            }
         }

         MixpanelAPI mixpanel = this.mixpanel;
         if (mixpanel != null) {
            mixpanel.track(eventName, properties);
         }

         // The log line is written on every call, even when the Mixpanel instance is null and
         // nothing was sent.
         Logger.e("Analytics-Track:eventName=" + eventName + ",props=" + properties);
      } catch (Throwable throwable) {
         // A JSONException from put is rethrown unchanged to the caller instead of being caught,
         // so a bad property aborts the event.
         throw rethrow(throwable);
      }

   }

   @Override
   public void reset() {
      MixpanelAPI mixpanel = this.mixpanel;
      if (mixpanel != null) {
         mixpanel.reset();
      }

   }

   // Rethrows any throwable, including checked ones such as JSONException, without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
