package app.display;

// Hands out the wrapped value once; later calls return null.
public final class OneShot<T> {
    public boolean consumed;
    public T value;

    public OneShot(T value) {
        this.value = value;
    }

    public final T take() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
