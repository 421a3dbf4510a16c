package com.etsy.android.lib.models.apiv3.editable;

import com.etsy.android.lib.models.editable.EditableListing;

/**
 * A listing as the listing form endpoint returns it: the editable listing together with its
 * inventory tree.
 */
public class ShopListingForm extends EditableListing {

    private EditableInventoryValue inventory;

    /**
     * The inventory tree, or null when the form carries none.
     */
    public EditableInventoryValue getInventory() {
        return inventory;
    }

    public void setInventory(EditableInventoryValue inventory) {
        this.inventory = inventory;
    }
}
