package app.constants;

public final class LayoutIds {
    public static final int activity_landing = R.layout.activity_landing;
    public static final int agreement_item = R.layout.activity_landing;
}
