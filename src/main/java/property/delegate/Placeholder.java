/*
 * Holds one shared Placeholder instance that has no state.
 */
package property.delegate;

public final class Placeholder {

    public static final Placeholder INSTANCE = new Placeholder();

}
