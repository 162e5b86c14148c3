/*
 * Keeps a rating item's comment in step with its text field and re-checks the whole rating form
 * after each edit.
 */
package com.galvito.visit.widget;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;

import app.visit2.RateVisitItem;

public final class CommentTextWatcher implements TextWatcher {

    public final RateVisitItem item;
    public final RateVisitView rateView;
    public final List<RateVisitItem> list;

    public CommentTextWatcher(RateVisitItem item, RateVisitView rateView, List<RateVisitItem> list) {
        this.item = item;
        this.rateView = rateView;
        this.list = list;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable clears the comment; validity is recomputed over the full list, not just
        // this item, and is reported only when RateVisitView has a listener installed.
        item.setComment(s != null ? s.toString() : null);
        RateVisitView.OnRateEnabledListener listener = rateView.rateListener;
        if (listener != null) {
            listener.onEnabledChanged(rateView.areRatingsValid(list));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int param1, int param2, int param3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int param1, int param2, int param3) {
    }
}
