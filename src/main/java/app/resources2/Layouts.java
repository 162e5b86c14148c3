package app.resources2;

/** Layout ids read by the notification module. */
public final class Layouts {
    public static final int tabPager = R.layout.fragment_notifications;
    public static final int pagingList = R.layout.fragment_message;
    public static final int MESSAGE = R.layout.fragment_message;
    public static final int detail = R.layout.item_message;
    public static final int SKELETON = R.layout.skeleton_message;
    public static final int EMPTY = R.layout.layout_page_empty;
    public static final int fragment_message = R.layout.fragment_message;
    public static final int fragment_notifications = R.layout.fragment_notifications;
    public static final int item_message = R.layout.item_message;
    public static final int activity_notification_settings = R.layout.activity_notification_settings;
    public static final int itemCard = R.layout.item_card;
    public static final int item_notification_setting = R.layout.item_notification_setting;
    public static final int notificationList = R.layout.activity_notification_settings;
    public static final int switchList = R.layout.item_notification_setting;
    public static final int itemSwitchList = R.layout.item_notification_setting;
}
