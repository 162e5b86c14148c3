/*
 * Exposes two int constants, both assigned once in the static initializer.
 */
package app.resources5;

public final class StyleResIds {

  public static final int styleIdFirst;

  public static final int styleIdSecond;

  static {
    styleIdFirst = 2131820897;
    styleIdSecond = 2131820898;
  }
}
