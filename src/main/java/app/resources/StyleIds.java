package app.resources;

public final class StyleIds {
    public static final int total_fee = R.style.total_fee;
}
