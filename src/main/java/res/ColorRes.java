package res;

public final class ColorRes {
    public static final int occupancyMany = R.color.occupancy_many;
    public static final int occupancySome = R.color.occupancy_some;
    public static final int occupancyFull = R.color.occupancy_full;
    public static final int seatsAvailable = R.color.seats_available;
    public static final int selectedText = R.color.primary_color;
    public static final int unselectedText = R.color.material_on_surface_emphasis_medium;
    public static final int active = R.color.active;
    public static final int content_background = R.color.content_background;
    public static final int highlightColor = R.color.highlightColor;
    public static final int inactive = R.color.inactive;
    public static final int list_background = R.color.list_background;
    public static final int selected_background = R.color.selected_background;
    public static final int selected_text = R.color.selected_text;
    public static final int separator = R.color.separator;
    public static final int status_closed = R.color.status_closed;
    public static final int status_open = R.color.status_open;
    public static final int tagTextColor = R.color.tagTextColor;
    public static final int textHint = R.color.textHint;
    public static final int textPrimary = R.color.textPrimary;
    public static final int unselected_background = R.color.unselected_background;
    public static final int unselected_text = R.color.unselected_text;
}
