package listadapters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import xg.LayoutIds;

/**
 * Function returning the layout used for every payment method row
 */
public final class PaymentItemType extends Lambda<Integer> implements Function1<Integer, Integer> {

    public static final PaymentItemType INSTANCE = new PaymentItemType();

    public PaymentItemType() {
        super(1);
    }

    @Override
    public Integer invoke(Integer integer) {
        return LayoutIds.paymentItemLayout;
    }
}
