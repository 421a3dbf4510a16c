/*
 * Marker interface with no methods that bounds the view types ViewAttachment and WeakViewHolder
 * accept.
 */
package app.listing.edit.inventory;

public interface ViewItem {
}
