/*
 * A visits tab for upcoming visits. Instead of using reloadData, it listens on the
 * "refreshUpcoming" bus channel and reloads the first page when a true value arrives. The observer
 * is registered in onCreate and removed in onDestroy, so it lives for the whole fragment instance
 * rather than for its view.
 */
package com.galvito.visit;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.serviceapi.bean.visit.VisitPage;

import app.shared.kit.util.event.UserSession;
import app.shared.visit.R;

public final class UpcomingFragment extends VisitsFragment {

    @Override
    public VisitPage getVisitPage() {
        return VisitPage.UPCOMING;
    }

    @Override
    public String getDefaultEmptyText() {
        String string = getString(R.string.visit_upcoming_no_results);
        return string;
    }

    /**
     * Kept as a field so the exact instance that was registered can be removed later.
     */
    public final Observer<Boolean> refreshObserver;

    public UpcomingFragment() {
        final UpcomingFragment fragment = this;
        refreshObserver = it -> {
            onRefreshRequested(fragment,it);
        };
    }

    private static void onRefreshRequested(UpcomingFragment fragment, Boolean needRefresh) {
        // Only a true value reloads, and it always starts again from page "0".
        if (needRefresh) {
            fragment.getViewModel().loadPage("0");
        }
    }


    public final void registerRefreshObserver() {
        UserSession session = UserSession.INSTANCE;
        // observeForever ignores lifecycles, so without the matching removal in onDestroy the
        // channel would keep a reference to this fragment.
        LiveEventBus
                .<Boolean>get("refreshUpcoming")
                .observeForever(refreshObserver);
    }

    public final void unregisterRefreshObserver() {
        UserSession session = UserSession.INSTANCE;
        LiveEventBus
                .<Boolean>get("refreshUpcoming")
                .removeObserver(refreshObserver);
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

    @Override
    public void reloadData() {
        // Reloads come through refreshObserver instead.
    }
}
