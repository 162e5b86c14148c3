package res;

public final class ColorId {
    public static final int chipSubtitleSelected = R.color.chipSubtitleSelected;
    public static final int chipSubtitleUnselected = R.color.chipSubtitleUnselected;
    public static final int chipTitleSelected = R.color.chipTitleSelected;
    public static final int chipTitleUnselected = R.color.chipTitleUnselected;
}
