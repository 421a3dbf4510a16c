/*
 * Final concrete model holding the system and user tag lists, passed unchanged to its superclass.
 */
package com.etsy.etsyapi.models.resource.member;

import java.util.List;

public final class AutoValue_ConversationsTags extends $AutoValue_ConversationsTags {

    public AutoValue_ConversationsTags(List<ConversationsTag> systemTags, List<ConversationsTag> userTags) {
        super(systemTags, userTags);
    }
}
