/*
 * Storage contract for thread messages: save them, read them per conversation, observe the count,
 * and look up a message index by conversation and by whether it came from the buyer.
 */
package app.convo.thread

import io.reactivex.Flowable

interface ThreadMessageStore {
  fun saveMessages(messages: List<ThreadMessage>)
  fun getMessages(conversationId: Long): List<ThreadMessage>
  fun observeCount(conversationId: Long): Flowable<Int>
  fun indexOfMessage(conversationId: Long, fromBuyer: Boolean): Int
}
