package app.attrs;

public final class AttributeIds {
    public static final int alternateColorAttr = R.color.alternateColorAttr;
    public static final int colorAttr = R.color.colorAttr;
    public static final int sizeAttr = R.dimen.sizeAttr;
}
