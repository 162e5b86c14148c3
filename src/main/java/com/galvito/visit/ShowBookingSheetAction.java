/*
 * A zero-argument callback that MoreMenuAdapter passes to InviteHelper.checkInvite for one visit.
 * Invoking it opens that visit's QR-code bottom sheet in the host activity through
 * VisitsFragment.showBookingSheet, then returns Unit.
 */
package com.galvito.visit;

import app.platform.visit.model.VisitItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowBookingSheetAction extends Lambda<Unit> implements Function0<Unit> {
    public final VisitsFragment fragment;
    public final VisitItem mData;

    public ShowBookingSheetAction(VisitsFragment fragment, VisitItem mData) {
        super(0);
        this.fragment = fragment;
        this.mData = mData;
    }

    @Override
    public Unit invoke() {
        showBooking();
        return Unit.INSTANCE;
    }

    public final void showBooking() {
        VisitsFragment.access$showBookingSheet(fragment, mData);
    }
}
