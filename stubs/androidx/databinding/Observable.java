// Stand-in for androidx.databinding.Observable (the data-binding runtime is not served here).
package androidx.databinding;

/** An object that tells registered callbacks when one of its properties changes. */
public interface Observable {
    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /** propertyId is a BR id, or 0 when every property may have changed. */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
