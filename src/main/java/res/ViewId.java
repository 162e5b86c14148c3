package res;

public final class ViewId {
    public static final int cardTitle = R.id.cardTitle;
    public static final int cardSubtitle = R.id.cardSubtitle;
    public static final int dividerView = R.id.dividerView;
    public static final int spannableText = R.id.spannableText;
    public static final int actionText = R.id.actionText;
    public static final int footerView = R.id.footerView;
    public static final int imageListView = R.id.imageListView;
    public static final int imageListLabel = R.id.imageListLabel;
    public static final int recyclerView = R.id.recyclerView;
}
