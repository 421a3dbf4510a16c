/*
 * Orders conversation messages by creation time, earliest first.
 */
package app.convo.thread

import com.etsy.android.lib.models.ConversationMessage2
import java.util.Comparator

class CreationDateComparator<T> : Comparator<T> {
  /**
   * compareValues sorts in ascending order, so a message created at 1000 ms comes before one
   * created at 2000 ms.
   */
  override fun compare(first: T, second: T): Int =
      compareValues((first as ConversationMessage2).creationDateInMillis, (second as ConversationMessage2).creationDateInMillis)
}
