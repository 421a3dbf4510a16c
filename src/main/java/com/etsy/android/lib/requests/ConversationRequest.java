package com.etsy.android.lib.requests;

/**
 * The legacy request that sends a conversation message; a message with images goes as a
 * multipart request built by EtsyMultipartEntity.
 */
public class ConversationRequest<T> extends EtsyRequest<T> {

    private static final long serialVersionUID = 1L;

    public ConversationRequest(String endpoint, RequestMethod method, Class<T> responseClass) {
        super(endpoint, method, responseClass, EndpointType.APIv3);
    }
}
