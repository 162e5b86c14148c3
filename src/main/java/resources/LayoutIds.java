package resources;

public final class LayoutIds {
    public static final int dividedInfoLayout = R.layout.divided_info_layout;
    public static final int iconLabelLayout = R.layout.icon_label_layout;
    public static final int infoRowLayout = R.layout.info_row_layout;
    public static final int recyclerList = R.layout.recycler_list;
    public static final int titleSubtitleLayout = R.layout.title_subtitle_layout;
    public static final int voucherCardLayout = R.layout.voucher_card_layout;
}
