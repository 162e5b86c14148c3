package com.galvito.widget.rating;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/** A read-only rating: the score shown with one decimal. */
public class RatingOnlyShowLayout extends LinearLayout {

    private final TextView scoreText;

    public RatingOnlyShowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scoreText = new TextView(context);
        addView(scoreText);
    }

    public void setStarMark(float mark) {
        scoreText.setText(String.format(Locale.US, "%.1f", mark));
    }

    public void setTextColor(int color) {
        scoreText.setTextColor(color);
    }
}
