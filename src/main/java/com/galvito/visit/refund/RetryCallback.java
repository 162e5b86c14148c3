/*
 * Retry action for the activity's error state: it asks the view model to load the refund detail
 * again, passing true to loadDetail.
 */
package com.galvito.visit.refund;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryCallback extends Lambda implements Function0 {
  public final RequestRefundActivity activity;

  public RetryCallback(RequestRefundActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    activity.getViewModel().loadDetail(true);
    return Unit.INSTANCE;
  }
}
