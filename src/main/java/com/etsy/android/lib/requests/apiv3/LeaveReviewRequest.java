package com.etsy.android.lib.requests.apiv3;

import com.etsy.android.lib.requests.EtsyRequest;

/**
 * A v3 request on the member's reviews, e.g. a POST to /reviews that sets whether the seller
 * approved a review's appreciation photo. Callers add the scope and body parameters.
 */
public class LeaveReviewRequest<T> extends EtsyRequest<T> {

    public LeaveReviewRequest(String url, RequestMethod method, Class<T> responseClass) {
        super(url, method, responseClass, EndpointType.APIv3);
    }
}
