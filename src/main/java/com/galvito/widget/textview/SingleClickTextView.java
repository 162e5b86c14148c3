/*
 * A TextView that ignores clicks arriving within 250 ms of the last accepted one.
 */
package com.galvito.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class SingleClickTextView extends AppCompatTextView {

    public static final Companion Companion = new Companion();

    /**
     * Time of the last accepted click. It starts at 0, so the first click always passes.
     */
    public long lastClickTime;

    public SingleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        final long buttonClickSpeed = 250L;
        final long currentTimeInternal = System.currentTimeMillis();
        // The comparison is strictly greater: after a click accepted at 1000 ms, a click at 1250
        // is dropped and one at 1251 goes through. Dropped clicks do not move lastClickTime.
        if (currentTimeInternal - lastClickTime > buttonClickSpeed) {
            lastClickTime = currentTimeInternal;
            return super.performClick();
        } else {
            return false;
        }
    }

    public static final class Companion {
        public Companion() {}
    }

}
