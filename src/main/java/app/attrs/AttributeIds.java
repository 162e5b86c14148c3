package app.attrs;

public final class AttributeIds {
    public static final int[] styleable = R.styleable.AttributeStyler;
    public static final int typeAttr = R.styleable.AttributeStyler_styler_type;
    public static final int shapeAttr = R.styleable.AttributeStyler_styler_shape;
    public static final int colorAttr = R.styleable.AttributeStyler_styler_color;
    public static final int alternateColorAttr = R.styleable.AttributeStyler_styler_alternate_color;
    public static final int styleAttr = R.styleable.AttributeStyler_styler_style;
    public static final int sizeAttr = R.styleable.AttributeStyler_styler_size;
}
