package generated;

public final class BR {
    public static final int enabled = 48;
    public static final int loading = 49;
    public static final int viewModel = 15;
}
