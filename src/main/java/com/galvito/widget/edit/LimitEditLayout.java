/*
 * Vertical layout wrapping a text field with a character counter and a divider line, all taken
 * from an inflated child layout. Each text change writes "length/max" into the counter and turns
 * counter and divider to the error color once the length reaches the maximum, and back to normal
 * colors below it. setMaxLength sets both the input length filter and the counter's maximum.
 */
package com.galvito.widget.edit;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources3.AppColors;
import app.resources3.LayoutRes;
import app.resources3.ResId;
import app.resources3.ViewHelper;

import androidx.core.content.ContextCompat;

public final class LimitEditLayout extends LinearLayout {
    public AppCompatTextView counterView;
    public AppCompatEditText editText;
    public View divider;
    /**
     * Zero until setMaxLength is called, so every change before that counts as at the limit.
     */
    public int maxLength;
    /**
     * Field initializers run after the LinearLayout constructor, so getContext() is already set
     * here.
     */
    public final int activeColor = ContextCompat.getColor(getContext(), AppColors.error);
    public final int inactiveLineColor = ContextCompat.getColor(getContext(), AppColors.dividerNormal);
    public final int inactiveColor = ContextCompat.getColor(getContext(), AppColors.counterNormal);

    public LimitEditLayout(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public LimitEditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);

        View view = ViewHelper.instance.createInflater(context).inflate(LayoutRes.limitEditLayout, this);
        // Each lookup is null-guarded, and every later use checks for null too.
        counterView = view != null ? view.findViewById(ResId.limitCounter) : null;

        editText = view != null ? view.findViewById(ResId.limitEdit) : null;
        divider = view != null ? view.findViewById(ResId.limitDivider) : null;

        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int length = s != null ? s.length() : 0;
                    TextView counterView = LimitEditLayout.this.counterView;
                    if (counterView != null) {
                        counterView.setText(length + "/" + maxLength);
                    }
                    // With maxLength 10, typing the tenth character shows "10/10" and the error
                    // colors; the length filter blocks an eleventh.
                    applyValidity(length >= maxLength);
                }
            });
        }
    }

    /**
     * Returns an empty string when the field is missing or its text is null.
     */
    public final String getText() {
        String result;
        if (editText == null) {
            result = "";
        } else {
            Editable text = editText.getText();
            result = text != null ? text.toString() : "";
        }
        return result;
    }

    public final void setMaxLength(Integer num) {
        if (num != null) {
            int intValue = num;
            maxLength = num;
            if (editText != null) {
                // Replaces any filters set before.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(intValue)});
            }
            TextView textView = counterView;
            if (textView != null) {
                // The counter restarts at 0 here; the real count is written on the next text
                // change.
                textView.setText("0/" + num);
            }
        }
    }

    /**
     * null counts as false; the counter and divider get separate normal colors but share one error
     * color.
     */
    public final void applyValidity(Boolean bool) {
        if (Boolean.TRUE.equals(bool)) {
            TextView textView = counterView;
            if (textView != null) {
                textView.setTextColor(activeColor);
            }
            View view = divider;
            if (view != null) {
                view.setBackgroundColor(activeColor);
            }

        } else {
            TextView textView = counterView;
            if (textView != null) {
                textView.setTextColor(inactiveColor);
            }
            View view2 = divider;
            if (view2 != null) {
                view2.setBackgroundColor(inactiveLineColor);
            }
        }
    }

}
