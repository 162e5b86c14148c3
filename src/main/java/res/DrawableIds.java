package res;

public final class DrawableIds {
    public static final int ic_change = R.drawable.ic_change;
}
