package app.resources5;

public final class DrawableResIds {

    public static final int drawableId;

    static {
        drawableId = 2131231336;
    }
}
