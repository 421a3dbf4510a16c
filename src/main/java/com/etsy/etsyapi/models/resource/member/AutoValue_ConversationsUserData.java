/*
 * Final concrete user model; its camelCase parameters are in the same order as the snake_case
 * accessors of ConversationsUserData.
 */
package com.etsy.etsyapi.models.resource.member;

import com.etsy.etsyapi.models.EtsyId;

public final class AutoValue_ConversationsUserData extends $AutoValue_ConversationsUserData {

    public AutoValue_ConversationsUserData(String avatarUrl, String displayName, EtsyId userId, String username, Boolean isAdmin, Boolean isGuest, Boolean isSeller, String shopName) {
        super(avatarUrl, displayName, userId, username, isAdmin, isGuest, isSeller, shopName);
    }
}
