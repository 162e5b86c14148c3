package resources;

/** Drawable ids read by the visit dialogs. */
public final class ColorRes {
    public static final int close_icon = R.drawable.close_icon;
}
