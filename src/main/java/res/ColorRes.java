package res;

public final class ColorRes {
    public static final int occupancyMany = R.color.occupancy_many;
    public static final int occupancySome = R.color.occupancy_some;
    public static final int occupancyFull = R.color.occupancy_full;
    public static final int seatsAvailable = R.color.seats_available;
    public static final int selectedText = R.color.primary_color;
    public static final int unselectedText = R.color.material_on_surface_emphasis_medium;
}
