package com.galvito.appkit.component.ripple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The ripple mark shown on a visit that is a walk-in in progress. */
public class MyRippleView extends View {
    public MyRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
