package com.etsy.android.lib.models;

/**
 * One row of the conversation list: the conversation, its last message and the other member.
 */
public class Conversation3 {
    public long conversationId;
    public String title = "";
    public String lastMessage = "";
    /** Time of the last message, in milliseconds. */
    public long lastUpdated;
    public boolean isRead;
    public String otherUserName = "";
    public String otherUserDisplayName = "";
    public String otherUserAvatarUrl = "";

    public long getConversationId() {
        return conversationId;
    }

    public String getTitle() {
        return title;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public boolean isRead() {
        return isRead;
    }

    public String getOtherUserName() {
        return otherUserName;
    }

    public String getOtherUserDisplayName() {
        return otherUserDisplayName;
    }

    public String getOtherUserAvatarUrl() {
        return otherUserAvatarUrl;
    }
}
