/*
 * Request type whose responses are parsed as Listing, with a factory for fetching search ads.
 */
package com.etsy.android.lib.requests;

import com.etsy.android.lib.models.Listing;
import com.etsy.android.lib.requests.EtsyRequest.RequestMethod;

public class SearchAdsRequest extends EtsyRequest<Listing> {
    private static final long serialVersionUID = -3826509066493675049L;

    public SearchAdsRequest(String path, RequestMethod method) {
        super(path, method, Listing.class);
    }

    /**
     * Builds a GET to the fixed /search-ads path with no parameters.
     */
    public static SearchAdsRequest getSearchAdsListings() {
        return new SearchAdsRequest("/search-ads", RequestMethod.GET);
    }

}
