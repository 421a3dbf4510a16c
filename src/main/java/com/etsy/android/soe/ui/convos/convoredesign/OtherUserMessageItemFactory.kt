/*
 * Builds the list item for another participant's message. The item carries the grouped item, the
 * message's images, the given avatar URL and display name, and an optional link card. It has the
 * same five-argument function type as the current user's factory, so either one can be passed
 * where that type is expected.
 */
package com.etsy.android.soe.ui.convos.convoredesign

import app.sync.stripMessageQuery
import com.etsy.android.lib.models.ConversationMessage2
import app.convo.thread.GroupedMessageItem
import app.convo.thread.LinkCard
import app.convo.thread.MessageListItem

internal object OtherUserMessageItemFactory : Function5<ConversationMessage2, GroupedMessageItem,
        String, String, LinkCard?, MessageListItem.OtherUserMessageListItem> {
    override fun invoke(
        message: ConversationMessage2,
        groupedMessageItem: GroupedMessageItem,
        avatarUrl: String,
        displayName: String,
        link: LinkCard?
    ) = run {
        // Called before the item is built, so any change it makes to link or groupedMessageItem is
        // already in place.
        stripMessageQuery(link, groupedMessageItem)
        MessageListItem.OtherUserMessageListItem(
            groupedMessageItem = groupedMessageItem,
            images = message.images,
            avatarUrl = avatarUrl,
            displayName = displayName,
            linkCard = link
        )
    }
}
