/*
 * Holds one dialog row: its label, resolved text colour and optional click listener. Two items are
 * equal when all three match, and hashCode combines the same three values.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class PopupItem {
    public final String text;
    public final int textColor;
    /**
     * The listener may be null; DialogItemAdapter then only dismisses the dialog on a tap.
     */
    public final DialogInterface.OnClickListener listener;

    public PopupItem(String text, int textColor,DialogInterface.OnClickListener action) {
        this.text = text;
        this.textColor = textColor;
        listener = action;
    }

    public final DialogInterface.OnClickListener getListener() {
        return listener;
    }
    @NonNull
    public final String getText() {
        return text;
    }

    public final int getTextColor() {
        return textColor;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopupItem)) {
            return false;
        }
        PopupItem popupItem = (PopupItem) obj;
        // Text is compared with Objects.equals, and listeners are compared by their own equals,
        // which is usually identity for lambdas.
        if (!Objects.equals(text, popupItem.text)) {
            return false;
        }
        if (textColor != popupItem.textColor) {
            return false;
        }
        if (!Objects.equals(listener, popupItem.listener)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The text must be non-null here. The hash is (text hash × 31 + color) × 31 + listener
        // hash; for example, text hash 1 and color 2 give 99 before the listener hash is added.
        int hashCode = ((text.hashCode() * 31) + textColor) * 31;
        DialogInterface.OnClickListener act = listener;
        return hashCode + (act == null ? 0 : act.hashCode());
    }

    @Override
    public String toString() {
        return "PopItem(text=" + this.text + ", textColor=" + textColor + ", listener=" + listener + ")";
    }
}
