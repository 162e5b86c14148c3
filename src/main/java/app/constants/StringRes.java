package app.constants;

public final class StringRes {
    public static final int rightText = R.string.rightText;
    public static final int statusActive = R.string.verified;
    public static final int statusInactive = R.string.unverified;
    public static final int toolbarTitle = R.string.toolbarTitle;
}
