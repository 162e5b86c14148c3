/*
 * Three option kinds; allValues returns a new array each call.
 */
package app.visit2;

public enum OptionKind {
   NORMAL,
   OTHER,
   FORGOT;

   public static final OptionKind[] allValues() {
      return new OptionKind[]{NORMAL, OTHER, FORGOT};
   }
}
