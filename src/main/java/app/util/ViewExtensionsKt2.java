/*
 * Helpers for views: resolving color and drawable resources, parsing color strings, tinting
 * drawables and setting a TextView's compound drawables and text color. The two methods ending in
 * Defaults take a bit mask that nulls chosen optional arguments before delegating.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ViewExtensionsKt2 {
    public static final int resolveColor(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return ContextCompat.getColor(context, i);
    }

    public static final Drawable resolveDrawable(Context context, Integer num) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        if (num != null) {
            return ContextCompat.getDrawable(context, num.intValue());
        }
        return null;
    }

    /**
     * A "#" must appear somewhere in the string. "#FF0000" gives 0xFFFF0000, while names such as
     * "red" and malformed values like "#XYZ" (whose parse exception is caught) give 0, which is
     * also transparent black.
     */
    public static final int parseColorOrZero(String str) {
        if (str != null) {
            try {
                if (StringsKt.indexOf(str, "#", 0, false) != -1) {
                    return Color.parseColor(str);
                }
            } catch (Exception unused) {
                return 0;
            }
        }
        return 0;
    }

    public static final void tintDrawable(View view, Drawable drawable, int i) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (drawable != null) {
            // mutate() gives the drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            DrawableCompat.wrap(drawable).mutate().setTint(i);
        }
    }

    public static final void tintDrawableWithAttr(View view, Drawable drawable, int i) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (drawable != null) {
            Drawable drawableMutate = DrawableCompat.wrap(drawable).mutate();
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // i is a color resource id resolved against the view's context, not a raw color.
            drawableMutate.setTint(resolveColor(context, i));
        }
    }

    public static void setCompoundDrawableTintDefaults(TextView textView, Position position, Integer num, Integer num2, int i, Object obj) {
        // Bit 2 nulls num and bit 4 nulls num2; e.g. mask 6 clears both, so
        // setCompoundDrawableTint changes nothing.
        if ((i & 2) != 0) {
            num = null;
        }
        if ((i & 4) != 0) {
            num2 = null;
        }
        setCompoundDrawableTint(textView, position, num, num2);
    }

    public static final void setCompoundDrawableTint(TextView textView, Position direction, Integer num, Integer num2) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(direction, "direction");
        if (num2 != null) {
            // The position's ordinal indexes the four-element array ordered left, top, right,
            // bottom; an empty side yields null and is skipped by tintDrawableWithAttr.
            tintDrawableWithAttr(textView, textView.getCompoundDrawables()[direction.ordinal()], num2.intValue());
        }
        if (num != null) {
            int iIntValue = num.intValue();
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            textView.setTextColor(resolveColor(context, iIntValue));
        }
    }

    public static void setCompoundDrawablesResDefaults(TextView textView, Integer num, Integer num2, Integer num3, Integer num4, int i, Object obj) {
        // Bits 1, 2, 4 and 8 null the left, top, right and bottom ids; e.g. mask 5 clears left and
        // right.
        if ((i & 1) != 0) {
            num = null;
        }
        if ((i & 2) != 0) {
            num2 = null;
        }
        if ((i & 4) != 0) {
            num3 = null;
        }
        if ((i & 8) != 0) {
            num4 = null;
        }
        setCompoundDrawablesRes(textView, num, num2, num3, num4);
    }

    public static final void setCompoundDrawablesRes(TextView textView, Integer num, Integer num2, Integer num3, Integer num4) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // A null id gives a null drawable, removing any drawable on that side; the others are
        // sized to their intrinsic bounds.
        textView.setCompoundDrawablesWithIntrinsicBounds(resolveDrawable(context, num), resolveDrawable(context, num2), resolveDrawable(context, num3), resolveDrawable(context, num4));
    }
}
