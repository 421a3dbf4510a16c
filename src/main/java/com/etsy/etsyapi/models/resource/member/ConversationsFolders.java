package com.etsy.etsyapi.models.resource.member;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;
import java.util.List;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class ConversationsFolders {

    public abstract List<ConversationsFolder> system_tags();

    public abstract List<ConversationsFolder> user_tags();

    public static ConversationsFolders read(final JsonParser parser) throws IOException {
        return $AutoValue_ConversationsFolders.read(parser);
    }

    public abstract static class Builder {
    }
}
