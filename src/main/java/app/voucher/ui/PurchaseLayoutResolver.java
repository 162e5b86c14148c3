/*
 * One-argument function that ignores its int input and always returns BindingVariables.item.
 * invoke(Object) unboxes a Number first, so any other argument type throws ClassCastException.
 */
package app.voucher.ui;

import voucherres.BindingVariables;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PurchaseLayoutResolver extends Lambda implements Function1 {
    public static final PurchaseLayoutResolver INSTANCE = new PurchaseLayoutResolver();

    public PurchaseLayoutResolver() {
        super(1);
    }

    public final Integer invoke(int it) {
        return BindingVariables.item;
    }

    @Override
    public Object invoke(Object value) {
        return this.invoke(((Number) value).intValue());
    }
}
