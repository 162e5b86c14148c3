package com.galvito.appkit.component.booking;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** An inventory's booking policies, one line each. */
public final class BookingPolicyView extends LinearLayout {
    public BookingPolicyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final void setContentView(List<String> policies) {
        removeAllViews();
        if (policies == null) {
            return;
        }
        for (String policy : policies) {
            TextView text = new TextView(getContext());
            text.setText(policy);
            addView(text);
        }
    }
}
