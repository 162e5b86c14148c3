package app.constants;

public final class ColorIds {
    public static final int POLICY_LINK = R.color.policy_link;
    public static final int resendDisabled = R.color.resendDisabled;
    public static final int resendEnabled = R.color.resendEnabled;
    public static final int right_title_color = R.color.right_title_color;
    public static final int searchText = R.color.searchText;
    public static final int selectedText = R.color.selectedText;
    public static final int primaryText = R.color.primaryText;
    public static final int colorActive = R.color.colorActive;
    public static final int colorInactive = R.color.colorInactive;
    public static final int colorTitle = R.color.colorTitle;
}
