/*
 * Final concrete tag model; its constructor forwards its five values in order to its superclass,
 * with the String id last.
 */
package com.etsy.etsyapi.models.resource.member;

public final class AutoValue_ConversationsTag extends $AutoValue_ConversationsTag {

    public AutoValue_ConversationsTag(String displayName, Integer unreadCount, Integer totalCount, Boolean isDeletable, String id) {
        super(displayName, unreadCount, totalCount, isDeletable, id);
    }
}
