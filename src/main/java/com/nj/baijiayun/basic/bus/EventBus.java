package com.nj.baijiayun.basic.bus;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's event bus: an owner registers one callback per event class and unregisters all of them
 * at once. post delivers on the posting thread to every callback whose class the event is an
 * instance of.
 */
public class EventBus {

    public interface Callback<E> {
        void onEvent(E event);
    }

    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> subscriptions = new ArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized <E> void register(Object owner, Class<E> eventClass, Callback<E> callback) {
        subscriptions.add(new Subscription(owner, eventClass, callback));
    }

    public synchronized void unregister(Object owner) {
        for (int i = subscriptions.size() - 1; i >= 0; i--) {
            if (subscriptions.get(i).owner == owner) {
                subscriptions.remove(i);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void post(Object event) {
        List<Subscription> copy;
        synchronized (this) {
            copy = new ArrayList<>(subscriptions);
        }
        for (Subscription s : copy) {
            if (s.eventClass.isInstance(event)) {
                ((Callback<Object>) s.callback).onEvent(event);
            }
        }
    }

    private static class Subscription {
        final Object owner;
        final Class<?> eventClass;
        final Callback<?> callback;

        Subscription(Object owner, Class<?> eventClass, Callback<?> callback) {
            this.owner = owner;
            this.eventClass = eventClass;
            this.callback = callback;
        }
    }
}
