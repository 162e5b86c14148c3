package voucherres;

public final class BindingVariables {
    public static final int all = 0; // BR._all: a LiveData that a binding observes changed
    public static final int item = 8;
    public static final int viewModel = 15;
}
