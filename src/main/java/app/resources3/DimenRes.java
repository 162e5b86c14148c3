package app.resources3;

/** Dimension resource ids of the action buttons. */
public final class DimenRes {
    public static final int buttonHorizontalPadding = R.dimen.button_horizontal_padding;
    public static final int buttonCornerRadius = R.dimen.button_corner_radius;
    public static final int buttonStrokeWidth = R.dimen.button_stroke_width;
    public static final int buttonHeight = R.dimen.button_height;
}
