package core.app.enterprise;

public final class DrawableResources {
    public static final int toolbar_back = R.drawable.toolbar_back;
}
