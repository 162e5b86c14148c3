/*
 * A text view that implements Checkable and adds Android's checked state to its drawable state
 * while its checked flag is set, so state-list drawables and colours can react to selection.
 */
package com.galvito.widget.imagepicker.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PickerSelectTextView extends AppCompatTextView implements Checkable {

    public boolean checked;

    // Bits of mask mark omitted arguments that fall back to their defaults.
    public /* synthetic */ PickerSelectTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask 2 replaces the attributes with null, and mask 4 replaces defStyleAttr with 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override // android.widget.Checkable
    public boolean isChecked() {
        return this.checked;
    }

    @Override // android.widget.TextView, android.view.View
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so the array returned here has room for the checked state
        // merged below.
        int[] onCreateDrawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.checked) {
            TextView.mergeDrawableStates(onCreateDrawableState, new int[]{android.R.attr.state_checked});
        }
        return onCreateDrawableState;
    }

    @Override // android.widget.Checkable
    public void setChecked(boolean checked) {
        this.checked = checked;
        // refreshDrawableState runs onCreateDrawableState again, so the new flag reaches the
        // drawables.
        refreshDrawableState();
    }

    @Override // android.widget.Checkable
    public void toggle() {
        this.checked = !this.checked;
        // Only flips the flag and schedules a redraw; refreshDrawableState is not called here.
        postInvalidate();
    }

    public PickerSelectTextView(Context context, AttributeSet attributeSet) {
        // Passes mask 4, so defStyleAttr becomes 0.
        this(context, attributeSet, 0, 4, null);
    }

    public PickerSelectTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
