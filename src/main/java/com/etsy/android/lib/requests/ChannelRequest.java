package com.etsy.android.lib.requests;

import com.etsy.android.lib.models.ChannelItem;

/**
 * Requests on the activity channels on the v2 API.
 */
public class ChannelRequest extends EtsyRequest<ChannelItem> {

    private static final long serialVersionUID = 1L;

    public ChannelRequest(String endpoint, RequestMethod method) {
        super(endpoint, method, ChannelItem.class);
    }

    /**
     * GET /apps/channels/shop_activity/items: the activity items of the shop with the given id, or
     * of the seller's activity feed for 0.
     */
    public static ChannelRequest getShopActivity(long shopId) {
        ChannelRequest request = new ChannelRequest("/apps/channels/shop_activity/items", RequestMethod.GET);
        if (shopId != 0) {
            request.addParams(java.util.Collections.singletonMap("shop_id", String.valueOf(shopId)));
        }
        return request;
    }
}
