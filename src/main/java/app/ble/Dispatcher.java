package app.ble;

import java.util.ArrayList;
import java.util.List;

/**
 * Before Android 4.0 there are no activity lifecycle callbacks: the delegates registered here are the ones that
 * activities tell of their lifecycle themselves.
 */
public final class Dispatcher {

    public static final Dispatcher instance = new Dispatcher();

    public final List<LifecycleDelegate> delegates = new ArrayList<>();

    private Dispatcher() {
    }

    public static Dispatcher getInstance() {
        return instance;
    }

    public void register(LifecycleDelegate delegate) {
        delegates.add(delegate);
    }
}
