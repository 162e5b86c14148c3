/*
 * Adapts the data-binding text-change callback to a TextChangeHandler, adding the fixed position
 * given at construction. This lets one handler serve several listeners and tell their events apart
 * by position, while the start, before and count values pass through unchanged.
 */
package app.listener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextChangeListener implements TextViewBindingAdapter.OnTextChanged {
    public final TextChangeHandler handler;
    public final int position;

    public TextChangeListener(TextChangeHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handler.handleTextChanged(position, s, start, before, count);
    }

    public interface TextChangeHandler {
        void handleTextChanged(int position, CharSequence s, int start, int before, int count);
    }
}
