package app.resources5;

public final class LayoutResIds {

    public static final int layoutId;

    static {
        layoutId = 2131427497;
    }
}
