package res;

public final class LayoutId {
    public static final int cardSpannable = R.layout.card_spannable;
    public static final int imageList = R.layout.image_list;
    public static final int advertPopup = R.layout.advert_popup;
    public static final int amenityDetail = R.layout.amenity_detail;
    public static final int amenityItem = R.layout.amenity_item;
    public static final int calendarPage = R.layout.calendar_page;
    public static final int calendarView = R.layout.calendar_view;
    public static final int checkBoxText = R.layout.check_box_text;
    public static final int chip = R.layout.chip;
    public static final int country = R.layout.country;
    public static final int frameContent = R.layout.frame_content;
    public static final int listPanel = R.layout.list_panel;
    public static final int paymentDetail = R.layout.payment_detail;
    public static final int support = R.layout.support;
}
