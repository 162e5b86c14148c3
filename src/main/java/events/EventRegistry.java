package events;

import java.util.ArrayList;
import java.util.List;

/** Screens that take app events register here while they live (HomeActivity from onCreate to onDestroy). */
public final class EventRegistry {
    public static final EventRegistry INSTANCE = new EventRegistry();
    private final List<Object> subscribers = new ArrayList<>();

    private EventRegistry() {
    }

    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }
}
