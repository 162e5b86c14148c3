package styles;

public final class StyleIds {
    public static final int DialogStyleFadeAnim = R.style.DialogStyleFadeAnim;
}
