package app.databinding;

public final class BR {
    public static final int item = 8;
    public static final int submitEnabled = R.id.submitEnabled;
    public static final int viewModel = 15;
}
