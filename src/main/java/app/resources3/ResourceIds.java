package app.resources3;

public final class ResourceIds {
    public static final int[] WIDGET_ATTRS = R.styleable.GalvitoTextView;
    public static final int[] CharIndexView = R.styleable.CharIndexView;
    public static final int CharIndexView_normalColor = R.styleable.CharIndexView_normalColor;
    public static final int CharIndexView_selectedColor = R.styleable.CharIndexView_selectedColor;
    public static final int CharIndexView_textSize = R.styleable.CharIndexView_textSize;
    public static final int[] InputLabelLayout = R.styleable.InputLabelLayout;
    public static final int InputLabelLayout_title = R.styleable.InputLabelLayout_title;
    public static final int InputLabelLayout_type = R.styleable.InputLabelLayout_type;
    public static final int InputLabelLayout_hint = R.styleable.InputLabelLayout_hint;
    public static final int InputLabelLayout_subtitle = R.styleable.InputLabelLayout_subtitle;
    public static final int[] TagFlowGroup = R.styleable.TagFlowGroup;
    public static final int TagFlowGroup_maxLines = R.styleable.TagFlowGroup_maxLines;
}
