package app.log;

/**
 * Something the user acts on, which carries its own tracking.
 */
public interface ActionHandler {
}
