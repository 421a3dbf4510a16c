package com.etsy.android.lib.models.apiv3.editable;

import com.etsy.android.lib.models.editable.EditableListing;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

/**
 * A listing as the listing form endpoint returns it: the editable listing together with its
 * inventory tree.
 */
public class ShopListingForm extends EditableListing {

    private EditableInventoryValue inventory;

    /** The form as the bespoke listing endpoints send it: the listing under "listing", read with its own parser. */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ShopListingForm fromJson(JsonNode node) throws IOException {
        ShopListingForm form = new ShopListingForm();
        JsonParser jp = (node.has("listing") ? node.get("listing") : node).traverse();
        jp.nextToken();
        form.parseData(jp);
        return form;
    }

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
