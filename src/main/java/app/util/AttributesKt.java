/*
 * Reads styled attribute values from an AttributeSet for a given attribute array, hands the
 * resulting TypedArray to a callback, then recycles it.
 */
package app.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AttributesKt {
    public static final void withStyledAttributes(AttributeSet attributeSet, Context context, int[] attrs, Function1<? super TypedArray, Unit> block) {
        Intrinsics.checkNotNullParameter(attributeSet, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        Intrinsics.checkNotNullParameter(block, "block");
        // The TypedArray is valid only while block runs; it is recycled right after block returns,
        // so block must not keep a reference to it.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, attrs);
        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "context.obtainStyledAttributes(this, attrs)");
        block.invoke(typedArrayObtainStyledAttributes);
        typedArrayObtainStyledAttributes.recycle();
    }
}
