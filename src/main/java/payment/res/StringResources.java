package payment.res;

public final class StringResources {
    public static final int paymentPersonal = R.string.paymentPersonal;
    public static final int personalProfileType = R.string.personalProfileType;
    public static final int quotaSuffix = R.string.quotaSuffix;
    public static final int quotaUnlimited = R.string.quotaUnlimited;
}
