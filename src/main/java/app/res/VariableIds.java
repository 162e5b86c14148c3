package app.res;

public final class VariableIds {
    public static final int all = 0; // BR._all: a LiveData that a binding observes changed
    public static final int viewModel = 15;
}
