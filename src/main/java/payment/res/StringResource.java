package payment.res;

/** String ids read by the payment filter. */
public final class StringResource {
    public static final int PAYMENT_PERSONAL = R.string.payment_personal;
    public static final int PAYMENT_PROFILE_TYPE = R.string.payment_profile_type;
    public static final int PAYMENT_DESCRIPTION = R.string.payment_description;
}
