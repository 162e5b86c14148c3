package bindings;

public final class ViewIds {
    public static final int contentLayout = R.id.contentLayout;
    public static final int detailText9 = R.id.detailText9;
    public static final int divider1 = R.id.divider1;
    public static final int divider2 = R.id.divider2;
    public static final int divider3 = R.id.divider3;
    public static final int extraText2 = R.id.extraText2;
    public static final int extraText3 = R.id.extraText3;
    public static final int extraText7 = R.id.extraText7;
    public static final int extraText8 = R.id.extraText8;
    public static final int scrollView = R.id.scrollView;
    public static final int secondPanel = R.id.secondPanel;
    public static final int spacer = R.id.spacer;
    public static final int toolBar = R.id.toolBar;
    public static final int tripleText1 = R.id.tripleText1;
    public static final int tripleText2 = R.id.tripleText2;
    public static final int tripleText3 = R.id.tripleText3;
    public static final int tripleTextButton = R.id.tripleTextButton;
}
