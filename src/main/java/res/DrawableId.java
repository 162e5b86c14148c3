package res;

public final class DrawableId {
    public static final int chipBackgroundSelected = R.drawable.chipBackgroundSelected;
    public static final int chipBackgroundUnselected = R.drawable.chipBackgroundUnselected;
}
