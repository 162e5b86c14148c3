package xg;

public final class StringRes {
    public static final int BUSINESS_PROFILE_DELETE_MSG = R.string.BUSINESS_PROFILE_DELETE_MSG;
    public static final int DELETE_PAYMENT_CANCEL = R.string.DELETE_PAYMENT_CANCEL;
    public static final int DELETE_PAYMENT_DELETE = R.string.DELETE_PAYMENT_DELETE;
    public static final int EMAIL_BUTTON_NEXT = R.string.EMAIL_BUTTON_NEXT;
    public static final int EMAIL_BUTTON_UPDATE = R.string.EMAIL_BUTTON_UPDATE;
    public static final int EMAIL_TITLE_CHANGE = R.string.EMAIL_TITLE_CHANGE;
    public static final int EMAIL_TITLE_NEW = R.string.EMAIL_TITLE_NEW;
    public static final int EMAIL_TITLE_VERIFY = R.string.EMAIL_TITLE_VERIFY;
    public static final int PAYMENT_DELETED = R.string.PAYMENT_DELETED;
    public static final int PAYMENT_SELECT_DEFAULT = R.string.PAYMENT_SELECT_DEFAULT;
    public static final int PAYMENT_SELECT_TITLE = R.string.PAYMENT_SELECT_TITLE;
    public static final int PROFILE_NAME_UPDATED = R.string.PROFILE_NAME_UPDATED;
    public static final int VERIFY_TOAST = R.string.VERIFY_TOAST;
}
