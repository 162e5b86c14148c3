package app.resources;

/** Binding variable ids of the visit module's bindings (viewModel as app.factory.Defaults.MAX_ITEMS). */
public final class BR {
    public static final int _all = 0;
    public static final int viewModel = 15;
    public static final int visitModel = 28;
    public static final int data = 7;
    public static final int visitInventory = 29;
    public static final int all = _all; // a LiveData that a binding observes changed
    public static final int bindingItem = 43;
    public static final int inventory = 44;
    public static final int inviteEmail = 45;
    public static final int model = 3;
    public static final int refundDetail = 46;
    public static final int selected = 47;
}
