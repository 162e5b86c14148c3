/*
 * Cancelled-visits tab of the shared visits list: it supplies its empty-state message and the
 * CANCELLED page type for the base class to use.
 */
package com.galvito.visit.main;

import com.galvito.serviceapi.bean.visit.VisitPage;

import app.resources.StringIds;

public final class CancelledFragment extends VisitsFragment {
    @Override
    public String getEmptyText() {
        String emptyText = getString(StringIds.visit_cancelled_no_results);
        return emptyText;
    }

    @Override
    public void refreshList() {

    }

    @Override
    public VisitPage getPageType() {
        return VisitPage.CANCELLED;
    }
}
