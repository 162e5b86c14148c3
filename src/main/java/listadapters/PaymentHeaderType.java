package listadapters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import xg.BR;

/**
 * Function returning the binding variable id used for every payment method row
 */
public final class PaymentHeaderType extends Lambda<Integer> implements Function1<Integer, Integer> {
    public static final PaymentHeaderType INSTANCE = new PaymentHeaderType();

    public PaymentHeaderType() {
        super(1);
    }

    @Override
    public Integer invoke(Integer integer) {
        return BR.model;
    }
}
