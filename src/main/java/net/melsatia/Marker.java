package net.melsatia;

/**
 * Marker interface with no behavior needed.
 */
public interface Marker {
}
