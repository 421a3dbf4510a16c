/*
 * Wraps a message together with its place in a run of consecutive messages, so each bubble can be
 * drawn as the top, middle or bottom of a run, or on its own.
 */
package app.convo.thread

import com.etsy.android.lib.models.ConversationMessage2

/**
 * Position of a message within a group of consecutive messages
 */
sealed class GroupedMessageItem(open val messageItem: ConversationMessage2) {
  /**
   * Each subclass is a data class, so two items are equal only when both the subclass and the
   * wrapped message are equal.
   */
  data class TopGroupedMessageItem(override val messageItem: ConversationMessage2) : GroupedMessageItem(messageItem)

  data class MiddleGroupedMessageItem(override val messageItem: ConversationMessage2) : GroupedMessageItem(messageItem)

  data class BottomGroupedMessageItem(override val messageItem: ConversationMessage2) : GroupedMessageItem(messageItem)

  data class IndividualMessageItem(override val messageItem: ConversationMessage2) : GroupedMessageItem(messageItem)
}
