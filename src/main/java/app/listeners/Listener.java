package app.listeners;

/**
 * Interface that holds only a single onEvent method. Used within {@link ListenerRegistry}
 * to dispatch events.
 */
public interface Listener<E> {

    /**
     * Called when an Object is passed to the function {@link ListenerRegistry#notifyAll(Object)}
     * @param event Object containing the event passed to the listener.
     */
    void onEvent(E event);
}
