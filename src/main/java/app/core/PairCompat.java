/*
 * Pair subclass whose equals and hashCode defer to the platform above API 16 and otherwise compare
 * both members null-safely.
 */
package app.core;

import android.os.Build;
import android.util.Pair;

public class PairCompat<F, S> extends Pair<F, S> {
  public PairCompat(F first, S second) {
    super(first, second);
  }

  @Override
  public boolean equals(Object o) {
    // The platform implementation is used above API level 16
    if (Build.VERSION.SDK_INT > 16) {
      return super.equals(o);
    }
    // Accepts any Pair, not only a PairCompat, as long as both members match.
    if (!(o instanceof Pair<?, ?>)) {
      return false;
    }
    Pair<?, ?> p = (Pair<?, ?>) o;
    return ((p.first == first) || (p.first != null && p.first.equals(first))) &&
        ((p.second == second) || (p.second != null && p.second.equals(second)));
  }

  @Override
  public int hashCode() {
    // The platform implementation is used above API level 16
    if (Build.VERSION.SDK_INT > 16) {
      return super.hashCode();
    }
    // Null members hash as 0, e.g. (null, "a") gives 0 ^ 97 = 97.
    return ((first == null) ? 0 : first.hashCode()) ^ ((second == null) ? 0 : second.hashCode());
  }
}
