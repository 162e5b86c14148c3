// Stand-in for androidx.databinding.ObservableBoolean (the data-binding runtime is not served here).
package androidx.databinding;

/** A boolean that bindings observe: set() tells them when the value changes. */
public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
