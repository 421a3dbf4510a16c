/*
 * Holds a cart group's items, filled from JSON by parseField. Only the "items" key is consumed:
 * its array is parsed into CartGroupItem objects and those with a known view type are appended to
 * mItems.
 */
package com.etsy.android.lib.models.apiv3.cart;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.resources.ViewIds;

public class BaseCartGroup extends BaseFieldModel {

    public static final long serialVersionUID = 7635064917568196595L;

    public List<CartGroupItem> mItems;

    /**
     * Starting with an empty list lets parseField append directly; unparcelling may still set it
     * to null.
     */
    public BaseCartGroup() {
        mItems = new ArrayList<CartGroupItem>();
    }

    public List<CartGroupItem> getItems() {
        return mItems;
    }

    @Override
    public int getViewType() {
        return ViewIds.view_type_undefined;
    }

    @Override
    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setTrackedPosition(int trackedPostion) {

    }

    /**
     * Appends to dest instead of replacing it, so a repeated "items" field accumulates items.
     */
    public void insertCartGroupItems(JsonParser jp, List<CartGroupItem> dest)
            throws IOException {
        List<CartGroupItem> items = BaseModel.parseArray(jp, CartGroupItem.class);
        // Items whose view type is unknown are skipped
        for (CartGroupItem item : items) {
            if (item.getViewType() != ViewIds.view_type_undefined) {
                dest.add(item);
            }
        }
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        if ("items".equals(fieldName)) {
            insertCartGroupItems(jp, mItems);
        } else {
            // Returning false reports the field as not consumed, leaving it to the caller.
            return false;
        }

        return true;
    }
}
