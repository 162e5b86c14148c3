package com.galvito.widget.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row of photos of a form: each photo (or the add-photo button) is a child view, laid out side by side. */
public class PhotoViewGroup extends LinearLayout {
    public PhotoViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
