/*
 * Gives two R.layout values short constant names for callers to use instead.
 */
package app.factory;

public final class LayoutIds {
    public static final int layoutMain = R.layout.layout_main;
    public static final int layoutItem = R.layout.item_listing_card_slot_div;
}
