package app.databinding;

public final class BR {
    public static final int item = 8;
    public static final int submitEnabled = 0; // BR._all: the submitEnabled LiveData changed
    public static final int viewModel = 15;
}
