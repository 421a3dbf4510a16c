package inventory.edit.field.model;

import app.listing.edit.inventory.ViewAttachment;

/**
 * A view suitable for becoming the listener for an {@link InventoryEditFieldAdapter}
 */
public interface InventoryEditListView extends ViewAttachment<TableView> {

    /**
     * Sets the enabled state of the item in the view associated with {@code index}
     */
    void setItemEnabled(boolean removed, int index);
}
