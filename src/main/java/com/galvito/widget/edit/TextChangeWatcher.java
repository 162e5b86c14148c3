package com.galvito.widget.edit;

import android.text.Editable;
import android.text.TextWatcher;

import text.TextBindingAdapter;

public final class TextChangeWatcher implements TextWatcher {
    public final TextBindingAdapter.TextChangeListener listener;

    public final PhoneEditLayout layout;

    public TextChangeWatcher(TextBindingAdapter.TextChangeListener textChangeListener, PhoneEditLayout phoneEditLayout) {
        this.listener = textChangeListener;
        this.layout = phoneEditLayout;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        TextBindingAdapter.TextChangeListener textChangeListener = this.listener;
        if (textChangeListener != null) {
            textChangeListener.afterTextChanged(editable);
        }
        this.layout.showError(false);
    }
}
