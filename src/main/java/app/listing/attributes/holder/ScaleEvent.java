/*
 * Marker for all row events passed from holders through the adapter to the presenter.
 */
package app.listing.attributes.holder;

public interface ScaleEvent { }
