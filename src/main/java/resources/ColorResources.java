package resources;

public final class ColorResources {
    public static final int activeStatus = R.color.activeStatus;
    public static final int inactiveStatus = R.color.inactiveStatus;
    public static final int rightTitleColor = R.color.rightTitleColor;
}
