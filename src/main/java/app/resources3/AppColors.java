package app.resources3;

public final class AppColors {
    public static final int error = R.color.error;
    public static final int phoneLine = R.color.phoneLine;
    public static final int phoneText = R.color.phoneText;
}
