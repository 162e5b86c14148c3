package resource;

public final class StringRes {
    public static final int perMonth = R.string.perMonth;
    public static final int quotaNotSet = R.string.quotaNotSet;
}
