/*
 * Presents a guest purchaser of a receipt as a list item with analytics parameters. The Receipt
 * constructor copies the receipt id, guest user and buyer message; the no-argument constructor
 * leaves them null for the parcel reader.
 */
package com.etsy.android.soe.ui.orders.presentation;

import static com.etsy.android.lib.logger.AnalyticsLogAttribute.RECEIPT_ID;
import static com.etsy.android.lib.logger.AnalyticsLogAttribute.SOE_MESSAGE_BUYER_ID;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.GuestUser;
import com.etsy.android.lib.models.Receipt;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import app.log.ActionHandler;
import app.ui.item.Item;

public class GuestBuyer implements Item, ActionHandler {

    public EtsyId receiptId;
    public String messageFromBuyer;
    public GuestUser guestUser;

    public GuestBuyer() {
        // for Parcelable
    }

    public GuestBuyer(Receipt receipt) {
        super();
        this.receiptId = receipt.getReceiptId();
        this.guestUser = receipt.getGuestUser();
        this.messageFromBuyer = receipt.getMessageFromBuyer();
    }

    public String getMessageFromBuyer() {
        return messageFromBuyer;
    }

    public GuestUser getGuestUser() {
        return guestUser;
    }

    public EtsyId getReceiptId() {
        return receiptId;
    }

    public List<Pair<String, Map<AnalyticsLogAttribute, Object>>> getOnSeenTrackingEvents() {
        return Collections.emptyList();
    }

    @Override public void setOnSeenTrackingEvents(List<Pair<String, Map<AnalyticsLogAttribute, Object>>> eventTagPairs) {
    }

    public String getTrackingName() {
        return "";
    }

    /**
     * Produces two entries, the guest user's id and the receipt id; guestUser and receiptId must
     * both be set or this throws NullPointerException. The guest id goes under the same key Buyer
     * uses for a registered user id, so both kinds of buyer report under one attribute.
     */
    @Override
    public HashMap<AnalyticsLogAttribute, Object> getTrackingParameters() {
        HashMap<AnalyticsLogAttribute, Object> params = new HashMap<>(2);
        params.put(SOE_MESSAGE_BUYER_ID, guestUser.getGuestUserId());
        params.put(RECEIPT_ID, receiptId.getId());
        return params;
    }

    @Override
    public void setTrackingName(String trackingName) {

    }

    @Override
    public void setTrackingParameters(HashMap<AnalyticsLogAttribute, Object> params) {

    }

    /**
     * Always 0 and left out of Jackson serialization; setTrackedPosition discards its value.
     */
    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }

    public void setTrackedPosition(int position) {

    }
}
