package com.galvito.appkit.component.datetimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A wheel of time texts (start times or durations); tells the listener the index of the text picked. */
public class TimeSpinnerView extends FrameLayout {
    private final NumberPicker picker;
    private String[] values = new String[0];

    public TimeSpinnerView(Context context) {
        this(context, null);
    }

    public TimeSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows these texts with the given one picked (the first when it is not among them). */
    public void setTime(String[] values, String selected) {
        this.values = values;
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(values.length - 1, 0));
        picker.setDisplayedValues(values.length == 0 ? null : values);
        picker.setValue(Math.max(Arrays.asList(values).indexOf(selected), 0));
    }

    public String[] getTimeDisplayedValues() {
        return values;
    }

    public void setOnTimeValueChangedListener(Function1<? super Integer, Unit> listener) {
        picker.setOnValueChangedListener((view, oldValue, newValue) -> listener.invoke(newValue));
    }
}
