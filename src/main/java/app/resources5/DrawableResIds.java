/*
 * Exposes two int constants: one assigned literally in the static block, one copied from
 * R.drawable.
 */
package app.resources5;

public final class DrawableResIds {

    public static final int drawableId;
    public static final int mylocation = R.drawable.mylocation;

    static {
        drawableId = 2131231336;
    }
}
