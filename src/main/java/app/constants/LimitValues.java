/*
 * Shared integer constants START, COUNT and LIMIT; callers inline them at compile time, so changes
 * need callers recompiled.
 */
package app.constants;

public class LimitValues {
    public static final int START = 0;
    public static final int COUNT = 3;
    public static final int LIMIT = 15;
}
