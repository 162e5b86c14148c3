/*
 * A zero-argument callback for the checkout prompt's scan option. It opens the local scan QR sheet
 * for the fragment's current visit.
 */
package com.galvito.visit;

import app.shared.visit.model.OngoingVisitInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanAction extends Lambda implements Function0<Unit> {
    public final OnGoingFragment fragment;

    public ScanAction(OnGoingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        runScan();
        return Unit.INSTANCE;
    }

    public final void runScan() {
        // Reads the current visit at call time rather than when the prompt was built. No sheet
        // opens when there is no visit or no order id.
        OngoingVisitInfo status = (OngoingVisitInfo) OnGoingFragment.getViewModelOf(fragment).getCurrentVisit().getValue();
        if (status != null) {
            String orderId = status.getOrderId();
            if (orderId != null) {
                OnGoingFragment.openQrCodeFor(fragment,orderId,false);
            }
        }
    }
}
