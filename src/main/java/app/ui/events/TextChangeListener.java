/*
 * Adapts the data-binding text-changed listener to a callback that also gets a fixed position. The
 * text and its start, before and count values pass through unchanged, so one callback can serve
 * many fields.
 */
package app.ui.events;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextChangeListener implements TextViewBindingAdapter.OnTextChanged
{
    public final TextChangeCallback callback;

    public final int position;

    public TextChangeListener(TextChangeCallback callback, int position )
    {
        this.callback = callback;
        this.position = position;
    }

    public interface TextChangeCallback
    {
        void onTextEdited(int position, CharSequence text, int start, int before, int count);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count )
    {
        callback.onTextEdited( position, s, start, before, count );
    }
}
