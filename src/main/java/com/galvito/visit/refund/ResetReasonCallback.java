/*
 * Passed to the refund-message dialog when the forgot-to-check-out check fails. When run, it puts
 * the reason spinner back to the refund_select placeholder text.
 */
package com.galvito.visit.refund;

import app.resources.StringIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetReasonCallback extends Lambda implements Function0 {
  public final RequestRefundActivity activity;

  public ResetReasonCallback(RequestRefundActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    RequestRefundActivity.bindingOf(activity)
        .refundReason
        .setSpinnerText(activity.getString(StringIds.refund_select), true);
    return Unit.INSTANCE;
  }
}
