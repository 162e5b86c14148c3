package app.factory;

public final class LayoutIds {
    public static final int layoutMain = R.layout.activity_listings;
    public static final int layoutItem = R.layout.item_listing_card_slot_div;
}
