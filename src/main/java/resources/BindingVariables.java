package resources;

public final class BindingVariables {
    public static final int LIVE_DATA_FIELD = 52;
    public static final int VIEW_MODEL = 53;
    public static final int all = 30;
    public static final int data = 7;
    public static final int viewModel = 15;
}
