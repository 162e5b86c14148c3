package bindings;

public final class Layouts {
    public static final int textPanel = R.layout.item_available_space;
    public static final int toolbarButton = R.layout.activity_create_profile;
}
