package theme;

public final class ColorIds {
    public static final int collapsedText = R.color.collapsedText;
    public static final int defaultTagFill = R.color.defaultTagFill;
    public static final int defaultTagText = R.color.defaultTagText;
    public static final int expandedText = R.color.expandedText;
    public static final int outlinedTagFill = R.color.outlinedTagFill;
    public static final int outlinedTagStroke = R.color.outlinedTagStroke;
    public static final int outlinedTagText = R.color.outlinedTagText;
}
