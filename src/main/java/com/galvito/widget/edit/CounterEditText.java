package com.galvito.widget.edit;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.TextViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.galvito.app.R;

/**
 * A text field with a prompt line under it (shown when the input needs attention), texts before and after the
 * field (a currency sign and code), and an optional "count/max" counter in the prompt line.
 */
public final class CounterEditText extends LinearLayout {
    private final AppCompatEditText editText;
    private final TextView promptView;
    private final TextView startView;
    private final TextView endView;
    private int maxLength = -1;
    private boolean showCounter;
    private Function1<Boolean, Unit> onTextLengthListener;

    public CounterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new AppCompatEditText(context);
        promptView = new TextView(context);
        promptView.setTextColor(context.getColor(R.color.counter_prompt));
        promptView.setVisibility(GONE);
        startView = new TextView(context);
        endView = new TextView(context);
        startView.setVisibility(GONE);
        endView.setVisibility(GONE);
        LinearLayout row = new LinearLayout(context);
        row.addView(startView);
        row.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(endView);
        addView(row);
        addView(promptView);
        TextViewKt.doAfterTextChanged(editText, text -> {
            showCount();
            if (onTextLengthListener != null) {
                onTextLengthListener.invoke(!getInputIsLegal());
            }
            return Unit.INSTANCE;
        });
    }

    /** Called after each change with whether the input is over the maximum length. */
    public final void setOnTextLengthListener(Function1<Boolean, Unit> listener) {
        onTextLengthListener = listener;
    }

    public final AppCompatEditText getEditText() {
        return editText;
    }

    public final void setHintText(String hint) {
        editText.setHint(hint);
    }

    public final void setMaxLength(int max) {
        maxLength = max;
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(max)});
        showCount();
    }

    public final void setShowCounter(boolean show) {
        showCounter = show;
        showCount();
    }

    /** Whether the input is within the maximum length (when one is set). */
    public final boolean getInputIsLegal() {
        return maxLength < 0 || editText.length() <= maxLength;
    }

    public final void setStartText(String text) {
        startView.setText(text);
        startView.setVisibility(VISIBLE);
    }

    public final void setEndText(String text) {
        endView.setText(text);
        endView.setVisibility(VISIBLE);
    }

    public final void setStartEndTextColor(int colorRes) {
        int color = getContext().getColor(colorRes);
        startView.setTextColor(color);
        endView.setTextColor(color);
    }

    private void showCount() {
        if (showCounter) {
            promptView.setText(editText.length() + (maxLength < 0 ? "" : "/" + maxLength));
            promptView.setVisibility(VISIBLE);
        }
    }

    public final void setText(CharSequence text) {
        editText.setText(text);
    }

    public final void setOnInputFocusChangeListener(View.OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    /** Shows the prompt text under the field when show is set, else hides it. */
    public final void showPrompt(boolean hasFocus, boolean show, String text) {
        promptView.setText(text);
        promptView.setVisibility(show ? VISIBLE : GONE);
    }
}
