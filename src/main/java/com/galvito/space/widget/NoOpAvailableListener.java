/*
 * Boolean callback that ignores its argument and returns Unit. The shared INSTANCE serves as a
 * default listener.
 */
package com.galvito.space.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpAvailableListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final NoOpAvailableListener INSTANCE = new NoOpAvailableListener();

    public NoOpAvailableListener() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean isChecked) {
        // Unboxing throws NullPointerException if a null Boolean is passed.
        invoke(isChecked.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean isChecked) {
    }
}
