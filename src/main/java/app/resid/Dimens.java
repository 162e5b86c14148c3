package app.resid;

public final class Dimens {
    public static final int spacingLarge = 40;
    public static final int spacingMedium = 41;
    public static final int spacingNone = 0;
    public static final int spacingSmall = 42;
    public static final int spacing_standard = resid.BR.model;
}
