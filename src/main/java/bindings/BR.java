package bindings;

public final class BR {
    public static final int _all = 0;
    public static final int data = 7;
    public static final int viewModel = 15;
}
