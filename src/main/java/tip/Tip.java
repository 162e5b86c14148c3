package tip;

import android.widget.PopupWindow;

/** A short text shown over a view; it goes away after its time unless it is persistent, or when dismissed. */
public final class Tip {
    private final PopupWindow window;

    Tip(PopupWindow window) {
        this.window = window;
    }

    public void dismiss() {
        window.dismiss();
    }
}
