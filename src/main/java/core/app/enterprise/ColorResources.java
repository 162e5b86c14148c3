package core.app.enterprise;

public final class ColorResources {
    public static final int delete_text = R.color.delete_text;
}
