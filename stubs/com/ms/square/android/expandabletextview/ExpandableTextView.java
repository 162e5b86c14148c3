// Stand-in for ExpandableTextView (com.ms.square.android:expandabletextview), which no registry here serves:
// a text shown collapsed to its line count that expands on a tap (and collapses on the next), telling the listener.
package com.ms.square.android.expandabletextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandableTextView extends LinearLayout {
    /** Told each time the text expands or collapses. */
    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    static final int COLLAPSED_LINES = 8;

    private final TextView textView;
    private boolean expanded;
    private OnExpandStateChangeListener listener;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        textView.setMaxLines(COLLAPSED_LINES);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setOnClickListener(v -> toggle());
        addView(textView);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    private void toggle() {
        expanded = !expanded;
        textView.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        if (listener != null) {
            listener.onExpandStateChanged(textView, expanded);
        }
    }
}
