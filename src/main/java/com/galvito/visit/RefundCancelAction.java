/*
 * A zero-argument callback that VisitsFragment hands to DialogHelper.showCancelRefundAlert for one
 * refund. Invoking it asks the fragment's view model to confirm cancellation of that refund's id,
 * then returns Unit as Function0 requires.
 */
package com.galvito.visit;

import com.galvito.serviceapi.bean.booking.RefundBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefundCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public final VisitsFragment fragment;
    public final RefundBean bean;

    public RefundCancelAction(VisitsFragment fragment, RefundBean bean) {
        super(0);
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public Unit invoke() {
        cancelRefund();
        return Unit.INSTANCE;
    }

    public final void cancelRefund() {
        fragment.getViewModel().confirmCancel(bean.getId());
    }
}
