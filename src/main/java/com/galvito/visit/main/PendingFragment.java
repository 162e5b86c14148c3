/*
 * Pending-visits tab that supplies its empty text and PENDING page type, and reloads bookings
 * through the view model with argument "0" whenever true is posted under the "refreshPending" bus
 * key. The listener is attached in onCreate and detached in onDestroy, so it stays active for the
 * fragment's whole life, even while it has no view.
 */
package com.galvito.visit.main;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.serviceapi.bean.visit.VisitPage;

import app.resources.StringIds;

public final class PendingFragment extends VisitsFragment {
    /**
     * Kept in a field so that the same instance can be passed to removeObserver later; a new
     * instance would not match the registered one.
     */
    public final Observer<Boolean> refreshObserver = new Observer() {
        @Override
        public final void onChanged(Object obj) {
            PendingFragment.onRefreshEvent(PendingFragment.this, (Boolean) obj);
        }
    };

    public static final void onRefreshEvent(PendingFragment this$0, Boolean it) {
        if (it.booleanValue()) {
            this$0.getViewModel().getMyBookings("0");
        }
    }

    public final void registerRefreshObserver() {
        LiveEventBus.<Boolean>get("refreshPending").observeForever(this.refreshObserver);
    }

    public final void unregisterRefreshObserver() {
        LiveEventBus.<Boolean>get("refreshPending").removeObserver(this.refreshObserver);
    }

    @Override
    public String getEmptyText() {
        String emptyText = getString(StringIds.visit_pending_no_results);
        return emptyText;
    }

    @Override
    public void refreshList() {

    }

    @Override
    public VisitPage getPageType() {
        return VisitPage.PENDING;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerRefreshObserver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterRefreshObserver();
    }
}
