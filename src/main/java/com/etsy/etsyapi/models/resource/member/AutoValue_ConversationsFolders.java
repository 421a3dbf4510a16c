/*
 * Final concrete model holding the system and user folder lists, passed unchanged to its
 * superclass.
 */
package com.etsy.etsyapi.models.resource.member;

import java.util.List;

public final class AutoValue_ConversationsFolders extends $AutoValue_ConversationsFolders {

    public AutoValue_ConversationsFolders(List<ConversationsFolder> systemTags, List<ConversationsFolder> userTags) {
        super(systemTags, userTags);
    }
}
