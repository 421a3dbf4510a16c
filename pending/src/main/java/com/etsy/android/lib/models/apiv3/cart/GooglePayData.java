/*
 * Holds the cart data needed for a Google Pay checkout and exposes it through
 * GooglePayDataContract. parseField fills the fields from JSON one field name at a time. The
 * getters return the stored values, with total converted to EtsyMoney. getTrackingParameters
 * reports the cart id for analytics.
 */
package com.etsy.android.lib.models.apiv3.cart;

import com.etsy.android.lib.currency.EtsyMoney;
import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.PaymentMethod;
import com.etsy.android.lib.models.apiv3.Money;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.log.ActionHandler;

public class GooglePayData extends BaseFieldModel implements GooglePayDataContract, ActionHandler {
    /**
     * Fixes the serialized form's version; the contract interface makes this class Serializable.
     */
    public static final long serialVersionUID = 3033212781391151048L;

    public static final String LINE_ITEMS = "line_items";
    public static final String IS_GIFT_CARD_APPLIED = "is_gift_card_applied";
    public static final String MESSAGE_TO_SELLER = "message_to_seller";

    public long cartId;
    public Money total;
    /**
     * Shop name, message and line items start non-null, so a payload missing those keys leaves
     * defaults; total has no default and stays null until parsed.
     */
    public String shopName = "";
    public boolean isGiftCardApplied;
    public List<GooglePayLineItem> lineItems = new ArrayList<>();
    public String messageToSeller = "";

    @Override
    public long getCartId() {
        return cartId;
    }

    @Override
    public PaymentMethod getLastPaymentMethod() {
        // Returns a new Google Pay method on every call, independent of the parsed data.
        return new PaymentMethod("google_pay", "Google Pay", true);
    }

    @Override
    public List<? extends GooglePayLineItemContract> getLineItems() {
        return lineItems;
    }

    @Override
    public String getMessageToSeller() {
        return messageToSeller;
    }

    @Override
    public String getShopName() {
        return shopName;
    }

    @Override
    public EtsyMoney getTotal() {
        return total.asEtsyMoney();
    }

    @Override
    public boolean hasGiftCardApplied() {
        return isGiftCardApplied;
    }

    @JsonIgnore
    @Override
    public int getTrackedPosition() {
        // Position is fixed at 0, and JsonIgnore keeps it out of Jackson output;
        // setTrackedPosition below discards any value.
        return 0;
    }

    @Override
    public void setTrackedPosition(int position) {
        //do nothing
    }

    @Override
    public boolean parseField(JsonParser parser, String field) throws IOException {
        // Each recognized key consumes its value and returns true; any other key returns false to
        // report it was not consumed here.
        switch (field) {
            case LINE_ITEMS:
                lineItems = BaseModel.parseArray(parser, GooglePayLineItem.class);
                return true;
            case "cart_id":
                cartId = parser.getValueAsLong();
                return true;
            case "total":
                total = BaseModel.parseObject(parser, Money.class);
                return true;
            case "shop_name":
                shopName = BaseModel.parseString(parser);
                return true;
            case IS_GIFT_CARD_APPLIED:
                isGiftCardApplied = parser.getValueAsBoolean();
                return true;
            case MESSAGE_TO_SELLER:
                messageToSeller = BaseModel.parseString(parser);
                return true;
        }
        return false;
    }

    @Override
    public HashMap<AnalyticsLogAttribute, Object> getTrackingParameters() {
        // Capacity 1 fits the single cart id entry.
        HashMap<AnalyticsLogAttribute, Object> attributes = new HashMap<>(1);
        attributes.put(AnalyticsLogAttribute.j0, cartId);
        return attributes;
    }
}
