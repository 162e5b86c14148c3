/*
 * Maps every position to the same constant, Dimens.spacing_standard, whatever the argument;
 * callers share the single INSTANCE.
 */
package booking.timeslot;

import app.resid.Dimens;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class StartValueMapper extends Lambda implements Function1 {
    public static final StartValueMapper INSTANCE = new StartValueMapper();

    public StartValueMapper() {
        super(1);
    }

    /**
     * The position is unused; for example, 0 and 7 give the same value.
     */
    public final Integer invoke(int position) {
        return Integer.valueOf(Dimens.spacing_standard);
    }

    @Override
    public Object invoke(Object o) {
        // The generic entry unboxes the argument, so a non-Number input throws ClassCastException.
        return invoke(((Number) o).intValue());
    }
}
