/*
 * Maps every position to the same constant, LayoutIds.spacing_xxs, so the argument never changes
 * the result; callers share the single INSTANCE.
 */
package booking.timeslot;

import app.resid.LayoutIds;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EndValueMapper extends Lambda implements Function1 {
    public static final EndValueMapper INSTANCE = new EndValueMapper();

    public EndValueMapper() {
        super(1);
    }

    /**
     * The position is unused; for example, 0 and 7 give the same value.
     */
    public final Integer invoke(int position) {
        return Integer.valueOf(LayoutIds.spacing_xxs);
    }

    @Override
    public Object invoke(Object o) {
        // The generic entry unboxes the argument, so a non-Number input throws ClassCastException.
        return invoke(((Number) o).intValue());
    }
}
