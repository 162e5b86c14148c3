/*
 * Single-argument callback for ChargeModel values that does nothing except reject null. INSTANCE
 * is a shared, stateless default handler.
 */
package com.galvito.space.widget;

import category.filter.ChargeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpChargeListener extends Lambda implements Function1 {
    public static final NoOpChargeListener INSTANCE = new NoOpChargeListener();

    public NoOpChargeListener() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for a non-ChargeModel argument, and null fails the
        // typed overload's check.
        invoke((ChargeModel) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ChargeModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
