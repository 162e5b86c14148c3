package model;

/** How an action button is drawn: filled or outlined, in which colour. */
public enum ButtonStyle {
    FULL_PRIMARY,
    FULL_DARKEST,
    STROKE_PRIMARY,
    STROKE_COLOR10
}
