package com.etsy.android.lib.requests.apiv3;

import com.etsy.android.lib.requests.EtsyRequest;

/**
 * A v3 API request on a transaction's review, e.g. a POST to /reviews that sets whether the
 * buyer's photo is approved by the seller.
 */
public class LeaveReviewRequest<T> extends EtsyRequest<T> {

    public LeaveReviewRequest(String endpoint, RequestMethod method, Class<T> responseClass) {
        super(endpoint, method, responseClass, EndpointType.APIv3);
    }
}
