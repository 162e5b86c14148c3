package app.resources;

public final class StringResources {
    public static final int defaultPaymentSetMessage = R.string.defaultPaymentSetMessage;
    public static final int expiryLabel = R.string.expiryLabel;
}
