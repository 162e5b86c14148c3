/*
 * Four-argument callback, taking a String, an InventoryModel and two Booleans, that performs no
 * action and returns Unit. INSTANCE is a shared, stateless default handler.
 */
package com.galvito.space.widget;

import com.galvito.space.model.InventoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpInventoryListener extends Lambda implements Function4<String, InventoryModel, Boolean, Boolean, Unit> {
    public static final NoOpInventoryListener INSTANCE = new NoOpInventoryListener();

    public NoOpInventoryListener() {
        super(4);
    }

    @Override
    public Unit invoke(String $noName_0, InventoryModel timeItem, Boolean $noName_2, Boolean $noName_3) {
        // Unboxing throws NullPointerException if either Boolean argument is null.
        invoke($noName_0, timeItem, $noName_2.booleanValue(), $noName_3.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String $noName_0, InventoryModel timeItem, boolean $noName_2, boolean $noName_3) {
        // Only the String is null-checked, so a null timeItem passes without error.
        Intrinsics.checkNotNullParameter($noName_0, "$noName_0");
    }
}
