/*
 * Handles the exit time chosen in the refund form's date-time picker. It stores the parsed time on
 * the DateTimeModel it shares with the picker and shows the date and time in the bankName spinner.
 * It then asks the view model to recalculate the refund amount and refreshes the submit button.
 */
package com.galvito.visit.refund;

import com.galvito.visit.widget.InputLabelLayout;

import app.util.DateTimeUtil;

import app.visit2.DateTimeModel;
import app.visit2.RefundDetail;
import app.visit2.RefundOrderDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExitTimeCallback extends Lambda implements Function1 {
  public final DateTimeModel dateTime;
  public final RequestRefundActivity activity;

  public ExitTimeCallback(DateTimeModel dateTime, RequestRefundActivity activity) {
    super(1);
    this.dateTime = dateTime;
    this.activity = activity;
  }

  @Override
  public Object invoke(Object time) {
    invoke((String) time);
    return Unit.INSTANCE;
  }

  public final void invoke(String time) {
    dateTime.setSelectedEndTime(DateTimeUtil.INSTANCE.parseLocalTime(time));
    InputLabelLayout.setSpinnerTextOrDefault$default(
            RequestRefundActivity.bindingOf(activity).bankName,
            DateTimeUtil.INSTANCE.getFullDateFormatter().format(dateTime.getDate())
                    + ", "
                    + DateTimeUtil.INSTANCE.getTimeAmPmFormatter().format(
                            dateTime.getSelectedEndTime()),
            false,
            2, null);
    String orderDate = null;
    RefundDetail detail = activity.getViewModel().getDetail().getValue();
    if (detail != null) {
      RefundOrderDetail order = detail.getOrder();
      if (order != null) {
        orderDate = order.getDate();
      }
    }
    // The timestamp is the order date, a 'T', the picked time and ':00' seconds, so picking 14:30
    // gives <order date>T14:30:00. The order date comes from the latest detail and stays null if
    // the detail or its order is missing.
    activity.getViewModel().calculateAmount(
            new StringBuilder().append(orderDate).append('T').append(time).append(":00").toString());
    activity.refreshSubmitEnabled();
  }
}
