package app.resources3;

public final class ResourceIds {
    public static final int[] WIDGET_ATTRS = R.styleable.GalvitoTextView;
}
