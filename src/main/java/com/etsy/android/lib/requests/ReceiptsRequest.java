package com.etsy.android.lib.requests;

import com.etsy.android.lib.models.Receipt;

/**
 * The legacy requests on a shop's receipts.
 */
public class ReceiptsRequest extends EtsyRequest<Receipt> {

    public static final long serialVersionUID = 6131962315706403217L;

    public ReceiptsRequest(String endpoint, RequestMethod method) {
        super(endpoint, method, Receipt.class);
    }

    /**
     * POST /shops/__SELF__/receipts/{receiptId}/tracking_internal: marks the receipt shipped with
     * the tracking, carrier and note the caller adds as parameters.
     */
    public static ReceiptsRequest submitReceiptShippingInformation(String receiptId) {
        return new ReceiptsRequest("/shops/__SELF__/receipts/" + receiptId + "/tracking_internal",
                RequestMethod.POST);
    }
}
