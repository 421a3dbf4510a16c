/*
 * Builds the current user's message list item from the grouped item, the message's images and an
 * optional link card, after first calling stripMessageQuery on the link and the grouped item.
 */
package com.etsy.android.soe.ui.convos.convoredesign

import app.sync.stripMessageQuery
import com.etsy.android.lib.models.ConversationMessage2
import app.convo.thread.GroupedMessageItem
import app.convo.thread.LinkCard
import app.convo.thread.MessageListItem

internal object CurrentUserMessageItemFactory : Function5<ConversationMessage2, GroupedMessageItem,
        String, String, LinkCard?, MessageListItem.CurrentUserMessageListItem> {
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
        MessageListItem.CurrentUserMessageListItem(
            groupedMessageItem = groupedMessageItem,
            images = message.images,
            linkCard = link
        )
    }
}
