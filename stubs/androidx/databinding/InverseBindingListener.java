// Stand-in for androidx.databinding.InverseBindingListener (the data-binding runtime is not served here).
package androidx.databinding;

/** Told when a two-way bound attribute changed in the view. */
public interface InverseBindingListener {
    void onChange();
}
