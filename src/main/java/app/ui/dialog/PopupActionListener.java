package app.ui.dialog;

import androidx.annotation.NonNull;

public interface PopupActionListener {
    void onCancel(@NonNull BasePopup popup);

    void onConfirm(@NonNull BasePopup popup);

    final class Defaults {

        // Default implementation does nothing.
        public static void onConfirm(PopupActionListener popupActionListener, @NonNull BasePopup popup) {
        }
    }
}
