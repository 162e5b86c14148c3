/*
 * Exposes two int constants: one assigned literally in the static block, one copied from R.layout.
 */
package app.resources5;

public final class LayoutResIds {

    public static final int layoutId;
    public static final int Main_Fragment = R.layout.fragment_google_map;

    static {
        layoutId = 2131427497;
    }
}
