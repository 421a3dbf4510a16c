package com.etsy.android.lib.requests;

import com.etsy.android.lib.models.ShopSection;

import app.di.network.ServiceLocator;
import app.etsy.di.RequestBuilder;

/**
 * Requests on the shop's own sections on the v2 API.
 */
public class ShopSectionsRequest extends EtsyRequest<ShopSection> {

    private static final long serialVersionUID = 1L;

    public ShopSectionsRequest(String endpoint, RequestMethod method) {
        super(endpoint, method, ShopSection.class);
    }

    /** GET /shops/__SELF__/sections: the shop's sections. */
    public static ShopSectionsRequest getSections() {
        return new ShopSectionsRequest("/shops/__SELF__/sections", RequestMethod.GET);
    }

    /**
     * POST /shops/__SELF__/sections with the title: creates a section. The answer, the new section
     * on success or the failed result, goes to the callback, which is also the request's tag.
     */
    public static void create(String title, RequestBuilder.ResultListener<ShopSection> callback) {
        RequestBuilder<ShopSection> builder = new RequestBuilder<>(
                new ShopSectionsRequest("/shops/__SELF__/sections", RequestMethod.POST));
        builder.bodyParams.put("title", title);
        builder.resultListener = callback;
        builder.failureListener = (statusCode, errorMessage, result) -> callback.onResult(result);
        ServiceLocator.requestManager.addJob(callback, builder.createJob());
    }
}
