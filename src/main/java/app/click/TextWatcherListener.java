/*
 * Adapts the data-binding text-change hook to a callback, adding the fixed id given at
 * construction so that one callback can tell several sources apart.
 */
package app.click;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextWatcherListener implements TextViewBindingAdapter.OnTextChanged {

    public final TextWatcherListener.TextChangeCallback listener;
    public final int id;

    public TextWatcherListener(TextWatcherListener.TextChangeCallback cb, int callbackID) {
        this.listener = cb;
        this.id = callbackID;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The four change arguments pass through untouched; only the id is added.
        listener.onSequenceChanged(id, s, start, before, count);
    }

    public interface TextChangeCallback {
        void onSequenceChanged(int id, CharSequence s, int start, int before, int count);
    }
}
