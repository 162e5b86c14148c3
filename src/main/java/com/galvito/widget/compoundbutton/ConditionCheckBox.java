package com.galvito.widget.compoundbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class ConditionCheckBox extends AppCompatCheckBox {

    public ConditionCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Clicks never change the checked state; it is only set from code.
    @Override
    public void toggle() {
    }
}
