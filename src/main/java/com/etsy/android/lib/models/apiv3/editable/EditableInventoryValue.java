package com.etsy.android.lib.models.apiv3.editable;

import android.content.Context;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.variations.VariationOption;

import java.util.ArrayList;
import java.util.List;

/**
 * One value of a listing's inventory tree. The root value stands for the whole listing; below a
 * value hang its properties (e.g. "Size"), below each property its values (e.g. "Small"), and so
 * on. A value without properties is a leaf and carries the channels with price and quantity.
 * The stored original tree has the root id ROOT_VALUE_ID, the tree being edited EDIT_ROOT_VALUE_ID.
 */
public class EditableInventoryValue extends BaseModel implements IEditableInventoryObject {

    public static final int ROOT_VALUE_ID = 100000;
    public static final int EDIT_ROOT_VALUE_ID = 200000;

    private int id;
    private int parentId;
    private EtsyId listingId = new EtsyId();
    private EtsyId ottValueId = new EtsyId();
    private EtsyId valueId = new EtsyId();
    private String sku = "";
    private String value = "";
    private List<EditableInventoryProperty> inventoryProperties = new ArrayList<>();
    private List<EditableInventoryChannel> inventoryChannels = new ArrayList<>();

    public EditableInventoryValue() {
    }

    /**
     * A value for one option of a variation, with no properties or channels yet.
     */
    public EditableInventoryValue(VariationOption option) {
        value = option.getValue();
        ottValueId = new EtsyId(option.getOttValueId().getId());
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public EtsyId getListingId() {
        return listingId;
    }

    public void setListingId(EtsyId listingId) {
        this.listingId = listingId;
    }

    public EtsyId getOttValueId() {
        return ottValueId;
    }

    public EtsyId getValueId() {
        return valueId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<EditableInventoryProperty> getInventoryProperties() {
        return inventoryProperties;
    }

    public void setInventoryProperties(List<EditableInventoryProperty> inventoryProperties) {
        this.inventoryProperties = inventoryProperties;
    }

    public List<EditableInventoryChannel> getInventoryChannels() {
        return inventoryChannels;
    }

    public void setInventoryChannels(List<EditableInventoryChannel> inventoryChannels) {
        this.inventoryChannels = inventoryChannels;
    }

    public boolean isRootValue() {
        return id == ROOT_VALUE_ID;
    }

    public boolean isEditRootValue() {
        return id == EDIT_ROOT_VALUE_ID;
    }

    /**
     * This value's channel with the given id, or null.
     */
    public EditableInventoryChannel getChannelById(EtsyId channelId) {
        for (EditableInventoryChannel channel : inventoryChannels) {
            if (channel.getChannelId().equals(channelId)) {
                return channel;
            }
        }
        return null;
    }

    /**
     * Whether a property with the given id is anywhere in this tree.
     */
    public boolean hasProperty(EtsyId propertyId) {
        for (EditableInventoryProperty property : new FlattenedInventoryValue(this).getProperties()) {
            if (property.getPropertyId().equals(propertyId)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasPropertiesControllingPrice() {
        for (EditableInventoryProperty property : new FlattenedInventoryValue(this).getProperties()) {
            if (property.controlsPrice()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasPropertiesControllingQuantity() {
        for (EditableInventoryProperty property : new FlattenedInventoryValue(this).getProperties()) {
            if (property.controlsQuantity()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasPropertiesControllingSku() {
        for (EditableInventoryProperty property : new FlattenedInventoryValue(this).getProperties()) {
            if (property.controlsSku()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether both trees have the same properties and values in the same places, whatever their
     * prices, quantities and SKUs.
     */
    public boolean equalsIgnoringPQS(EditableInventoryValue other) {
        if (other == null || !equalText(value, other.value)
                || inventoryProperties.size() != other.inventoryProperties.size()) {
            return false;
        }
        for (int i = 0; i < inventoryProperties.size(); i++) {
            EditableInventoryProperty property = inventoryProperties.get(i);
            EditableInventoryProperty otherProperty = other.inventoryProperties.get(i);
            if (!property.getPropertyId().equals(otherProperty.getPropertyId())
                    || !equalText(property.getPropertyName(), otherProperty.getPropertyName())
                    || property.getInventoryValues().size() != otherProperty.getInventoryValues().size()) {
                return false;
            }
            for (int j = 0; j < property.getInventoryValues().size(); j++) {
                if (!property.getInventoryValues().get(j).equalsIgnoringPQS(otherProperty.getInventoryValues().get(j))) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean equalText(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Numbers every node of the tree in depth-first order from firstId (the root gets firstId),
     * points each node at its holder and sets the listing id on all of them.
     */
    public static int setIds(EditableInventoryValue root, int firstId, String listingId) {
        root.setId(firstId);
        root.setListingId(new EtsyId(listingId));
        return assignChildIds(root, firstId + 1, listingId);
    }

    private static int assignChildIds(EditableInventoryValue value, int nextId, String listingId) {
        for (EditableInventoryChannel channel : value.inventoryChannels) {
            channel.setId(nextId++);
            channel.setParentId(value.id);
            channel.setListingId(new EtsyId(listingId));
        }
        for (EditableInventoryProperty property : value.inventoryProperties) {
            property.setId(nextId++);
            property.setParentId(value.id);
            property.setListingId(new EtsyId(listingId));
            for (EditableInventoryValue child : property.getInventoryValues()) {
                child.setId(nextId++);
                child.setParentId(property.getId());
                child.setListingId(new EtsyId(listingId));
                nextId = assignChildIds(child, nextId, listingId);
            }
        }
        return nextId;
    }

    /**
     * The SKUs set in the tree, comma separated; empty when none is set.
     */
    public static String getSkuSummary(EditableInventoryValue root, Context context) {
        StringBuilder summary = new StringBuilder();
        for (EditableInventoryValue value : new FlattenedInventoryValue(root).getValues()) {
            if (value.sku != null && !value.sku.isEmpty()) {
                if (summary.length() > 0) {
                    summary.append(", ");
                }
                summary.append(value.sku);
            }
        }
        return summary.toString();
    }

    /**
     * The variation names of the tree, comma separated, each with its number of options, e.g.
     * "Size (3), Color (2)"; empty when the listing has no variations.
     */
    public static String getVariationsSummary(EditableInventoryValue root, Context context) {
        StringBuilder summary = new StringBuilder();
        List<String> seen = new ArrayList<>();
        for (EditableInventoryProperty property : new FlattenedInventoryValue(root).getProperties()) {
            String name = property.getPropertyName();
            if (seen.contains(name)) {
                continue;
            }
            seen.add(name);
            if (summary.length() > 0) {
                summary.append(", ");
            }
            summary.append(name).append(" (").append(property.getInventoryValues().size()).append(")");
        }
        return summary.toString();
    }

    /**
     * The nodes of a tree in three flat lists, each in depth-first order with the root value
     * first.
     */
    public static class FlattenedInventoryValue {
        private final List<EditableInventoryValue> values = new ArrayList<>();
        private final List<EditableInventoryProperty> properties = new ArrayList<>();
        private final List<EditableInventoryChannel> channels = new ArrayList<>();

        public FlattenedInventoryValue(EditableInventoryValue root) {
            add(root);
        }

        private void add(EditableInventoryValue value) {
            values.add(value);
            channels.addAll(value.inventoryChannels);
            for (EditableInventoryProperty property : value.inventoryProperties) {
                properties.add(property);
                for (EditableInventoryValue child : property.getInventoryValues()) {
                    add(child);
                }
            }
        }

        public List<EditableInventoryValue> getValues() {
            return values;
        }

        public List<EditableInventoryProperty> getProperties() {
            return properties;
        }

        public List<EditableInventoryChannel> getChannels() {
            return channels;
        }
    }
}
