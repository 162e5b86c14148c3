package com.galvito.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A range bar from 0 to max with two thumbs; dragging either one reports the new start and end values. */
public class DoubleHeadedDragonBar extends View {

    /** Told the range each time a thumb moves to another value. */
    public static class CallBack {
        public void onValueChanged(int start, int end) {
        }
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private int max = 100;
    private int minValue;
    private int maxValue = 100;
    private boolean draggingStart;
    private CallBack callBack;

    public DoubleHeadedDragonBar(Context context) {
        this(context, null);
    }

    public DoubleHeadedDragonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 12 * getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(thumbRadius / 3);
        rangePaint.setColor(Color.BLACK);
        rangePaint.setStrokeWidth(thumbRadius / 3);
    }

    public void setMax(int max) {
        this.max = Math.max(max, 1);
        invalidate();
    }

    public void setMinValue(int value) {
        minValue = Math.max(0, Math.min(value, max));
        invalidate();
    }

    public void setMaxValue(int value) {
        maxValue = Math.max(0, Math.min(value, max));
        invalidate();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private float xOf(int value) {
        return thumbRadius + (getWidth() - 2 * thumbRadius) * value / max;
    }

    private int valueAt(float x) {
        float width = Math.max(getWidth() - 2 * thumbRadius, 1);
        return Math.round(Math.max(0, Math.min(1, (x - thumbRadius) / width)) * max);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize((int) (thumbRadius * 3), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, trackPaint);
        canvas.drawLine(xOf(minValue), y, xOf(maxValue), y, rangePaint);
        canvas.drawCircle(xOf(minValue), y, thumbRadius, rangePaint);
        canvas.drawCircle(xOf(maxValue), y, thumbRadius, rangePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int value = valueAt(event.getX());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            draggingStart = Math.abs(value - minValue) < Math.abs(value - maxValue) || value < minValue;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        int start = draggingStart ? Math.min(value, maxValue) : minValue;
        int end = draggingStart ? maxValue : Math.max(value, minValue);
        if (start != minValue || end != maxValue) {
            minValue = start;
            maxValue = end;
            invalidate();
            if (callBack != null) {
                callBack.onValueChanged(start, end);
            }
        }
        return true;
    }
}
