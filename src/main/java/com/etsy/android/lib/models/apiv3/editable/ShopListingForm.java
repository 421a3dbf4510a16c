package com.etsy.android.lib.models.apiv3.editable;

import com.etsy.android.lib.models.apiv3.Money;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.editable.EditableListing;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Currency;

/**
 * A listing as the listing form endpoint returns it: the editable listing together with its
 * inventory tree.
 */
public class ShopListingForm extends EditableListing {

    private static final ObjectMapper TREES = new ObjectMapper();

    private EditableInventoryValue inventory;

    /** The form as the bespoke listing endpoints send it: the listing under "listing", read with its own parser. */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ShopListingForm fromJson(JsonNode node) throws IOException {
        ShopListingForm form = new ShopListingForm();
        JsonParser jp = node.traverse();
        jp.nextToken();
        form.parseData(jp);
        return form;
    }

    /** Reads the form (a result is read so): the listing under "listing" with the listing's parser, its inventory under "inventory". */
    @Override
    public void parseData(JsonParser jp) throws IOException {
        JsonNode node = TREES.readTree(jp);
        JsonParser listing = (node.has("listing") ? node.get("listing") : node).traverse();
        listing.nextToken();
        super.parseData(listing);
        if (node.path("inventory").isObject()) {
            inventory = readInventoryValue(node.get("inventory"), new int[] {EditableInventoryValue.ROOT_VALUE_ID}, 0, this);
        }
    }

    /**
     * One value of the form's inventory tree as the listing endpoints send and take it (the shape
     * InventoryPayload writes): value, sku, its channels (channel_id, quantity, is_enabled, price as
     * decimal text) and its properties under "children", each with its values. The ids are numbered
     * from the root's ROOT_VALUE_ID on, each child holding its parent's id, as the stored tree does.
     */
    private static EditableInventoryValue readInventoryValue(JsonNode node, int[] nextId, int parentId, ShopListingForm form) {
        EditableInventoryValue value = new EditableInventoryValue();
        value.setId(nextId[0]++);
        value.setParentId(parentId);
        value.setListingId(form.getListingId());
        value.setValue(node.path("value").asText(""));
        value.setSku(node.path("sku").asText(""));
        for (JsonNode c : node.path("channels")) {
            EditableInventoryChannel channel = new EditableInventoryChannel();
            channel.setId(nextId[0]++);
            channel.setParentId(value.getId());
            channel.setListingId(form.getListingId());
            channel.setChannelId(new EtsyId(c.path("channel_id").asText(EditableInventoryChannel.RETAIL_CHANNEL_ID.getId())));
            channel.setQuantity(c.path("quantity").asInt());
            channel.setEnabled(c.path("is_enabled").asBoolean(true));
            if (c.hasNonNull("price")) {
                int digits = Currency.getInstance(form.getCurrencyCode()).getDefaultFractionDigits();
                Money price = new Money();
                price.setAmount(new BigDecimal(c.get("price").asText()).movePointRight(digits).toBigInteger().toString());
                price.setDivisor((int) Math.pow(10, digits));
                price.setCurrencyCode(form.getCurrencyCode());
                channel.setPrice(price);
            }
            value.getInventoryChannels().add(channel);
        }
        for (JsonNode p : node.path("children")) {
            EditableInventoryProperty property = new EditableInventoryProperty();
            property.setId(nextId[0]++);
            property.setParentId(value.getId());
            property.setListingId(form.getListingId());
            property.setPropertyId(new EtsyId(p.path("property_id").asText()));
            property.setPropertyName(p.path("property_name").asText(""));
            property.setControlsPrice(p.path("controls_price").asBoolean());
            property.setControlsQuantity(p.path("controls_quantity").asBoolean());
            property.setControlsSku(p.path("controls_sku").asBoolean());
            for (JsonNode v : p.path("values")) {
                property.getInventoryValues().add(readInventoryValue(v, nextId, property.getId(), form));
            }
            value.getInventoryProperties().add(property);
        }
        return value;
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
