/*
 * Builds a GET request for a translated review. The path comes from the shop and review ids, and
 * the target language is sent as the "language" parameter.
 */
package com.etsy.android.lib.requests.apiv3;

import com.etsy.android.lib.models.apiv3.TranslatedReview;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.requests.EtsyRequest;

import java.util.HashMap;

public class TranslatedReviewRequest extends EtsyRequest<TranslatedReview> {

    public TranslatedReviewRequest(String endpoint, RequestMethod method) {
        super(endpoint, method, TranslatedReview.class, EndpointType.APIv3);
    }

    public static TranslatedReviewRequest getTranslatedReview(EtsyId shopId, EtsyId reviewId, String language) {
        StringBuilder endpoint = new StringBuilder("/translations/shops/");
        // append uses each EtsyId's string form, so ids 12 and 34 give
        // "/translations/shops/12/reviews/34".
        endpoint.append(shopId).append("/reviews/").append(reviewId);

        TranslatedReviewRequest request = new TranslatedReviewRequest(endpoint.toString(), RequestMethod.GET);
        // language is added exactly as given, so a null value still goes into the map.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("language", language);
        request.addParams(params);
        return request;
    }
}
