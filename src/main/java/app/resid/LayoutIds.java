package app.resid;

public final class LayoutIds {
    public static final int ACTIVITY_BOOKING_SUCCESSFUL = R.layout.activity_booking_successful;
    public static final int ACTIVITY_INVENTORY_DETAIL = R.layout.activity_inventory_detail;
    public static final int DIALOG_DATE_PICKER = R.layout.dialog_date_picker;
    public static final int INCLUDE_RATES = R.layout.include_rates;
    public static final int ITEM_RATES = R.layout.item_rates;
    public static final int ITEM_TIME = R.layout.item_time;
    public static final int calendar_list_screen = R.layout.calendar_list_screen;
    public static final int calendar_title = R.layout.calendar_title;
    public static final int calendar_view = R.layout.calendar_view;
    public static final int day_header = R.layout.day_header;
    public static final int includeRates = R.layout.list_screen;
    public static final int itemCard = R.layout.item_card;
    public static final int list_screen = R.layout.list_screen;
    public static final int main_calendar = R.layout.main_calendar;
    public static final int week_row = R.layout.week_row;
    public static final int bookingSuccess = R.layout.activity_booking_successful;
    public static final int timeSlot = R.layout.item_time;
    public static final int roomDetail = R.layout.activity_inventory_detail;
    public static final int spacing_xxs = R.layout.item_time;
}
