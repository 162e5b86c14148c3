package com.galvito.widget.verificationcodeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The SMS code input of the login and change-phone screens: a row of boxes, one digit each, over which lies an
 * invisible EditText that takes the typing (and pasting). When the last box is filled the listener gets the code;
 * when a complete code loses a digit, or reset() clears the boxes, a {@link Listener} hears onCodeCleared.
 */
public class VerificationCodeView extends FrameLayout {

    /** Told the code once all boxes are filled (set by the data binding of the code screen). */
    public interface OnCodeFinishListener {
        void onCodeComplete(View view, String content);
    }

    /** The fuller listener (login.vercode.VerCodeViewModel): also told when a complete code is no longer. */
    public interface Listener extends OnCodeFinishListener {
        void onCodeCleared();
    }

    // The backend sends six-digit codes.
    private static final int CODE_LENGTH = 6;
    private static final int COLOR_TEXT = Color.parseColor("#222222");
    private static final int COLOR_BORDER = Color.parseColor("#DDDDDD");
    private static final int COLOR_BORDER_CURRENT = Color.parseColor("#222222");

    private final EditText editText;
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private OnCodeFinishListener onCodeFinishListener;
    private boolean complete;

    //######################################## constructors ###############################################

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout boxLayout = new LinearLayout(context);
        boxLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new AppCompatTextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
            box.setTypeface(Typeface.DEFAULT_BOLD);
            box.setTextColor(COLOR_TEXT);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(48), 1f);
            params.leftMargin = i == 0 ? 0 : dp(6);
            params.rightMargin = i == CODE_LENGTH - 1 ? 0 : dp(6);
            boxLayout.addView(box, params);
            boxes[i] = box;
        }
        addView(boxLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new AppCompatEditText(context);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{DigitsKeyListener.getInstance("0123456789"),
                new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s.toString());
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        setOnClickListener(v -> editText.requestFocus());
        showCode("");
    }

    //######################################## setters ###############################################

    public final void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.onCodeFinishListener = listener;
    }

    /** Empties the boxes, as after a wrong code, and puts the focus back for a new one. */
    public final void reset() {
        editText.setText("");
        editText.requestFocus();
    }

    //######################################## typing ###############################################

    private void onCodeChanged(String code) {
        showCode(code);
        if (code.length() == CODE_LENGTH) {
            complete = true;
            if (onCodeFinishListener != null) {
                onCodeFinishListener.onCodeComplete(this, code);
            }
        } else if (complete) {
            complete = false;
            if (onCodeFinishListener instanceof Listener) {
                ((Listener) onCodeFinishListener).onCodeCleared();
            }
        }
    }

    // One digit a box; the box the next digit goes to is outlined darker.
    private void showCode(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(6));
            background.setColor(Color.WHITE);
            background.setStroke(dp(1), i == code.length() ? COLOR_BORDER_CURRENT : COLOR_BORDER);
            boxes[i].setBackground(background);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
