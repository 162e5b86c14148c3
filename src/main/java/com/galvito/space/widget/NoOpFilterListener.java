/*
 * Zero-argument callback with no effect that returns Unit. INSTANCE is a shared, stateless default
 * for places that require a Function0 handler.
 */
package com.galvito.space.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpFilterListener extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpFilterListener INSTANCE = new NoOpFilterListener();

    public NoOpFilterListener() {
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
