package app.listeners;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * This class is used to dispatch events by calling notifyAll(someEvent) to all the listeners registered with this object.
 * Listeners are held by weak references.
 */
@Deprecated
public class ListenerRegistry {

    /**
     * WeakReference compares by identity, so two references to one listener are separate entries;
     * addListener keeps them unique.
     */
    public Set<WeakReference<Listener>> listeners = new HashSet<>();

    public void notifyAll(Object event) {
        // Create a new set so no concurrent modification occurs if the set is updated during callbacks.
        for (WeakReference<Listener> wr : new HashSet<>(listeners)) {
            Listener<Object> l = wr.get();
            if (l != null) {
                l.onEvent(event);
            } else {
                // The weak reference has been collected, so remove it from listeners.
                listeners.remove(wr);
            }
        }
    }

    public void addListener(Listener listener) {
        // Prevent registering the same listener multiple times.
        removeListener(listener);
        // A listener with no other strong reference can be collected and then stops receiving
        // events.
        listeners.add(new WeakReference<>(listener));
    }

    /**
     * Compares by identity and removes only the first match; cleared references are left for
     * notifyAll.
     */
    public void removeListener(Listener listener) {
        for (WeakReference<Listener> wr : new HashSet<>(listeners)) {
            if (wr.get() == listener) {
                listeners.remove(wr);
                return;
            }
        }
    }
}
