package app.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog built by a {@link Builder} (as {@link PopupActionBar} is) from a layout; its listeners are handed the popup.
 */
public class BasePopup extends AppCompatDialog {

    public BasePopup(@NonNull Context context) {
        super(context);
    }

    public static class Builder {
        private final BasePopup popup;

        public Builder(@NonNull Context context) {
            popup = new BasePopup(context);
        }

        public final void setContentView(int layoutId) {
            popup.setContentView(layoutId);
        }

        public final View findView(int id) {
            return popup.findViewById(id);
        }

        @NonNull
        public final BasePopup getPopup() {
            return popup;
        }

        public final void dismiss() {
            popup.dismiss();
        }

        @NonNull
        public final BasePopup show() {
            popup.show();
            return popup;
        }
    }
}
