/*
 * Material switch that ignores drag moves and presses landing left of the thumb area, so only a
 * tap near the thumb reaches the default handling. Its toggle can be vetoed by an optional
 * clickAction whose Boolean result decides whether the state flips.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableSwitch extends SwitchMaterial {
    public Function0<Boolean> clickAction;

    /**
     * Kotlin default-argument constructor: bit 2 of mask means attr was omitted, so null is passed
     * instead.
     */
    public ClickableSwitch(Context context, AttributeSet attr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Action 2 is ACTION_MOVE and 0 is ACTION_DOWN; example: width 300 and thumb width 60 make
        // downs at x below 120 return false. Returning false on a down also stops the rest of that
        // gesture reaching this view.
        if ((event != null && event.getAction() == 2) || ((event != null && event.getAction() == 0) && event.getX() < (float) this.getWidth() - (float) this.getThumbDrawable().getIntrinsicWidth() - (float)120)) {
            return false;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public final void setClickAction(Function0<Boolean> clickAction) {
        Intrinsics.checkNotNullParameter(clickAction, "clickAction");
        this.clickAction = clickAction;
    }

    @Override
    public void toggle() {
        if (this.clickAction == null) {
            super.toggle();
        } else {
            Function0<Boolean> action = this.clickAction;
            // When an action is set the switch flips only if it returns true; otherwise the tap
            // leaves the state unchanged.
            boolean allowed = action != null && ((Boolean)action.invoke()).booleanValue();
            if (allowed) {
                super.toggle();
            }
        }
    }

    public ClickableSwitch(Context context, AttributeSet attr) {
        super(context, attr);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
