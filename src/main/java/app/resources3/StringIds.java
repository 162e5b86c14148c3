/*
 * Holds two string resource identifiers as literal integer constants.
 */
package app.resources3;

public final class StringIds {
    public static final int STRING_ID_ONE = 2131689476;
    public static final int STRING_ID_TWO = 2131689477;
}
