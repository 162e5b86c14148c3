/*
 * Passes text-change callbacks from a data-binding text adapter on to a shared handler. Each call
 * carries the fixed position given at construction, so one handler can serve many fields and tell
 * them apart.
 */
package app.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextChangeListener implements TextViewBindingAdapter.OnTextChanged {
    public final TextChangeHandler listener;
    public final int position;

    public interface TextChangeHandler {
        void onTextChanged2(int position, CharSequence charSequence, int start, int before, int count);

    }

    public TextChangeListener(TextChangeHandler textChangeHandler, int position) {
        this.listener = textChangeHandler;
        this.position = position;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        this.listener.onTextChanged2(this.position, text, start, before, count);
    }
}
