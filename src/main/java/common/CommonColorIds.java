package common;

public final class CommonColorIds {
    public static final int status_bar_color = R.color.status_bar_color;
}
