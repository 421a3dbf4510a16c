package app.variations.options.adapters;

/**
 * Marker interface to define class that host row adapters,
 * must implement this interface.
 */
public interface RowTypeMarker {
}
