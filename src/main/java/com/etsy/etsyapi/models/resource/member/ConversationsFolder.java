/*
 * Declares a conversation folder's name, String id, deletable flag and counts, and hands JSON
 * reading to $AutoValue_ConversationsFolder.read.
 */
package com.etsy.etsyapi.models.resource.member;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class ConversationsFolder {

    public abstract String display_name();

    public abstract String id();

    public abstract Boolean is_deletable();

    public abstract Integer total_count();

    public abstract Integer unread_count();

    public static ConversationsFolder read(final JsonParser parser) throws IOException {
        return $AutoValue_ConversationsFolder.read(parser);
    }

    /**
     * Declares no build method, so it cannot produce a ConversationsFolder.
     */
    public abstract static class Builder {
    }
}
