package res;

public final class StyleRes {
    public static final int bottomDialog = R.style.bottomDialog;
}
