package h.n.q;

public final class Drawables {
    public static final int APP_ICON = R.mipmap.ic_push;
}
