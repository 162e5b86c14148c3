package model;

/** How an action button is drawn: its background tint, text colour and, for outlined buttons, stroke colour. */
public enum ButtonStyle {
    FULL_PRIMARY(R.color.button_primary, R.color.white, null),
    FULL_DARKEST(R.color.button_darkest, R.color.white, null),
    STROKE_PRIMARY(R.color.white, R.color.button_primary, R.color.button_primary),
    STROKE_COLOR10(R.color.white, R.color.button_color10, R.color.button_color10);

    private final int backgroundTint;
    private final int textColor;
    private final Integer strokeColor;

    ButtonStyle(int backgroundTint, int textColor, Integer strokeColor) {
        this.backgroundTint = backgroundTint;
        this.textColor = textColor;
        this.strokeColor = strokeColor;
    }

    public final int getBackgroundTint() {
        return backgroundTint;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final Integer getStrokeColor() {
        return strokeColor;
    }
}
