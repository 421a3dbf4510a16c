/*
 * Holds one conversation thread as Moshi maps it from JSON. Each public field is bound to a
 * snake_case key by its @Json name, and each getter returns its field unchanged.
 */
package com.etsy.android.lib.models.convo;

import com.etsy.android.lib.models.ConversationMessage2;
import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

/**
 * One conversation as the thread endpoint sends it: its title, the other member and the
 * messages, oldest first.
 */
public class ConversationThread2 {
    /**
     * A long, so it reads 0 until a conversation_id is mapped.
     */
    @Json(name = "conversation_id")
    public long conversationId;
    @Json(name = "title")
    public String title = "";
    @Json(name = "other_user_id")
    public long otherUserId;
    @Json(name = "other_user_display_name")
    public String otherUserDisplayName = "";
    @Json(name = "other_user_avatar_url")
    public String otherUserAvatarUrl = "";
    @Json(name = "messages")
    public List<ConversationMessage2> messages = new ArrayList<>();

    public long getConversationId() {
        return conversationId;
    }

    public String getTitle() {
        return title;
    }

    public long getOtherUserId() {
        return otherUserId;
    }

    public String getOtherUserDisplayName() {
        return otherUserDisplayName;
    }

    public String getOtherUserAvatarUrl() {
        return otherUserAvatarUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this thread.
     */
    public List<ConversationMessage2> getMessages() {
        return messages;
    }
}
