package com.galvito.widget.loading;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import units.DpConverter;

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
        pb.getIndeterminateDrawable().setTint(Color.WHITE);

        final LayoutParams pbParams = new LayoutParams((int) DpConverter.INSTANCE.dpToPx(40.0f), (int) DpConverter.INSTANCE.dpToPx(40.0f));

        final int margin = (int) DpConverter.INSTANCE.dpToPx(25.0f);
        pbParams.setMargins(margin, margin, margin, margin);
        pbParams.addRule(14);

        rl.addView(pb, pbParams);
        return;
    }
}
