package res;

public final class BindingVariables {
    public static final int _all = 0;
    public static final int all = _all; // a LiveData field's change comes with BR._all
    public static final int item = 8;
    public static final int viewModel = 15;
}
