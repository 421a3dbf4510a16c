package com.etsy.android.lib.requests;

import com.etsy.android.lib.models.Snippet2;

/**
 * The legacy requests of saved messages: the shop's default message sent with a shipping
 * notification.
 */
public class SnippetRequest<T> extends EtsyRequest<T> {

    private static final long serialVersionUID = 1L;

    public SnippetRequest(String endpoint, RequestMethod method, Class<T> responseClass) {
        super(endpoint, method, responseClass);
    }

    /** GET /shipping/notifications/message on the v2 API. */
    public static SnippetRequest<Snippet2> getShippingNotificationMessage() {
        return new SnippetRequest<>("/shipping/notifications/message", RequestMethod.GET, Snippet2.class);
    }
}
