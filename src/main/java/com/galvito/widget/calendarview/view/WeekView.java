/*
 * Draws a white header row of seven short weekday names, each centered in an equal-width column
 * between the horizontal paddings. onMeasure takes the height from viewHeight and the width from
 * the parent's spec, and onDraw recomputes cellWidth from the current width before placing the
 * labels.
 */
package com.galvito.widget.calendarview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import calendar.CalendarUtils;

import app.util.ViewExtensionsKt2;

import resources.R;

public final class WeekView extends View {

    public final String[] weekNames = CalendarUtils.INSTANCE.getShortWeekdayNames();
    public final Paint textPaint;

    public float cellWidth;
    public float viewHeight = CalendarUtils.INSTANCE.dpToPx(56);

    public WeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint = CalendarUtils.INSTANCE.createTextPaint(ViewExtensionsKt2.resolveColor(context, R.color.text_secondary));
        textPaint.setTextSize(CalendarUtils.INSTANCE.dpToPx(14));

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (canvas != null) {
            canvas.drawColor(Color.WHITE);
        }
        // The right side is integer arithmetic, so it truncates before widening: a 1000 px width
        // with no padding gives 142, leaving 6 px after the last column.
        cellWidth = (getWidth() - getPaddingStart() - getPaddingEnd()) / 7;

        // All labels share this baseline, taken from viewHeight rather than getHeight().
        float headerY = CalendarUtils.INSTANCE.centerTextVertically(getPaddingTop(), viewHeight - getPaddingBottom(), textPaint);
        for (int i = 0; i < 7; i++) {
            // weekNames must hold at least seven entries.
            String titleText = weekNames[i];
            // With paddingStart 0 and cellWidth 142, column 2 centers at 284 + 71 = 355.
            float headerX = CalendarUtils.INSTANCE.centerTextHorizontally(getPaddingStart() + i * cellWidth + cellWidth * 0.5f, textPaint, titleText);
            if (canvas != null) {
                canvas.drawText(titleText, headerX, headerY, textPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSize = CalendarUtils.INSTANCE.resolveMeasureSpec((int) viewHeight, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), heightSize);
    }
}
