/*
 * Exposes one int constant, assigned once in the static initializer.
 */
package app.resources5;

public final class AnimatorResIds {

  public static final int animatorId;

  static {
    animatorId = 2131558401;
  }
}
