/*
 * Vertical list that renders either an editable rating form, with one row per rating item, or a
 * read-only summary of rated details. In form mode only the first row shows until it gets a
 * positive user rating; then showAll is set and all rows are rebuilt. Each row writes its stars
 * and comment straight into its RateVisitItem and refreshes that row's prompt. After each change
 * it re-checks the full list with areRatingsValid and reports the result through rateListener.
 */
package com.galvito.visit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.galvito.widget.edit.CounterEditText;

import app.resources.ColorRes;

import app.display.StringValidationKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.databinding.RatingFormBinding;
import app.databinding.TextTagFormBinding;

import app.util.ViewExtensionsKt2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.visit2.RateVisitItem;
import app.visit2.RatingDetailItem;

import kotlin.collections.CollectionsKt;

import app.resources.StringIds;

public final class RateVisitView extends LinearLayout {

    public static final Companion Companion = new Companion(null);

    public OnRateEnabledListener rateListener;
    /**
     * Set when the first item is rated and never cleared here, so later renderRatings calls show
     * every row unless setShowAll(false) is called.
     */
    public boolean showAll;

    public RateVisitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }

    public /* synthetic */ RateVisitView(Context context, AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(
                context,
                (i & 2) != 0 ? null : attrs,
                (i & 4) != 0 ? 0 : defStyleAttr
        );
    }

    public RateVisitView(Context context, AttributeSet attrs) {
        // Mask 4 marks defStyleAttr as omitted, so it becomes 0 while attrs is kept.
        this(context, attrs, 0, 4, null);
    }

    public static final void onCommentFocusChanged(RateVisitView this$0, RatingFormBinding ratingFormBinding, View v, boolean focused) {
        CounterEditText counterEdit = ratingFormBinding.counterEdit;
        // Re-evaluates the prompt whenever the comment field gains or loses focus; while it is
        // focused the prompt flag is false and the text is empty.
        this$0.updateValidationPrompt(counterEdit, ratingFormBinding.ratingBar.getRating());
    }

    public static final void onRatingBarChanged(
            RateVisitItem rateVisitItem,
            RateVisitView this$0,
            List list,
            RatingFormBinding ratingFormBinding,
            int i,
            RatingBar ratingBar,
            float rating,
            boolean fromUser
    ) {
        // Ignores changes that did not come from the user, so a rating set on the bar by code
        // neither rewrites the item nor rebuilds rows.
        if (!fromUser) {
            return;
        }
        // Truncates the float rating, for example 3.5 stars is stored as 3.
        int i2 = (int) rating;
        rateVisitItem.setRating(i2);
        OnRateEnabledListener onRateEnabledListener = this$0.rateListener;
        if (onRateEnabledListener != null) {
            onRateEnabledListener.onEnabledChanged(this$0.areRatingsValid(list));
        }

        CounterEditText counterEdit = ratingFormBinding.counterEdit;
        this$0.updateValidationPrompt(counterEdit, rating);

        ratingFormBinding.tagLayout.setVisibility(View.VISIBLE);
        ratingFormBinding.counterEdit.setVisibility(View.VISIBLE);
        ratingFormBinding.tagLayout.setTags(rateVisitItem.getMatchedTags());

        // Only the first row (index 0) unlocks the others, and the showAll check prevents a second
        // rebuild; the rebuild replaces every row view, including the one just rated.
        if (i == 0 && i2 > 0) {
            if (!this$0.showAll) {
                this$0.showAll = true;
                this$0.renderRatings(list);
            }
        }
    }

    public final void updateValidationPrompt(CounterEditText editText, float rating) {
        String str;
        boolean z;
        String inputContent = String.valueOf(editText.getEditText().getText());
        boolean hasFocus = editText.getEditText().hasFocus();
        // Three outcomes, with no message while the field has focus. A rating under 3 with no
        // comment asks for one, which includes an unrated 0. A comment shorter than 10 characters
        // asks for at least 10. Anything else clears the message. For example, rating 4 with the
        // comment "good" (4 characters) shows the at-least-10 prompt.
        if (!hasFocus && rating < 3.0f && !StringValidationKt.isPresent(inputContent)) {
            z = true;
            String string = editText.getContext().getString(StringIds.ratingRequiredPrompt);
            str = string;
        } else {
            if (hasFocus || !StringValidationKt.isPresent(inputContent) || inputContent.length() >= 10) {
                z = false;
                str = "";
            } else {
                z = true;
                String string2 = editText.getContext().getString(StringIds.detailAtLeast10);
                str = string2;
            }
        }
        editText.showPrompt(hasFocus, z, str);
    }

    public final boolean isCommentLengthValid(String str) {
        int length = str.length();
        // Accepts 10 through 100 characters: 10 passes, 101 fails.
        return 10 <= length && length < 101;
    }

    public final boolean areRatingsValid(List<RateVisitItem> ratingItems) {
        // A List is always a Collection, so this reduces to an emptiness check, and an empty list
        // counts as valid.
        if (!(ratingItems instanceof Collection) || !ratingItems.isEmpty()) {
            for (RateVisitItem item : ratingItems) {
                int rating = item.getRating();
                boolean isNegativeRating = false;
                // Ratings of 1 or 2 need a comment of 10 to 100 characters whether or not the item
                // is necessary; for example, rating 2 with an 8-character comment fails.
                if (1 <= rating && rating < 3) {
                    isNegativeRating = true;
                }
                if (isNegativeRating) {
                    String comment = item.getComment();
                    if (!(comment != null && isCommentLengthValid(comment))) {
                        return false;
                    }
                } else if (item.isNecessary()) {
                    if (item.getRating() <= 0) {
                        return false;
                    }
                    String comment2 = item.getComment();
                    if (comment2 != null && StringValidationKt.isPresent(comment2)) {
                        String comment3 = item.getComment();
                        if (!(comment3 != null && isCommentLengthValid(comment3))) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public final void renderRatings(final List<RateVisitItem> ratingItems) {
        // Clears existing rows first so repeated calls, such as the showAll rebuild, do not stack
        // duplicates; a null list leaves the view empty.
        removeAllViews();
        if (ratingItems != null) {
            Iterator it = ratingItems.iterator();
            int i = 0;
            while (it.hasNext()) {
                int i2 = i + 1;
                // Guards the running index against wrapping past Integer.MAX_VALUE.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                final RateVisitItem item = (RateVisitItem) it.next();
                // Copied to a final local so the rating listener receives this row's position.
                final int index = i;
                // Only the first item is shown until it has been rated.
                if (this.showAll || i < 1) {
                    // Inflated with attachToRoot false and added by addView only after all of its
                    // listeners are attached.
                    RatingFormBinding inflate = RatingFormBinding.inflate(
                            LayoutInflater.from(getContext()),
                            this,
                            false
                    );
                    inflate.setData(item);
                    inflate.tagLayout.setTags(item.getMatchedTags());
                    CounterEditText counterEdit = inflate.counterEdit;
                    // Sets the row's prompt from the item's stored rating before any user input.
                    updateValidationPrompt(counterEdit, item.getRating());

                    // The watcher gets the whole list, so each comment edit re-checks every item,
                    // not only this row.
                    inflate.counterEdit.getEditText().addTextChangedListener(new CommentTextWatcher(
                            item,
                            this,
                            ratingItems
                    ));
                    inflate.counterEdit.setOnInputFocusChangeListener(new OnFocusChangeListener() {

                        @Override
                        public final void onFocusChange(View view, boolean z) {
                            RateVisitView.onCommentFocusChanged(RateVisitView.this, inflate, view, z);
                        }
                    });
                    inflate.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                        @Override
                        public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                            RateVisitView.onRatingBarChanged(
                                    item,
                                    RateVisitView.this,
                                    ratingItems,
                                    inflate,
                                    index,
                                    ratingBar,
                                    rating,
                                    fromUser
                            );
                        }
                    });
                    addView(inflate.getRoot());
                }
                i = i2;
            }
        }
    }

    public final void renderSummary(List<RatingDetailItem> summaryItems) {
        Context context = getContext();
        // Dividers go between summary rows and after the last one.
        setDividerDrawable(ViewExtensionsKt2.resolveDrawable(context, ColorRes.divider));
        setShowDividers(
                SHOW_DIVIDER_MIDDLE |
                        SHOW_DIVIDER_END);
        removeAllViews();
        if (summaryItems != null) {
            Iterator<RatingDetailItem> it = summaryItems.iterator();

            while (it.hasNext()) {
                TextTagFormBinding inflate = TextTagFormBinding.inflate(
                        LayoutInflater.from(getContext()),
                        this,
                        false
                );
                // No listeners are attached to summary rows.
                inflate.setData((RatingDetailItem) it.next());

                addView(inflate.getRoot());
            }
        }
    }

    public final void setRateVisitListener(OnRateEnabledListener listener) {
        // Replaces any previous listener; with null, rating and comment changes still update the
        // items but report nothing.
        this.rateListener = listener;
    }

    public final void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface OnRateEnabledListener {

        void onEnabledChanged(boolean enabled);
    }
}
