package tip;

import android.widget.PopupWindow;

import app.task.PendingTask;

/** A short text shown over a view; it goes away after its time unless it is persistent, or when dismissed. */
public final class Tip implements PendingTask {
    private final PopupWindow window;

    Tip(PopupWindow window) {
        this.window = window;
    }

    public void dismiss() {
        window.dismiss();
    }

    @Override
    public void cancel() {
        dismiss();
    }
}
