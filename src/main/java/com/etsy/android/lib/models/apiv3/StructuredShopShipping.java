package com.etsy.android.lib.models.apiv3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A shop's structured shipping policy: the shipping time estimates by destination, the processing
 * time text, and whether it ships abroad and offers shipping upgrades.
 */
public class StructuredShopShipping implements Serializable {
    private static final long serialVersionUID = 1L;

    public List<StructuredShopShippingEstimate> estimates = new ArrayList<>();
    public boolean hasShippingUpgrades;
    public boolean shipsInternational;
    public String processingTimeText = "";

    public StructuredShopShipping() {
    }

    /** A copy, with its own list of (copied) estimates, to compare edits against. */
    public StructuredShopShipping(StructuredShopShipping other) {
        estimates = new ArrayList<>();
        if (other.estimates != null) {
            for (StructuredShopShippingEstimate estimate : other.estimates) {
                estimates.add(new StructuredShopShippingEstimate(estimate));
            }
        }
        hasShippingUpgrades = other.hasShippingUpgrades;
        shipsInternational = other.shipsInternational;
        processingTimeText = other.processingTimeText;
    }

    public List<StructuredShopShippingEstimate> getEstimates() {
        return estimates;
    }

    public void setEstimates(List<StructuredShopShippingEstimate> estimates) {
        this.estimates = estimates;
    }

    public boolean shipsInternational() {
        return shipsInternational;
    }

    public String getProcessingTimeText() {
        return processingTimeText;
    }

    public void setProcessingTimeText(String processingTimeText) {
        this.processingTimeText = processingTimeText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StructuredShopShipping)) {
            return false;
        }
        StructuredShopShipping other = (StructuredShopShipping) o;
        return hasShippingUpgrades == other.hasShippingUpgrades
                && shipsInternational == other.shipsInternational
                && Objects.equals(processingTimeText, other.processingTimeText)
                && Objects.equals(estimates, other.estimates);
    }

    @Override
    public int hashCode() {
        return Objects.hash(estimates, hasShippingUpgrades, shipsInternational, processingTimeText);
    }
}
