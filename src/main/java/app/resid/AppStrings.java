package app.resid;

public final class AppStrings {
    public static final int defaultCountry = R.string.default_area_country;
}
