/*
 * Holds one attribute resource id as an int constant.
 */
package app.res;

public final class AttrResources {
    public static final int attrId = 2130903813;
}
