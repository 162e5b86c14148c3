/*
 * Holds one shared integer constant, MAX_ITEMS, whose value is 15.
 */
package app.factory;

public class Defaults {
    public static final int MAX_ITEMS = 15;
}
