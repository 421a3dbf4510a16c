/*
 * Holds a shop's shipping policy, filled from JSON by parseField or edited through setEstimates,
 * with a copy constructor for a snapshot that equals compares against to detect edits. equals and
 * hashCode cover all four fields.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A shop's shipping policy in structured form: its processing time, its delivery estimates by
 * destination, and whether it ships abroad and offers upgrades.
 */
public class StructuredShopShipping extends BaseFieldModel {

    public List<StructuredShopShippingEstimate> estimates = new ArrayList<>();
    /**
     * Defaults keep the list and the text non-null when the response omits them.
     */
    public String processingTimeText = "";
    public boolean shipsInternational;
    public boolean hasShippingUpgrades;

    public StructuredShopShipping() {
    }

    /** A copy to compare edits against; it holds the same estimates in a list of its own. */
    public StructuredShopShipping(StructuredShopShipping source) {
        // Only the list is new: the estimate objects are shared with the source, so adding,
        // removing or replacing entries leaves the source alone, but a setter called on a shared
        // estimate changes what both hold.
        estimates = new ArrayList<>(source.estimates);
        processingTimeText = source.processingTimeText;
        shipsInternational = source.shipsInternational;
        hasShippingUpgrades = source.hasShippingUpgrades;
    }

    public List<StructuredShopShippingEstimate> getEstimates() {
        return estimates;
    }

    public void setEstimates(List<StructuredShopShippingEstimate> estimates) {
        // Stores the caller's list itself; no copy is made.
        this.estimates = estimates;
    }

    public String getProcessingTimeText() {
        return processingTimeText;
    }

    public boolean shipsInternational() {
        return shipsInternational;
    }

    public boolean hasShippingUpgrades() {
        return hasShippingUpgrades;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StructuredShopShipping)) {
            return false;
        }
        StructuredShopShipping that = (StructuredShopShipping) o;
        // List equality goes element by element in order, so the same estimates in another order
        // compare unequal.
        return shipsInternational == that.shipsInternational
                && hasShippingUpgrades == that.hasShippingUpgrades
                && Objects.equals(processingTimeText, that.processingTimeText)
                && Objects.equals(estimates, that.estimates);
    }

    @Override
    public int hashCode() {
        return Objects.hash(estimates, processingTimeText, shipsInternational, hasShippingUpgrades);
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        // Returns false for unknown keys, leaving them to the caller; a key that never arrives
        // keeps its default.
        switch (fieldName) {
            case "estimates":
                estimates = parseArray(jp, StructuredShopShippingEstimate.class);
                return true;
            case "processing_time_text":
                processingTimeText = parseString(jp);
                return true;
            case "ships_international":
                shipsInternational = jp.getValueAsBoolean();
                return true;
            case "has_shipping_upgrades":
                hasShippingUpgrades = jp.getValueAsBoolean();
                return true;
            default:
                return false;
        }
    }
}
