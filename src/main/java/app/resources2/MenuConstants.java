/*
 * A single span count constant; callers inline it, so a change needs them recompiled.
 */
package app.resources2;

public class MenuConstants {

    public static final int ITEM_SPAN_COUNT = 3;
}
