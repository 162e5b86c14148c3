/*
 * One-argument function that ignores its int input and always returns BindingVariables.data.
 * invoke(Object) unboxes a Number first, so any other argument type throws ClassCastException.
 */
package app.voucher.ui;

import resources.BindingVariables;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PackageLayoutResolver extends Lambda implements Function1 {
    public static final PackageLayoutResolver INSTANCE = new PackageLayoutResolver();

    public PackageLayoutResolver() {
        super(1);
    }

    public final Integer invoke(int it) {
        return BindingVariables.data;
    }

    @Override
    public Object invoke(Object value) {
        return this.invoke(((Number) value).intValue());
    }
}
