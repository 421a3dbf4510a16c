/*
 * Presents the buyer of a receipt as a list item that can also report analytics parameters. The
 * Receipt constructor copies the receipt id, user, message and guest flag and derives a display
 * name once, so later changes to the receipt are not reflected here; the no-argument constructor
 * leaves the fields for the parcel reader to fill.
 */
package com.etsy.android.soe.ui.orders.presentation;

import static com.etsy.android.lib.logger.AnalyticsLogAttribute.RECEIPT_ID;
import static com.etsy.android.lib.logger.AnalyticsLogAttribute.SOE_MESSAGE_BUYER_ID;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.Receipt;
import com.etsy.android.lib.models.User;
import com.etsy.android.lib.models.UserProfile;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import app.log.ActionHandler;
import app.data.util.TextUtils2;
import app.ui.item.Item;

public class Buyer implements Item, ActionHandler {

    public EtsyId mReceiptId;
    public boolean isGuest = false;
    public String mMessageFromBuyer;
    public String mName;
    public User mBuyer;

    public Buyer() {
        // for Parcelable
    }

    /**
     * The display name is computed from the copied user at construction, so mName stays as it was
     * even if mBuyer is later replaced.
     */
    public Buyer(Receipt receipt) {
        super();
        mReceiptId = receipt.getReceiptId();
        mBuyer = receipt.getBuyer();
        mName = TextUtils2.getDisplayName(mBuyer);
        mMessageFromBuyer = receipt.getMessageFromBuyer();
        isGuest = receipt.isGuest();
    }

    public String getMessageFromBuyer() {
        return mMessageFromBuyer;
    }

    public User getUser() {
        return mBuyer;
    }

    /**
     * Dereferences mBuyer, so it throws NullPointerException when no user was set.
     */
    public UserProfile getProfile() {
        return mBuyer.getProfile();
    }

    public String getName() {
        return mName;
    }

    public EtsyId getReceiptId() {
        return mReceiptId;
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
     * Returns two entries, the buyer's user id and the receipt id; mBuyer and mReceiptId must both
     * be non-null or this throws NullPointerException.
     */
    @Override
    public HashMap<AnalyticsLogAttribute, Object> getTrackingParameters() {
        HashMap<AnalyticsLogAttribute, Object> params = new HashMap<>(2);
        params.put(SOE_MESSAGE_BUYER_ID, mBuyer.getUserId().getId());
        params.put(RECEIPT_ID, mReceiptId.getId());
        return params;
    }

    @Override
    public void setTrackingName(String trackingName) {

    }

    @Override
    public void setTrackingParameters(HashMap<AnalyticsLogAttribute, Object> params) {

    }

    /**
     * Always 0 and left out of Jackson serialization; setTrackedPosition ignores its argument.
     */
    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }

    public void setTrackedPosition(int position) {

    }
}
