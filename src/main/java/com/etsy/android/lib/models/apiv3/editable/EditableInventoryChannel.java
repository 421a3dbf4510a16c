/*
 * Holds the price, quantity and on/off state that one sales channel gives a leaf value of the
 * inventory tree. Its id and parentId are row ids that EditableInventoryValue.setIds assigns, with
 * parentId pointing at the value that owns the channel. EditableInventoryValue.getChannelById
 * finds a channel by comparing channelId with equals.
 */
package com.etsy.android.lib.models.apiv3.editable;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.apiv3.Money;
import com.etsy.android.lib.models.datatypes.EtsyId;

/**
 * The price, quantity and on/off state of one inventory value in one sales channel.
 */
public class EditableInventoryChannel extends BaseModel implements IEditableInventoryObject {

    /** The channel of the shop's own listings. */
    public static final EtsyId RETAIL_CHANNEL_ID = new EtsyId(1);

    /**
     * Row id of this channel. setIds numbers a value's channels before its properties, so they get
     * the ids right after their owner's.
     */
    private int id;
    /**
     * Row id of the EditableInventoryValue whose channel list holds this channel.
     */
    private int parentId;
    private EtsyId listingId = new EtsyId();
    private EtsyId channelId = new EtsyId();
    private int quantity;
    private boolean enabled;
    private Money price;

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

    public EtsyId getChannelId() {
        return channelId;
    }

    public void setChannelId(EtsyId channelId) {
        // Stores a new EtsyId built from the given id, so the channel never shares the caller's
        // instance. A null argument throws NullPointerException.
        this.channelId = new EtsyId(channelId.getId());
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Same effect as setEnabled; both write the one enabled field.
     */
    public void setIsEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The price, or null when this level does not carry one.
     */
    public Money getPrice() {
        return price;
    }

    public void setPrice(Money price) {
        this.price = price;
    }
}
