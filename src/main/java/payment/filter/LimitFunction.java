/*
 * Returns the same binding variable id, BindingVariables.model, for every position and ignores the
 * position argument.
 */
package payment.filter;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LimitFunction extends Lambda<Integer> implements Function1<Integer, Integer> {
    public static final LimitFunction INSTANCE = new LimitFunction();

    public LimitFunction() {
        super(1);
    }

    public final Integer invoke(int position) {
        return Integer.valueOf(app.res.BindingVariables.model);
    }

    @Override
    public Integer invoke(Integer num) {
        // Unboxes and delegates, so a null argument throws NullPointerException.
        return invoke(num.intValue());
    }
}
