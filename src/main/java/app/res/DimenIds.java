package app.res;

public final class DimenIds {
    public static final int a = R.dimen.a;
    public static final int c = R.dimen.c;
    public static final int cornerRadiusNoIcon = R.dimen.cornerRadiusNoIcon;
    public static final int cornerRadiusWithIcon = R.dimen.cornerRadiusWithIcon;
}
