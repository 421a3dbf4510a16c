package com.etsy.android.lib.models;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * A processing time a shipping profile can offer: its day range and the label shown for it.
 */
public class ShippingTimes extends BaseFieldModel {
    private String label = "";
    private int minProcessingDays;
    private int maxProcessingDays;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getMinProcessingDays() {
        return minProcessingDays;
    }

    public int getMaxProcessingDays() {
        return maxProcessingDays;
    }

    /** The label, as a spinner shows it. */
    @Override
    public String toString() {
        return label;
    }

    /** Two processing times are the same when their day ranges are. */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ShippingTimes)) {
            return false;
        }
        ShippingTimes other = (ShippingTimes) obj;
        return minProcessingDays == other.minProcessingDays && maxProcessingDays == other.maxProcessingDays;
    }

    @Override
    public int hashCode() {
        return 31 * minProcessingDays + maxProcessingDays;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "label":
            case "display_label":
                label = parseString(jp);
                return true;
            case "min_processing_days":
            case "min_days":
                minProcessingDays = jp.getValueAsInt();
                return true;
            case "max_processing_days":
            case "max_days":
                maxProcessingDays = jp.getValueAsInt();
                return true;
            default:
                return false;
        }
    }
}
