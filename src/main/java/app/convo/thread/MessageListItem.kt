/*
 * Defines the rows of a thread list: a date row, or a message row from the other user or the
 * current user.
 */
package app.convo.thread

import com.etsy.android.lib.models.ImageInfo

sealed class MessageListItem {
  data class MessageDateItem(val timeStamp: Long) : MessageListItem()

  /**
   * Combines the message's grouping position with its images and optional link card, plus the
   * sender's avatar and name.
   */
  data class OtherUserMessageListItem(
      val groupedMessageItem: GroupedMessageItem,
      val images: List<ImageInfo>,
      val avatarUrl: String?,
      val displayName: String?,
      val linkCard: LinkCard?
  ) : MessageListItem()

  /**
   * Unlike the other user's row, this one carries no avatar or display name.
   */
  data class CurrentUserMessageListItem(
      val groupedMessageItem: GroupedMessageItem,
      val images: List<ImageInfo>,
      val linkCard: LinkCard?
  ) : MessageListItem()
}
