/*
 * Text watcher for the PhoneEditLayout input that, after each edit, passes the text to an optional
 * listener and then clears the layout's error state.
 */
package com.galvito.widget.edit;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextChangeWatcher implements TextWatcher {
    public final TextViewBindingAdapter.AfterTextChanged listener;

    public final PhoneEditLayout layout;

    public TextChangeWatcher(TextViewBindingAdapter.AfterTextChanged textChangeListener, PhoneEditLayout phoneEditLayout) {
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
        TextViewBindingAdapter.AfterTextChanged textChangeListener = this.listener;
        // A null listener is skipped; the error is still cleared.
        if (textChangeListener != null) {
            textChangeListener.afterTextChanged(editable);
        }
        // Passing false restores the normal text and underline colors.
        this.layout.showError(false);
    }
}
