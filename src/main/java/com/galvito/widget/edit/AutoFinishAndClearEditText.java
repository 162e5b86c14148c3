/*
 * Debounces typing in a clearable edit field: each text change re-arms a 500 ms message on a
 * main-looper Handler, and the registered callback runs only when no further change arrives within
 * that window. setOnEditTextListener installs the callback and turns the field into a single-line
 * search box whose search key hides the keyboard.
 */
package com.galvito.widget.edit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import res.DrawableRes;

import app.display.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AutoFinishAndClearEditText extends ClearEditText implements TextView.OnEditorActionListener {
    public final int messageWhat = 1;
    public final int delayMillis = 500;
    public Function0<Unit> editorListener;
    public Handler handler;

    public AutoFinishAndClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.handler = new Handler(Looper.getMainLooper()) {
            @SuppressLint("HandlerLeak")
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == messageWhat) {
                    Function0<Unit> editorListener = AutoFinishAndClearEditText.this.editorListener;
                    if (editorListener != null) {
                        editorListener.invoke();
                    }
                }
            }
        };
    }


    // Restarts the delay on every change, so the listener fires only once typing pauses.
    @Override
    public void afterTextChanged(Editable s) {
        // Dropping the pending message before posting keeps a single timer: changes at 0, 300 and
        // 600 ms fire the callback once, at 1100 ms.
        if (handler.hasMessages(messageWhat)) {
            handler.removeMessages(messageWhat);
        }
        handler.sendEmptyMessageDelayed(messageWhat,delayMillis);
    }

    /**
     * Removes every message and runnable on this handler, so a queued callback will not fire.
     */
    public final void cancelPending(){
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AppUtils.hideKeyboard(this);
        }
        // Returning false lets the default editor action handling run as well.
        return false;
    }

    public final void setOnEditTextListener(Function0<Unit> listener) {
        editorListener = listener;
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setMaxLines(1);
        setOnEditorActionListener(this);
        // setRightIcon keeps a right drawable that is already showing and loads this resource only
        // when none is set.
        setRightIcon(DrawableRes.searchClearIcon);
    }
}
