/*
 * Declares a conversation's fields as abstract accessors in alphabetical order, while
 * AutoValue_Conversation2 takes them in another order. Ids are EtsyId values, the other
 * participant is a nested ConversationsUserData, and context has no fixed type.
 */
package com.etsy.etsyapi.models.resource.member;

import com.etsy.etsyapi.models.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class Conversation2 {

    /**
     * Typed as Object, so callers have to check its runtime type before using it; context_id and
     * context_type_id sit beside it as numbers.
     */
    public abstract Object context();

    public abstract Integer context_id();

    public abstract Integer context_type_id();

    public abstract EtsyId conversation_id();

    public abstract Boolean has_attachments();

    public abstract Boolean is_custom_request();

    public abstract Boolean is_custom_shop();

    public abstract Boolean is_read();

    public abstract Boolean is_visible();

    public abstract String last_me_message_excerpt();

    public abstract String last_message();

    public abstract Integer last_message_date();

    public abstract String last_message_date_formatted();

    public abstract Integer last_message_me_date();

    public abstract Integer last_message_other_date();

    public abstract String last_message_other_date_formatted();

    public abstract String last_other_message_excerpt();

    public abstract Integer last_read_tsz();

    public abstract Integer last_updated_tsz();

    public abstract Integer message_count();

    public abstract EtsyId origin_user_id();

    public abstract ConversationsUserData other_user();

    public abstract EtsyId other_user_id();

    public abstract String title();

    public static Conversation2 read(final JsonParser parser) throws IOException {
        return $AutoValue_Conversation2.read(parser);
    }

    /**
     * Declares no build method, unlike EtsyId.Builder, so it cannot produce a Conversation2.
     */
    public abstract static class Builder {
    }
}
