package app.constants;

public final class StringRes {
    public static final int rightText = R.string.rightText;
    public static final int statusActive = R.string.statusActive;
    public static final int statusInactive = R.string.statusInactive;
    public static final int toolbarTitle = R.string.toolbarTitle;
}
