package bookingres;

public final class DrawableIds {
    public static final int ICON_CONFIRM = R.drawable.ICON_CONFIRM;
    public static final int ICON_PAYMENT = R.drawable.ICON_PAYMENT;
}
