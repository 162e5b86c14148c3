package res;

public final class DimenIds {
    public static final int toolbarHeight = R.dimen.toolbarHeight;
}
