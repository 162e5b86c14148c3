package res;

public final class ColorRes {
    public static final int occupancyMany = R.color.occupancy_many;
    public static final int occupancySome = R.color.occupancy_some;
    public static final int occupancyFull = R.color.occupancy_full;
    public static final int seatsAvailable = R.color.seats_available;
}
