package app.constants;

public final class NavGraphIds {
    public static final int agreement_divider = R.id.agreement_divider;
    public static final int agreement_icon = R.id.agreement_icon;
    public static final int agreement_layout = R.id.agreement_layout;
    public static final int agreement_check = R.id.agreement_check;
    public static final int agreement_link = R.id.agreement_link;
    public static final int agreement_text = R.id.agreement_text;
}
