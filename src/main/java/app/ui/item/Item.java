package app.ui.item;

/**
 * Marker interface for items.
 */
public interface Item {
}
