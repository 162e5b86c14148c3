package home;

/** Binding variable ids of the home module's bindings (the values used by the app's other binding holders). */
public final class BR {
    public static final int _all = 0;
    public static final int viewModel = 15;
    public static final int item = 8;
    public static final int model = 3;
}
