/*
 * A TextView whose constructor obtains the widget attributes through ViewHelper.instance and
 * recycles the TypedArray without reading any value from it.
 */
package com.galvito.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.resources3.ViewHelper;

public final class MessageSpannableTextView extends AppCompatTextView {

    public MessageSpannableTextView(Context context, AttributeSet attrs) {
        // Passes 0 as defStyleAttr, so no default style attribute is looked up.
        this(context, attrs, 0);
    }


    public MessageSpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void initAttributes(Context context, AttributeSet attrs, Integer styleId) {
        TypedArray typedArray = ViewHelper.instance.obtainWidgetAttributes(context, attrs);
        // After recycle, the array must not be used again.
        typedArray.recycle();
    }
}
