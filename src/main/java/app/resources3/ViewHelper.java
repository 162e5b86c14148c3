package app.resources3;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHelper {
    public static final ViewHelper instance = new ViewHelper();

    public final LayoutInflater createInflater(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        return from;
    }

    /**
     * Util to retrieve declared styleable set in an XML attribute if declared
     * If not set, style will fall back to default style attribute set in [ThemeAttrIds]
     */
    public final TypedArray obtainWidgetAttributes(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, ResourceIds.WIDGET_ATTRS, ThemeAttrIds.DEFAULT_STYLE_ATTR, StyleIds.DEFAULT_WIDGET_STYLE);
        Intrinsics.checkNotNullExpressionValue(styledAttributes, "context.obtainStyledAttr…aultWidgetStyle\n        )");
        return styledAttributes;
    }
}
