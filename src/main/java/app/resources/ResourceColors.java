package app.resources;

public final class ResourceColors {
    public static final int text_label = R.color.text_label;
}
