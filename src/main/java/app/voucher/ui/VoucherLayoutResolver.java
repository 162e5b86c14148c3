package app.voucher.ui;

import app.res.BindingVariables;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VoucherLayoutResolver extends Lambda implements Function1 {
    public static final VoucherLayoutResolver INSTANCE = new VoucherLayoutResolver();

    public VoucherLayoutResolver() {
        super(1);
    }

    public final Integer invoke(int it) {
        return BindingVariables.b;
    }

    @Override
    public Object invoke(Object value) {
        return this.invoke(((Number) value).intValue());
    }
}
