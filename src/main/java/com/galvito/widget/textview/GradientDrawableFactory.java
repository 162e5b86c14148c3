/*
 * A no-argument Kotlin function object that returns a new GradientDrawable on each call.
 * CommonShapeTextView hands its shared INSTANCE to LazyKt.lazy.
 */
package com.galvito.widget.textview;

import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GradientDrawableFactory extends Lambda<GradientDrawable> implements Function0<GradientDrawable> {
    public static final GradientDrawableFactory INSTANCE = new GradientDrawableFactory();

    public GradientDrawableFactory() {
        // The 0 is the function's arity.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final GradientDrawable invoke() {
        return new GradientDrawable();
    }
}
