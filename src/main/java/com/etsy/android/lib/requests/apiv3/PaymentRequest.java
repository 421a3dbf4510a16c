package com.etsy.android.lib.requests.apiv3;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.Payment;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.requests.EtsyRequest;

/**
 * The legacy request of a shop's payments, looked up by the receipts they paid for.
 */
public class PaymentRequest<T extends BaseModel> extends EtsyRequest<T> {

    public static final long serialVersionUID = 1L;

    /** A refreshing request is never answered from the cache. */
    private final boolean refresh;

    public PaymentRequest(String endpoint, RequestMethod method, Class<T> responseClass, boolean refresh) {
        super(endpoint, method, responseClass, EndpointType.APIv3);
        this.refresh = refresh;
    }

    /**
     * GET /shop/{shopId}/payments/from-receipts, as the shop's owner; the caller adds the receipts
     * as the receipt_ids parameter.
     */
    public static PaymentRequest<Payment> getPaymentsByReceiptIds(EtsyId shopId, boolean refresh) {
        PaymentRequest<Payment> request = new PaymentRequest<>(
                "/payments/from-receipts", RequestMethod.GET, Payment.class, refresh);
        APIv3Scope.SHOP.setIdentifier(shopId.getId());
        request.setV3Scope(APIv3Scope.SHOP);
        return request;
    }

    @Override
    public boolean isCachable() {
        return !refresh && super.isCachable();
    }
}
