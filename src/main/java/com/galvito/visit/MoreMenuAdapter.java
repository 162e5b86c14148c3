/*
 * Supplies the rows of the "more" popup that VisitsFragment.onMoreClick opens for one visit. The
 * base adapter binds each row from the given list, and this subclass adds a click handler that
 * closes the popup and then acts on the tapped row. The dialog, context, fragment and visit item
 * are fixed at construction, so one adapter serves one popup for one visit.
 */
package com.galvito.visit;

import android.content.Context;

import app.platform.appkit.analytics.Analytics;
import app.platform.visit.R;
import app.platform.visit.adapter.MenuAdapter;
import app.platform.visit.invite.InviteHelper;
import app.platform.visit.model.VisitItem;
import app.platform.widget.ui.dialog.CommonDialog;

import java.util.List;

public final class MoreMenuAdapter extends MenuAdapter {
    public final CommonDialog dialog;
    public final Context context;
    public final VisitsFragment fragment;
    public final VisitItem mData;

    public MoreMenuAdapter(CommonDialog dialog, Context context, VisitsFragment fragment, VisitItem mData,
            List<Integer> list) {
        super(list);
        this.dialog = dialog;
        this.context = context;
        this.fragment = fragment;
        this.mData = mData;
    }

    @Override
    public void onBindViewHolder(MenuAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The listener is set again on each bind, so a recycled holder has its old listener
        // replaced.
        holder.getTextView().setOnClickListener(view -> {
            // Dismissing comes first, so a row whose label matches neither string only closes the
            // popup.
            dialog.dismiss();
            // Menu entries are told apart by their label text
            String text = holder.getTextView().getText().toString();
            if (text.equals(context.getString(R.string.visit_invite))) {
                Analytics.track$default(Analytics.INSTANCE, "myvisit_click_invite", null, 2, null);
                // The action is passed as a callback; whether and when the booking sheet opens is
                // up to checkInvite.
                InviteHelper.checkInvite(context, new ShowBookingSheetAction(fragment, mData));
            } else if (text.equals(context.getString(R.string.visit_cancel_booking))) {
                VisitsFragment.access$cancelBooking(fragment, mData);
            }
        });
    }
}
