package com.galvito.widget.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvito.app.R;

/** A text field with a prompt line under it (shown when the input needs attention). */
public final class CounterEditText extends LinearLayout {
    private final EditText editText;
    private final TextView promptView;

    public CounterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        promptView = new TextView(context);
        promptView.setTextColor(context.getColor(R.color.counter_prompt));
        promptView.setVisibility(GONE);
        addView(editText);
        addView(promptView);
    }

    public final EditText getEditText() {
        return editText;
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
