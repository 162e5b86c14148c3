package app.res;

public final class CheckOutLayoutRes {
    public static final int timeMeterLayout = R.layout.fragment_check_out;
    public static final int pagerIndicatorLayout = R.layout.fragment_entry_pass;
    public static final int imageTextLayout = R.layout.fragment_check;
}
