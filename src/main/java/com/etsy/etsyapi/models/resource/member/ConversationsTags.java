package com.etsy.etsyapi.models.resource.member;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;
import java.util.List;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class ConversationsTags {

    public abstract List<ConversationsTag> system_tags();

    public abstract List<ConversationsTag> user_tags();

    public static ConversationsTags read(final JsonParser parser) throws IOException {
        return $AutoValue_ConversationsTags.read(parser);
    }

    public abstract static class Builder {
    }
}
