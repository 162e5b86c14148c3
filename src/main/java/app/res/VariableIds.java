package app.res;

public final class VariableIds {
    public static final int all = 30;
    public static final int viewModel = 15;
}
