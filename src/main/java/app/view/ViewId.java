package app.view;

public final class ViewId {
    public static final int decorationTag = R.id.decorationTag;
}
