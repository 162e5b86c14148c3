/*
 * Exposes two int constants, both assigned once in the static initializer.
 */
package app.resources5;

public final class DimenResIds {

    public static final int dimenIdFirst;
    public static final int dimenIdSecond;

    static {
        dimenIdFirst = 2131165468;
        dimenIdSecond = 2131165565;
    }
}
