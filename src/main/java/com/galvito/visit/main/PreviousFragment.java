/*
 * Completed-visits tab that supplies its empty text and PREVIOUS page type, and reloads bookings
 * with argument "0" when true is posted under the "refreshPrevious" bus key. Unlike the pending
 * tab, its listener is bound to the view lifecycle, so it is added each time the view is created
 * and dropped when the view is destroyed.
 */
package com.galvito.visit.main;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.serviceapi.bean.visit.VisitPage;

import app.resources.StringIds;

import app.databinding.FragmentVisitsBinding;

public final class PreviousFragment extends VisitsFragment {
    public static final void onRefreshEvent(PreviousFragment this$0, Boolean it) {
        if (it.booleanValue()) {
            this$0.getViewModel().getMyBookings("0");
        }
    }

    @Override
    public String getEmptyText() {
        String emptyText = getString(StringIds.visit_completed_no_results);
        return emptyText;
    }

    @Override
    public void refreshList() {

    }

    @Override
    public VisitPage getPageType() {
        return VisitPage.PREVIOUS;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getViewLifecycleOwner() ties the subscription to the current view, so re-creating the
        // view does not stack observers.
        LiveEventBus.get("refreshPrevious").observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                PreviousFragment.onRefreshEvent(PreviousFragment.this, (Boolean) obj);
            }
        });
        // result is not used
        ((FragmentVisitsBinding) getBinding()).rootLayout.getVisibility();
    }
}
