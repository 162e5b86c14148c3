/*
 * A vertical index strip that draws each string in chars as a row of equal height and highlights
 * the row at currentIndex in selectedColor. Touch down and move turn the finger's y into a row
 * through indexAt, then redraw and pass that row's string to the listener when the row changes.
 * setCharData and onSizeChanged both set itemHeight to the padded height divided by the row count.
 */
package com.galvito.widget.letter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import app.util.ViewExtensionsKt;

import calendar.CalendarUtils;

import kotlin.jvm.functions.Function1;

import app.resources3.ResourceIds;

public final class CharIndexView extends View {
    public final TextPaint paint;
    public float textSize;

    public int	selectedColor;
    public int	normalColor;

    public int currentIndex;
    public final List<String> chars;
    public float itemHeight;

    @Nullable
    public Function1<? super String, Unit> onCharChangedListener;

    public final int indexAt(@NonNull MotionEvent event) {
        // itemHeight stays 0 until both data and size are known; -1 then means no row, and
        // onTouchEvent reports nothing for it
        if (itemHeight <= 0.0f) {
            return -1;
        }

        // e.g. paddingTop 10, itemHeight 20, y 55 gives 45 / 20 = 2.25, truncated to row 2; points
        // past either end clamp to the first or last row
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
        if (index < 0) {
            index = 0;
        } else if (index >= chars.size()) {
            index = chars.size() - 1;
        }

        return index;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        if (chars.isEmpty()) {
            return;
        }

        // y steps down one itemHeight per row, and x is the middle of the padded width to match
        // the centered text alignment
        float y = getPaddingTop();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2.0f;

        for (int i = 0; i < chars.size(); i++) {
            final String c = (String) chars.get(i);

            // when currentIndex is -1 every row uses normalColor
            if (i == currentIndex) {
                paint.setColor(selectedColor);
            } else {
                paint.setColor(normalColor);
            }

            // the baseline comes from CalendarUtils for the row's span, y to y + itemHeight
            float centeredY = CalendarUtils.INSTANCE.centerTextVertically(
                y,
                y + itemHeight,
                paint
            );

            canvas.drawText(c, x, centeredY, paint);
            y += itemHeight;
        }

        return;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // other actions, such as up or cancel, keep the index, so the last touched row stays
        // selected
        int newIndex = currentIndex;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                newIndex = indexAt(event);
                break;
        }

        // the listener fires only on a change, so moving within one row reports it once
        if (newIndex != currentIndex) {
            currentIndex = newIndex;
            invalidate();

            int index = currentIndex;
            if (index != -1) {
                Function1<? super String, Unit>  listener = onCharChangedListener;
                if (listener != null) {
                    listener.invoke(chars.get(index));
                }
            }
        }

        // claiming every event keeps the rest of the gesture coming to this view
        return true;
    }

    public final void setCharData(@NonNull List<String> charList) {
        chars.clear();
        chars.addAll(charList);
        // before the first layout getHeight is 0, so this is 0 until onSizeChanged recomputes it
        itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / chars.size();
        invalidate();
    }

    // letters set before the first layout share the height the view then gets
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!chars.isEmpty()) {
            itemHeight = (float) (h - getPaddingTop() - getPaddingBottom()) / chars.size();
        }
    }

    public final void setCurrentChar(char c) {
        // matches a one-character string; a char not in the list gives -1 and clears the highlight
        currentIndex = chars.indexOf(String.valueOf(c));
        invalidate();
    }

    public final void setOnCharIndexChangedListener(@Nullable Function1<? super String, Unit> listener) {
        onCharChangedListener = listener;
    }

    public static final Companion Companion;

    static {
        Companion = new Companion();
    }

    public CharIndexView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // these defaults of 16dp, black and red apply only where the XML attributes are absent
        this.textSize = ViewExtensionsKt.dpToPx(context, 16.0f);
        this.selectedColor = Color.BLACK;
        this.normalColor = Color.RED;
        this.currentIndex = -1;
        this.chars = new ArrayList<>();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.CharIndexView);

        textSize = typedArray.getDimension(ResourceIds.CharIndexView_textSize, this.textSize);
        selectedColor = typedArray.getColor(ResourceIds.CharIndexView_selectedColor, selectedColor);
        normalColor = typedArray.getColor(ResourceIds.CharIndexView_normalColor, normalColor);

        // the styled attributes must be recycled once read
        typedArray.recycle();

        this.paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);

        return;
    }

    public CharIndexView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
