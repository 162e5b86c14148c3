/*
 * Resets three stored values kept under the keys "report_fcm_token", "fcm_token" and
 * "recent_search". Each setter writes through an EncryptedPreference, passing a null owner and the
 * matching entry of the property table. resetAll builds one preference per key with its default
 * value and overwrites it with an empty value.
 */
package app.display;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import app.util.EncryptedPreference;

import kotlin.reflect.KProperty;

public final class LocalCache {
   /**
    * Property references in a fixed order: index 0 reportFcmToken, 1 fcmToken, 2 recentSearch; the
    * setters depend on these positions.
    */
   public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty0(new kotlin.jvm.internal.MutablePropertyReference0Impl(LocalCache.class, "reportFcmToken", "<v#0>", 0)), Reflection.mutableProperty0(new kotlin.jvm.internal.MutablePropertyReference0Impl(LocalCache.class, "fcmToken", "<v#1>", 0)), Reflection.mutableProperty0(new kotlin.jvm.internal.MutablePropertyReference0Impl(LocalCache.class, "recentSearch", "<v#2>", 0))};
   public static final LocalCache INSTANCE = new LocalCache();

   public static final void setRecentSearch(EncryptedPreference<List<String>> preference, List<String> recentSearch) {
      preference.setValue(null, $$delegatedProperties[2], recentSearch);
   }

   public static final void setReportFcmToken(EncryptedPreference<String> preference, String reportFcmToken) {
      preference.setValue(null, $$delegatedProperties[0], reportFcmToken);
   }

   public static final void setFcmToken(EncryptedPreference<String> preference, String fcmToken) {
      preference.setValue(null, $$delegatedProperties[1], fcmToken);
   }

   public final void clearRecentSearch() {
      setRecentSearch(new EncryptedPreference<>("recent_search", new ArrayList<>()), new ArrayList<>());
   }

   /**
    * Tokens become empty strings rather than being removed, and the recent search list becomes an
    * empty list.
    */
   public final void resetAll() {
      setReportFcmToken(new EncryptedPreference<>("report_fcm_token", ""), "");
      setFcmToken(new EncryptedPreference<>("fcm_token", ""), "");
      clearRecentSearch();
   }
}
