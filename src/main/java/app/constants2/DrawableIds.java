package app.constants2;

/** Drawable ids read by the Me module. */
public final class DrawableIds {
    public static final int defaultAvatar = R.drawable.default_avatar;
}
