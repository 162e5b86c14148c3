package tip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/** Builds a {@link Tip} over a view: its text, how long it shows, whether it stays, and its offset from the view. */
public final class TipBuilder {
    private final View anchor;
    private int text;
    private boolean persistent;
    private int duration;
    private int offset;

    private TipBuilder(View anchor) {
        this.anchor = anchor;
    }

    public static TipBuilder bind(View anchor) {
        return new TipBuilder(anchor);
    }

    public TipBuilder setText(int text) {
        this.text = text;
        return this;
    }

    public TipBuilder setPersistent(boolean persistent) {
        this.persistent = persistent;
        return this;
    }

    public TipBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public TipBuilder setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public Tip show() {
        TextView label = new TextView(anchor.getContext());
        label.setText(text);
        PopupWindow window = new PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(!persistent);
        window.showAsDropDown(anchor, 0, offset);
        if (!persistent) {
            anchor.postDelayed(window::dismiss, duration);
        }
        return new Tip(window);
    }
}
