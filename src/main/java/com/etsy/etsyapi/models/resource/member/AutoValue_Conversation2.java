/*
 * Final concrete conversation model; the constructor takes all twenty-four fields and forwards
 * them, in the same order, to $AutoValue_Conversation2.
 */
package com.etsy.etsyapi.models.resource.member;

import com.etsy.etsyapi.models.EtsyId;

public final class AutoValue_Conversation2 extends $AutoValue_Conversation2 {

    /**
     * This parameter order differs from the alphabetical accessor order in Conversation2.
     * Neighbouring parameters often share a type such as Integer or String, so a swapped argument
     * still compiles; follow this list position by position.
     */
    public AutoValue_Conversation2(EtsyId conversation_id, Boolean is_read, Integer message_count, String title, Boolean is_visible, Integer last_updated_tsz, Integer last_read_tsz, EtsyId other_user_id, EtsyId origin_user_id, Boolean has_attachments, Boolean is_custom_shop, Boolean is_custom_request, String last_message, ConversationsUserData other_user, String last_me_message_excerpt, String last_other_message_excerpt, Integer last_message_date, String last_message_date_formatted, Integer last_message_me_date, Integer last_message_other_date, String last_message_other_date_formatted, Integer context_type_id, Integer context_id, Object context) {
        super(conversation_id, is_read, message_count, title, is_visible, last_updated_tsz, last_read_tsz, other_user_id, origin_user_id, has_attachments, is_custom_shop, is_custom_request, last_message, other_user, last_me_message_excerpt, last_other_message_excerpt, last_message_date, last_message_date_formatted, last_message_me_date, last_message_other_date, last_message_other_date_formatted, context_type_id, context_id, context);
    }
}
