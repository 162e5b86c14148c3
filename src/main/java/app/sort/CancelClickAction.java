/*
 * Zero-argument callback that logs a "_click_cancel" click under the event name given at
 * construction, then returns Unit.
 */
package app.sort;

import app.analytics.Analytics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CancelClickAction extends Lambda<Unit> implements Function0<Unit> {
   private final String eventName;

   public Unit invoke() {
      Analytics.trackClickEvent$default(Analytics.instance, this.eventName, "_click_cancel", null, 4, null);
      return Unit.INSTANCE;
   }

   CancelClickAction(String eventName) {
      // The 0 passed up is the lambda's arity, matching Function0.
      super(0);
      this.eventName = eventName;
   }
}
