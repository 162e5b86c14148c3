/*
 * Int resource id constants: four given as literals and two copied from R.style price entries.
 */
package app.res;

public final class StringResources {
    public static final int stringResA = 2131886328;
    public static final int stringResB = 2131886333;
    public static final int stringResC = 2131886353;
    public static final int stringResD = 2131886545;
    public static final int price_primary = R.style.price_primary;
    public static final int price_secondary = R.style.price_secondary;
}
