package enterprise;

public final class DrawableIds {
    public static final int ic_back = R.drawable.ic_back;
}
