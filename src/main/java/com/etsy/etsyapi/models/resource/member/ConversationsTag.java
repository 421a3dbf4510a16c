/*
 * Declares a conversation tag's name, counts, deletable flag and String id, and hands JSON reading
 * to $AutoValue_ConversationsTag.read.
 */
package com.etsy.etsyapi.models.resource.member;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class ConversationsTag {

    public abstract String display_name();

    public abstract Integer unread_count();

    public abstract Integer total_count();

    public abstract Boolean is_deletable();

    public abstract String id();

    public static ConversationsTag read(final JsonParser parser) throws IOException {
        return $AutoValue_ConversationsTag.read(parser);
    }

    /**
     * Declares no build method, so it cannot produce a ConversationsTag.
     */
    public abstract static class Builder {
    }
}
