package app.res;

public final class LayoutIds {
    public static final int fragmentContainer = R.layout.location_host_fragment;
}
