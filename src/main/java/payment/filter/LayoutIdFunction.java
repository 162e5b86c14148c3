/*
 * Maps every adapter position to the same payment item layout, so all rows share one layout;
 * INSTANCE is the shared function.
 */
package payment.filter;

import payment.res.LayoutId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LayoutIdFunction extends Lambda<Integer> implements Function1<Integer, Integer> {
    public static final LayoutIdFunction INSTANCE = new LayoutIdFunction();

    public LayoutIdFunction() {
        super(1);
    }

    public final Integer invoke(int position) {
        return Integer.valueOf(LayoutId.ITEM_PAYMENT);
    }

    @Override
    public Integer invoke(Integer num) {
        // Unboxes and delegates, so a null argument throws NullPointerException.
        return invoke(num.intValue());
    }
}
