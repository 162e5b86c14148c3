/*
 * An image view whose height comes from its width scaled by aspectHeight over aspectWidth. Both
 * ratios default to 1, which makes the view square. When either ratio is not positive, it measures
 * the way a normal image view does.
 */
package com.galvito.widget.imagepicker.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;

public final class SquareImageView extends AppCompatImageView {

    public float aspectWidth;
    public float aspectHeight;

    // Bits of mask mark omitted arguments that fall back to their defaults.
    public /* synthetic */ SquareImageView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widthRatio = this.aspectWidth;
        // A ratio of zero or below skips the custom sizing, which also keeps the division below
        // from dividing by zero.
        if (widthRatio > 0.0f) {
            float heightRatio = this.aspectHeight;
            if (heightRatio > 0.0f) {
                // Height follows the measured width scaled by the aspect ratio.
                setMeasuredDimension(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(MathKt.roundToInt((View.MeasureSpec.getSize(widthMeasureSpec) * heightRatio) / widthRatio), View.MeasureSpec.EXACTLY));
                return;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public SquareImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public SquareImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Both ratios start at 1, so a view that is never configured measures square.
        this.aspectWidth = 1.0f;
        this.aspectHeight = 1.0f;
    }
}
