package generated;

public final class BR {
    public static final int enabled = 48;
    public static final int loading = 0; // BR._all: the loading LiveData changed
    public static final int viewModel = 15;
}
