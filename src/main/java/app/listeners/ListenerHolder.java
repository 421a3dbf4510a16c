package app.listeners;

/**
 * This interface is used to access the listener registry of a specific component.
 */
@Deprecated
public interface ListenerHolder {

    /**
     * Implementations expose the registry that dispatches their events.
     */
    ListenerRegistry getListenerRegistry();
}
