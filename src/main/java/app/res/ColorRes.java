package app.res;

public final class ColorRes {
    public static final int c = R.color.c;
    public static final int colorActive = R.color.colorActive;
    public static final int colorAvailable = R.color.colorAvailable;
    public static final int colorInactive = R.color.colorInactive;
    public static final int colorOccupied = R.color.colorOccupied;
    public static final int colorSelected = R.color.colorSelected;
    public static final int colorUnselected = R.color.colorUnselected;
    public static final int defaultText = R.color.defaultText;
    public static final int e = R.color.e;
    public static final int f = R.color.f;
    public static final int fillSelected = R.color.fillSelected;
    public static final int fillUnselected = R.color.fillUnselected;
    public static final int highlight = R.color.highlight;
    public static final int highlightFill = R.color.highlightFill;
    public static final int i = R.color.i;
    public static final int inventoryFill = R.color.inventoryFill;
    public static final int inventoryStroke = R.color.inventoryStroke;
    public static final int j = R.color.j;
    public static final int nolight = R.color.nolight;
    public static final int normalText = R.color.normalText;
    public static final int primaryText = R.color.primaryText;
    public static final int selectedText = R.color.selectedText;
    public static final int strokeUnselected = R.color.strokeUnselected;
    public static final int tagFill = R.color.tagFill;
    public static final int tagStroke = R.color.tagStroke;
    public static final int textDisabled = R.color.textDisabled;
    public static final int textPrimary = R.color.textPrimary;
    public static final int textSelected = R.color.textSelected;
    public static final int unselectedText = R.color.unselectedText;
    public static final int white = R.color.white;
}
