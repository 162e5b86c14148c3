package app.ui.dialog;

import androidx.annotation.NonNull;

/**
 * Callbacks from the two PopupActionBar buttons, each called after the popup is dismissed.
 */
public interface PopupActionListener {
    void onCancel(@NonNull BasePopup popup);

    /**
     * Implementing onConfirm is optional; the default does nothing.
     */
    default void onConfirm(@NonNull BasePopup popup) {
        Defaults.onConfirm(this, popup);
    }

    final class Defaults {

        // Default implementation does nothing.
        public static void onConfirm(PopupActionListener popupActionListener, @NonNull BasePopup popup) {
        }
    }
}
