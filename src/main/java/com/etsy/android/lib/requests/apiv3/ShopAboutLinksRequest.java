package com.etsy.android.lib.requests.apiv3;

import com.etsy.android.lib.models.ShopAbout;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.requests.EtsyRequest;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.Map;

import app.core.common.lib.util.JsonHelper;

/**
 * The older, job-run request behind the shop about links: the links go up as one JSON form field,
 * as the Retrofit endpoint sends them.
 */
public class ShopAboutLinksRequest extends EtsyRequest<ShopAbout.Link> {

    public ShopAboutLinksRequest(String endpoint, RequestMethod method) {
        super(endpoint, method, ShopAbout.Link.class, EndpointType.APIv3);
    }

    /**
     * Replaces the shop's links with these, keyed by link and then by field ("title", "url").
     */
    public static ShopAboutLinksRequest update(EtsyId shopId, Map<String, Map<String, String>> linkMap) {
        ShopAboutLinksRequest request = new ShopAboutLinksRequest(
                "/about/links", RequestMethod.POST);
        APIv3Scope.SHOP.setIdentifier(shopId.getId());
        request.setV3Scope(APIv3Scope.SHOP);
        try {
            request.addBodyParam("links", JsonHelper.getInstance().objectMapper.writeValueAsString(linkMap));
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("Links cannot be written as JSON", e);
        }
        return request;
    }
}
