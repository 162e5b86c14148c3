// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime is not served here).
package androidx.databinding;

/**
 * The component handed to bindings for instance binding adapters. The compiler generates its getters from the
 * app's adapters; the bindings here call only static adapters, so it has none.
 */
public interface DataBindingComponent {
}
