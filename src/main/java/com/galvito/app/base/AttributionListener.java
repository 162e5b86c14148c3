/*
 * Receives AppsFlyer attribution callbacks and only logs them. Every key/value pair of the
 * app-open attribution and conversion data is logged one line per entry. Failures are logged with
 * the message AppsFlyer supplies. No state is kept between callbacks.
 */
package com.galvito.app.base;

import com.appsflyer.AppsFlyerConversionListener;

import kotlin.Unit;

import logging.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class AttributionListener implements AppsFlyerConversionListener {

   @Override
   public void onAppOpenAttribution(Map<String, String> map) {
      // A null map is ignored without logging anything.
      if (map != null) {
         Collection<Object> collection = new ArrayList<>(map.size());
         for (Map.Entry<String, String> entry : map.entrySet()) {
            Logger.e("onAppOpen_attribute: " + entry.getKey() + " = " + entry.getValue());
            collection.add(Unit.INSTANCE);
         }
      }
   }

   @Override
   public void onAttributionFailure(String error) {
      // Attribution failures go out at debug level, while conversion-data failures below use error
      // level.
      Logger.d("error onAttributionFailure :  " + error);
   }

   @Override
   public void onConversionDataFail(String error) {
      Logger.e("error onConversionDataFail :  " + error);
   }

   @Override
   public void onConversionDataSuccess(Map<String, Object> map) {
      if (map != null) {
         Collection<Object> collection = new ArrayList<>(map.size());
         for (Map.Entry<String, Object> entry : map.entrySet()) {
            Logger.e("conversion_attribute:  " + entry.getKey() + " = " + entry.getValue());
            collection.add(Unit.INSTANCE);
         }
      }
   }
}
