/*
 * Builds PUT and DELETE v3 requests on one about-section photo of a shop. Both public factories go
 * through one private builder that makes the path from the image id and scopes it to the shop.
 */
package com.etsy.android.lib.requests.apiv3;

import com.etsy.android.lib.models.ShopAboutImage;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.requests.EtsyRequest;

/**
 * The older, job-run requests on a photo of the shop's about section; the caller adds the fields
 * an update sends (caption, rank).
 */
public class ShopAboutImageRequest extends EtsyRequest<ShopAboutImage> {

    public ShopAboutImageRequest(String endpoint, RequestMethod method) {
        super(endpoint, method, ShopAboutImage.class, EndpointType.APIv3);
    }

    public static ShopAboutImageRequest update(EtsyId shopId, EtsyId imageId) {
        return create(shopId, imageId, RequestMethod.PUT);
    }

    public static ShopAboutImageRequest delete(EtsyId shopId, EtsyId imageId) {
        return create(shopId, imageId, RequestMethod.DELETE);
    }

    /**
     * The shop id is set on the shared SHOP scope before the scope is attached; e.g. image 5 of
     * shop 12 is addressed as /images/about/5 under shop 12.
     */
    private static ShopAboutImageRequest create(EtsyId shopId, EtsyId imageId, RequestMethod method) {
        ShopAboutImageRequest request = new ShopAboutImageRequest(
                "/images/about/" + imageId.getId(), method);
        APIv3Scope.SHOP.setIdentifier(shopId.getId());
        request.setV3Scope(APIv3Scope.SHOP);
        return request;
    }
}
