package booking.timeslot;

import app.resid.Dimens;

import np.Function1;

import op.Lambda;

public final class StartValueMapper extends Lambda implements Function1 {
    public static final StartValueMapper INSTANCE = new StartValueMapper();

    public StartValueMapper() {
        super(1);
    }

    public final Integer invoke(int position) {
        return Integer.valueOf(Dimens.spacing_standard);
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
