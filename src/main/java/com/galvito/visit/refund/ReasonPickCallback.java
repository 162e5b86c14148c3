/*
 * Reacts to a choice in the refund-reason dialog; the argument is an index into the same reason
 * list the dialog showed. It writes the chosen name into the reason spinner, sets up the form
 * according to the reason's code, and refreshes the submit button.
 */
package com.galvito.visit.refund;

import com.galvito.serviceapi.bean.visit.ReasonCode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.visit2.OptionKind;
import app.visit2.RefundReasonDetail;

public final class ReasonPickCallback extends Lambda implements Function1 {
  public final List<RefundReasonDetail> bean;
  public final RequestRefundActivity activity;

  public ReasonPickCallback(List<RefundReasonDetail> bean, RequestRefundActivity activity) {
    super(1);
    this.bean = bean;
    this.activity = activity;
  }

  @Override
  public Object invoke(Object choice) {
    invoke(((Number) choice).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(int choice) {
    var reasonId = bean.get(choice).getId();
    var displayName = bean.get(choice).getName();
    RequestRefundActivity.bindingOf(activity).refundReason
            .setTextByType(3, displayName);

    var code = bean.get(choice).getCode();
    // Forgot-to-check-out is not applied here: the id is held in selectedCode and checked by the
    // view model, and the activity applies the FORGOT state only after that check succeeds.
    // Unable-to-check-out switches to FORGOT at once.
    if (code == ReasonCode.FORGOT_TO_CHECK_OUT) {
      activity.selectedCode = reasonId;
      activity.getViewModel().checkForgotReason(reasonId);
    } else if (code == ReasonCode.UNABLE_TO_CHECK_OUT) {
      activity.applyReasonState(
              /* showOther= */ false,
              /* showForgot= */ true,
              reasonId,
              OptionKind.FORGOT);
    } else if (code == ReasonCode.OTHER_REASON) {
      activity.applyReasonState(
              /* showOther= */ true,
              /* showForgot= */ false,
              reasonId,
              OptionKind.OTHER);
    } else {
      activity.applyReasonState(/* showOther= */ false, /* showForgot= */ false, reasonId, OptionKind.NORMAL);
    }
    activity.refreshSubmitEnabled();
  }
}
