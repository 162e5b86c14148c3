package theme;

public final class AttrIds {
    public static final int chipGroupStyle = R.attr.chipGroupStyle;
}
