package com.galvito.widget.textview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view whose start and end drawables can sit level with the first text line instead of centred. */
public class TextViewDrawable extends AppCompatTextView {
    public enum Gravity { TOP, CENTER }

    private Gravity drawableGravity = Gravity.CENTER;

    public TextViewDrawable(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setDrawableGravity(Gravity gravity) {
        drawableGravity = gravity;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (drawableGravity != Gravity.TOP || getLayout() == null) {
            return;
        }
        int lineCentre = getLayout().getLineBottom(0) / 2;
        int textCentre = (getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom()) / 2;
        Drawable[] drawables = getCompoundDrawablesRelative();
        for (int i = 0; i < drawables.length; i += 2) {
            Drawable drawable = drawables[i];
            if (drawable != null) {
                int h = drawable.getIntrinsicHeight();
                drawable.setBounds(0, lineCentre - textCentre - h / 2, drawable.getIntrinsicWidth(), lineCentre - textCentre + h / 2);
            }
        }
    }
}
