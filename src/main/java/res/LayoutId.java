package res;

public final class LayoutId {
    public static final int cardSpannable = R.layout.card_spannable;
    public static final int imageList = R.layout.image_list;
}
