/*
 * Declares a generic class over ViewBinding types with one static method.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;

public final class BindingHelper<T extends ViewBinding> {
  // Always throws a NullPointerException.
  public static final void requireBinding(BindingHelper helper, ViewBinding binding) {
    throw null;
  }
}
