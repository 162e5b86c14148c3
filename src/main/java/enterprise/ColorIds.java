package enterprise;

public final class ColorIds {
    public static final int text_warning = R.color.text_warning;
}
