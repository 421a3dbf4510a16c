/*
 * Builds job-run v3 requests for refunds: the public list of refund reasons, and a full refund of
 * one receipt that is scoped to the shop owning it. The constructor always targets the v3 API and
 * fixes the response model class.
 */
package com.etsy.android.lib.requests.apiv3;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.apiv3.PaymentSuccessResponse;
import com.etsy.android.lib.models.apiv3.RefundReason;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.requests.EtsyRequest;

/**
 * The legacy requests of refunds: the reasons a seller can give, and a full refund of a receipt.
 */
public class RefundRequest<T extends BaseModel> extends EtsyRequest<T> {

    public static final long serialVersionUID = -2905713650385214710L;

    public RefundRequest(String endpoint, RequestMethod method, Class<T> responseClass) {
        super(endpoint, method, responseClass, EndpointType.APIv3);
    }

    /** GET /public/refund-reasons. */
    public static RefundRequest<RefundReason> getRefundReasons() {
        return new RefundRequest<>("/public/refund-reasons", RequestMethod.GET, RefundReason.class);
    }

    /** POST /shop/{shopId}/receipts/{receiptId}/full-refund, as the shop's owner. */
    public static RefundRequest<PaymentSuccessResponse> issueFullRefund(EtsyId receiptId, EtsyId shopId) {
        RefundRequest<PaymentSuccessResponse> request = new RefundRequest<>(
                "/receipts/" + receiptId.getId() + "/full-refund",
                RequestMethod.POST, PaymentSuccessResponse.class);
        // The shop id goes onto the shared SHOP scope before that scope is attached, so the
        // receipt path is sent under the shop; e.g. shop 12 and receipt 7 give
        // /shop/12/receipts/7/full-refund.
        APIv3Scope.SHOP.setIdentifier(shopId.getId());
        request.setV3Scope(APIv3Scope.SHOP);
        return request;
    }
}
