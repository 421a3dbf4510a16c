package com.etsy.android.lib.convos;

import com.etsy.android.lib.requests.ConversationRequest;

/**
 * A message waiting to be sent: the request that sends it and the draft it was written in, which
 * is kept with its send status until the message has gone.
 */
public class ConvoPost {

    public final ConversationRequest request;
    public final Draft draft;

    public ConvoPost(ConversationRequest request, Draft draft) {
        this.request = request;
        this.draft = draft;
    }
}
