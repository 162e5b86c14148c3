package app.base;

public final class ViewId {
    public static final int analyticsTag = R.id.analyticsTag;
}
