/*
 * Shows a visit's rating as a rating bar, a numeric score line and a rated or not-rated title. A
 * null record is treated as score 0 and not rated.
 */
package com.galvito.visit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.StringIds;

import app.databinding.RatingBinding;

import app.visit2.VisitRateRecord;

public final class VisitRateView extends RelativeLayout {

    public final RatingBinding binding;

    public VisitRateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VisitRateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = RatingBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * Only the title text is clickable.
     */
    public void setRateClickListener(@NonNull View.OnClickListener listener) {
        binding.titleText.setOnClickListener(listener);
    }

    public void bindRate(@Nullable VisitRateRecord rate) {
        // A null rate gives 0f, so the bar is cleared.
        float score = rate != null ? rate.getScore() : 0f;
        binding.ratingBar.setRating(score);
        boolean success = rate != null && rate.isSuccess();
        // The numeric line is visible only when the rate reports success.
        if (success) {
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }
        // The score is written even while hidden. For example, 4.5 gives "4.5" and a null rate
        // gives "0.0".
        binding.subtitleText.setText(String.valueOf(score));
        binding.titleText.setText(getContext().getString(
                rate != null && rate.isSuccess() ? StringIds.visitRated : StringIds.visitNotRated));
    }
}
