/*
 * Builds APIv3 POST requests that copy an existing listing, with responses parsed as ShopListing
 * and the call scoped to a shop.
 */
package com.etsy.android.lib.requests.apiv3;

import com.etsy.android.lib.models.apiv3.ShopListing;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.datatypes.EtsyNameId;
import com.etsy.android.lib.requests.EtsyRequest;
import com.etsy.android.lib.requests.EtsyRequest.APIv3Scope;
import com.etsy.android.lib.requests.EtsyRequest.EndpointType;
import com.etsy.android.lib.requests.EtsyRequest.RequestMethod;

public class ShopListingsRequest extends EtsyRequest<ShopListing> {
    private static final long serialVersionUID = 4461679651861714014L;

    public ShopListingsRequest(String path, RequestMethod method) {
        super(path, method, ShopListing.class, EndpointType.APIv3);
    }

    public static ShopListingsRequest copyListing(EtsyNameId shop, EtsyId listing) {
        // The listing's id forms the path, so id 123 gives /listings/123/copy.
        final String path = "/listings/" + listing.getId() + "/copy";
        ShopListingsRequest request = new ShopListingsRequest(path, RequestMethod.POST);
        // SHOP is reached statically, so its identifier is shared by every request that uses this
        // scope and holds whichever shop was set last; it is set here before the scope is
        // attached.
        APIv3Scope.SHOP.setIdentifier(shop.getAvailableId());
        request.setV3Scope(APIv3Scope.SHOP);
        return request;
    }
}
