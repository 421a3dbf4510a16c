/*
 * Final concrete message image model; the camelCase constructor parameters follow the same order
 * as the snake_case accessors of ConversationsMessageImage.
 */
package com.etsy.etsyapi.models.resource.member;

import com.etsy.etsyapi.models.EtsyId;
import com.etsy.etsyapi.models.resource.pub.Image;

public final class AutoValue_ConversationsMessageImage extends $AutoValue_ConversationsMessageImage {

    public AutoValue_ConversationsMessageImage(EtsyId imageId, EtsyId conversationMessageId, Integer createDate, Integer imageOrder, Image imageData) {
        super(imageId, conversationMessageId, createDate, imageOrder, imageData);
    }
}
