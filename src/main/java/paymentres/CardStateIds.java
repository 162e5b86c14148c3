package paymentres;

public final class CardStateIds {
    public static final int ICON = R.drawable.ICON;
}
