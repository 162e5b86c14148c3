/*
 * Four fixed integer ids, named for three padding sizes and an icon size, held as compile-time
 * constants.
 */
package app.resources2;

public final class SizeIds {
    public static final int PADDING_SMALL = 2131165340;
    public static final int PADDING_MEDIUM = 2131165429;
    public static final int PADDING_LARGE = 2131165501;
    public static final int ICON_SIZE = 2131165546;
}
