/*
 * Final concrete folder model; its constructor forwards five values in order to its superclass,
 * with the String id last.
 */
package com.etsy.etsyapi.models.resource.member;

public final class AutoValue_ConversationsFolder extends $AutoValue_ConversationsFolder {

    public AutoValue_ConversationsFolder(String display_name, Integer unread_count, Integer total_count, Boolean is_deletable, String id) {
        super(display_name, unread_count, total_count, is_deletable, id);
    }
}
