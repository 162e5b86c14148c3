package app.constants;

public final class ColorIds {
    public static final int POLICY_LINK = R.color.policy_link;
}
