package app.res;

public final class BindingVariables {
    public static final int item = 8;
    public static final int viewModel = 15;
    public static final int _all = 0;
    public static final int attendeeFilter = 32;
    public static final int b = 33;
    public static final int filter = attendeeFilter; // the attendee item's one variable (item_attendee), under the adapter's name
    public static final int model = 3;
    public static final int spaceDetailViewModel = 35;
    public static final int spaceInfo = 36;
    public static final int spaceViewModel = 37;
    public static final int transit = 38;
    public static final int transitModel = 39;
    public static final int adType = 57;
    public static final int advertInfo = 55;
    public static final int paymentDetail = 56;
}
