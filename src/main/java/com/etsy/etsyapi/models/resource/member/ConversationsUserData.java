/*
 * Declares a conversation participant's profile: names, avatar URL, an EtsyId user id, role flags
 * and shop name. JSON reading is handed to $AutoValue_ConversationsUserData.read.
 */
package com.etsy.etsyapi.models.resource.member;

import com.etsy.etsyapi.models.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class ConversationsUserData {

    public abstract String avatar_url();

    public abstract String display_name();

    public abstract EtsyId user_id();

    public abstract String username();

    public abstract Boolean is_admin();

    public abstract Boolean is_guest();

    public abstract Boolean is_seller();

    public abstract String shop_name();

    public static ConversationsUserData read(final JsonParser parser) throws IOException {
        return $AutoValue_ConversationsUserData.read(parser);
    }

    /**
     * Declares no build method, so it cannot produce a ConversationsUserData.
     */
    public abstract static class Builder {
    }
}
