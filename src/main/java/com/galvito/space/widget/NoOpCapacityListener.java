/*
 * Zero-argument callback that does nothing and returns Unit. INSTANCE is one shared, stateless
 * default for places that require a Function0 handler.
 */
package com.galvito.space.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCapacityListener extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpCapacityListener INSTANCE = new NoOpCapacityListener();

    public NoOpCapacityListener() {
        super(0);
    }

    @Override
    public Unit invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke() {
    }
}
