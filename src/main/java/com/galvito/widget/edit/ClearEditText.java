/*
 * Edit field whose right compound drawable acts as a clear button: it is shown only while the
 * field has focus and holds text, and a touch released over it empties the field. The view listens
 * to its own focus and text changes to keep the icon in step, and passes focus changes on to an
 * optional extra listener.
 */
package com.galvito.widget.edit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import res.DrawableRes;

import androidx.core.content.ContextCompat;

@Deprecated
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Kept even while hidden, since hiding removes it from the compound drawables.
     */
    public Drawable clearIcon;
    public boolean hasFocus;
    /**
     * The view is its own OnFocusChangeListener; callers should register here, because
     * setOnFocusChangeListener would replace the view and stop the icon updates.
     */
    public OnFocusChangeListener focusListener = null;

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Loads and sizes the icon before hiding it, so clearIcon is ready whenever
        // setClearIconVisible(true) shows it again.
        setRightIcon(DrawableRes.clearIcon);
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }


    public void setFocusListener(OnFocusChangeListener focusListener) {
        this.focusListener = focusListener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (focusListener != null)
            focusListener.onFocusChange(v, hasFocus);
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    // A touch released over the right-hand icon clears the text.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 is the right drawable, non-null only while the icon is visible.
            if (getCompoundDrawables()[2] != null) {
                // The hit zone spans the icon and its gap: with width 400, right padding 16 and
                // total right padding 84 (16 + 48 icon + 20 gap), x must lie between 316 and 384.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));

                if (touchable) {
                    // Clearing fires onTextChanged, which hides the icon while the field is
                    // focused.
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right,
                getCompoundDrawables()[3]);
    }

    public void setPasswordVisible(boolean visible) {
        if (visible) {
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        setSelection(getText().toString().length());
    }

    public void setRightIcon(int resId) {
        // An existing right drawable, such as one set in XML, wins over resId.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(getContext(), resId);
        }
        setCompoundDrawablePadding(20);
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
                clearIcon.getIntrinsicHeight());
    }
}
