package app.constants;

public final class BR {
    public static final int all = 0; // BR._all: a LiveData that a binding observes changed
    public static final int model = 3;
    public static final int profile = 31;
    public static final int viewModel = 15;
}
