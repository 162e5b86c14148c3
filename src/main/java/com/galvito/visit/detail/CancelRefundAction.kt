/*
 * When invoked, asks the activity's view model to cancel the booking carrying this refund's id.
 */
package com.galvito.visit.detail

import com.galvito.serviceapi.bean.booking.RefundBean

class CancelRefundAction(private val activity: VisitDetailActivity,
                         private val bean: RefundBean) : () -> Unit {

    override fun invoke() {
        activity.viewModel.cancelBooking(bean.id)
    }
}
