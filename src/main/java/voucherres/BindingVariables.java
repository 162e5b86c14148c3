package voucherres;

public final class BindingVariables {
    public static final int all = 30;
    public static final int item = 8;
    public static final int viewModel = 15;
}
