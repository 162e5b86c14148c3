package resources;

public final class StringResources {
    public static final int M = R.string.M;
    public static final int TITLE = R.string.TITLE;
    public static final int toolbarTitle = R.string.card_detail_title;
}
