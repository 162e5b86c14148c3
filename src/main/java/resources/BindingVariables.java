package resources;

public final class BindingVariables {
    public static final int LIVE_DATA_FIELD = 0; // BR._all: a LiveData that a binding observes changed
    public static final int VIEW_MODEL = 53;
    public static final int all = LIVE_DATA_FIELD;
    public static final int data = 7;
    public static final int viewModel = 15;
}
