/*
 * Zero-argument callback given to the refund dialog. When invoked, it asks the fragment's view
 * model to cancel the booking whose id the refund bean carries.
 */
package com.galvito.visit.main;

import com.galvito.serviceapi.bean.booking.RefundBean;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** Cancels the booking behind a refund dialog. */
public final class RefundCancelAction extends Lambda implements Function0 {
    public final RefundBean $bean;
    public final VisitsFragment this$0;

    public RefundCancelAction(VisitsFragment visitsFragment, RefundBean refundBean) {
        super(0);
        this.this$0 = visitsFragment;
        this.$bean = refundBean;
    }

    @Override
    public Object invoke() {
        invokeCancel();
        // Returns Unit because Function0 must yield a value; the work itself happens in
        // invokeCancel.
        return Unit.INSTANCE;
    }

    public final void invokeCancel() {
        this.this$0.getViewModel().cancelBooking(this.$bean.getId());
    }
}
