package res;

public final class BR {
    public static final int _all = 0;
    public static final int title = 50;
    public static final int viewModel = 15;
    public static final int visible = 51;
}
