package app.constants;

public final class ViewIds {
    public static final int addressText = R.id.addressText;
    public static final int divider = R.id.divider;
    public static final int divider1 = R.id.divider1;
    public static final int divider2 = R.id.divider2;
    public static final int divider3 = R.id.divider3;
    public static final int emailText = R.id.emailText;
    public static final int errorText = R.id.errorText;
    public static final int footerText = R.id.footerText;
    public static final int hintText = R.id.hintText;
    public static final int icon = R.id.icon;
    public static final int imageView = R.id.imageView;
    public static final int layoutRoot = R.id.layoutRoot;
    public static final int name = R.id.name;
    public static final int nameText = R.id.nameText;
    public static final int phoneText = R.id.phoneText;
    public static final int subtitleText = R.id.subtitleText;
    public static final int tag = R.id.tag;
    public static final int titleText = R.id.titleText;
    public static final int toolBar = R.id.toolBar;
    public static final int typeText = R.id.typeText;
    public static final int websiteText = R.id.websiteText;
}
