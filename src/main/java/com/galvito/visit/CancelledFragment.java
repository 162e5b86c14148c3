/*
 * A visits tab for cancelled visits: it reports the CANCELLED page, supplies its own empty-list
 * text and leaves reloadData empty.
 */
package com.galvito.visit;

import com.galvito.serviceapi.bean.visit.VisitPage;

import app.shared.visit.R;

public final class CancelledFragment extends VisitsFragment {

    @Override
    public VisitPage getVisitPage() {
        return VisitPage.CANCELLED;
    }

    @Override
    public String getDefaultEmptyText() {
        String string = getString(R.string.visit_cancelled_no_results);
        return string;
    }

    @Override
    public void reloadData() {
        // Cancelled visits have nothing to reload.
    }
}
