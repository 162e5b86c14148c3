package zj;

public final class VariableIds {
    public static final int dataChanged = 54;
    public static final int viewModel = 15;
}
