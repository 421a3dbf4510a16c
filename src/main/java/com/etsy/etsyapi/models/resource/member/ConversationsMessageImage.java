/*
 * Declares an image attached to a conversation message: its own id and message id as EtsyId
 * values, create date, position and nested Image data. JSON reading is handed to
 * $AutoValue_ConversationsMessageImage.read.
 */
package com.etsy.etsyapi.models.resource.member;

import com.etsy.etsyapi.models.EtsyId;
import com.etsy.etsyapi.models.resource.pub.Image;
import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class ConversationsMessageImage {

    public abstract EtsyId image_id();

    public abstract EtsyId conversation_message_id();

    public abstract Integer create_date();

    public abstract Integer image_order();

    public abstract Image image_data();

    public static ConversationsMessageImage read(final JsonParser parser) throws IOException {
        return $AutoValue_ConversationsMessageImage.read(parser);
    }

    /**
     * Declares no build method, so it cannot produce a ConversationsMessageImage.
     */
    public abstract static class Builder {
    }
}
