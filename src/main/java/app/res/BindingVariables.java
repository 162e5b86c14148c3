package app.res;

public final class BindingVariables {
    public static final int item = 8;
    public static final int viewModel = 15;
}
