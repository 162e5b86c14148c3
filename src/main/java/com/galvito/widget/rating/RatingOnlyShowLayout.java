package com.galvito.widget.rating;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/** A read-only rating: five stars filled to the score, then the score itself. */
public class RatingOnlyShowLayout extends LinearLayout {
    private final TextView starsView;
    private final TextView scoreView;

    public RatingOnlyShowLayout(Context context) {
        this(context, null);
    }

    public RatingOnlyShowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        starsView = new TextView(context);
        scoreView = new TextView(context);
        addView(starsView);
        addView(scoreView);
        setStarMark(0f);
    }

    /** Shows the score (0 to 5) as filled stars and as a number. */
    public void setStarMark(float score) {
        int full = Math.round(Math.max(0f, Math.min(5f, score)));
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            stars.append(i < full ? '\u2605' : '\u2606');
        }
        starsView.setText(stars);
        scoreView.setText(String.format(Locale.getDefault(), " %.1f", score));
    }

    /** The stars' size in pixels (none given keeps the text size). */
    public void setStarSize(int size) {
        if (size > 0) {
            starsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    public void setTextColor(int color) {
        starsView.setTextColor(color);
        scoreView.setTextColor(color);
    }

    /** 1 shows the score next to the stars, 0 the stars alone. */
    public void setScoreStyle(int style) {
        scoreView.setVisibility(style == 0 ? GONE : VISIBLE);
    }
}
