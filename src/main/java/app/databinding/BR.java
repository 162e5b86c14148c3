package app.databinding;

public final class BR {
    public static final int item = 7; // BR.data: DataListAdapter binds a list's header and rows under its one variable
    public static final int submitEnabled = 0; // BR._all: the submitEnabled LiveData changed
    public static final int viewModel = 15;
}
