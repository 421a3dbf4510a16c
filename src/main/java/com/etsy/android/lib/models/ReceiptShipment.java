package com.etsy.android.lib.models;

import com.etsy.android.lib.R;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.Date;

/**
 * One shipment of an order: carrier, tracking code and link, the latest tracking state, when it
 * ships or shipped, and the note sent to the buyer.
 */
public class ReceiptShipment extends BaseFieldModel {

    /**
     * Whether the shipment has left; used when the carrier has sent no tracking state.
     */
    public enum Status {
        NOT_SHIPPED(R.string.shipment_status_not_shipped),
        SHIPPED(R.string.shipment_status_shipped);

        private final int stringResource;

        Status(int stringResource) {
            this.stringResource = stringResource;
        }

        public int getStringResource() {
            return stringResource;
        }
    }

    private String carrierName = "";
    private String trackingCode = "";
    private String trackingUrl = "";
    private String majorTrackingState;
    private String buyerNote = "";
    private Date shippedDate;

    public String getCarrierName() {
        return carrierName;
    }

    public String getTrackingCode() {
        return trackingCode;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    /**
     * The carrier's latest state (e.g. "In transit"), or null when none was sent.
     */
    public String getMajorTrackingState() {
        return majorTrackingState;
    }

    public String getBuyerNote() {
        return buyerNote;
    }

    public Date getShippedDate() {
        return shippedDate;
    }

    public boolean isShippingInFuture() {
        return shippedDate != null && shippedDate.after(new Date());
    }

    public Status getStatus() {
        return isShippingInFuture() || shippedDate == null ? Status.NOT_SHIPPED : Status.SHIPPED;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "carrier_name":
                carrierName = parseString(jp);
                return true;
            case "tracking_code":
                trackingCode = parseString(jp);
                return true;
            case "tracking_url":
                trackingUrl = parseString(jp);
                return true;
            case "major_tracking_state":
                majorTrackingState = parseString(jp);
                return true;
            case "buyer_note":
                buyerNote = parseString(jp);
                return true;
            case "shipment_notification_timestamp":
            case "shipped_date":
                // Seconds since the epoch.
                shippedDate = new Date(jp.getValueAsLong() * 1000L);
                return true;
            default:
                return false;
        }
    }
}
