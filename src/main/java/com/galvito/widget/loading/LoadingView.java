/*
 * Builds a centered loading indicator: a wrap-content inner RelativeLayout painted with
 * OvalBackgroundDrawable, holding a white indeterminate ProgressBar. Every constructor leads to
 * the three-argument one, which does all the assembly.
 */
package com.galvito.widget.loading;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.UiUtils;

public final class LoadingView extends RelativeLayout {
    public LoadingView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final LayoutParams rlParams = new LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );

        final RelativeLayout rl = new RelativeLayout(this.getContext());
        rlParams.addRule(13);

        addView(rl, rlParams);
        rl.setBackground(new OvalBackgroundDrawable());

        final ProgressBar pb = new ProgressBar(this.getContext());
        // A white tint keeps the spinner visible against the dark translucent oval.
        pb.getIndeterminateDrawable().setTint(Color.WHITE);

        final LayoutParams pbParams = new LayoutParams((int) UiUtils.dpToPx(40.0f, context), (int) UiUtils.dpToPx(40.0f, context));

        // The 40dp spinner plus 25dp on each side makes the inner layout about 90dp square, so the
        // oval drawn across its bounds is a circle around the spinner.
        final int margin = (int) UiUtils.dpToPx(25.0f, context);
        pbParams.setMargins(margin, margin, margin, margin);
        pbParams.addRule(14);

        rl.addView(pb, pbParams);
        return;
    }
}
